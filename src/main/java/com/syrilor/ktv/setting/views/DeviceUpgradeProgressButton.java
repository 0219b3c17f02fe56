/*
 * Paints a button as a two-colour bar split at progress/max, then swaps in a completed background
 * once progress reaches max. onMeasure records the measured size and sizes bounds to match it.
 * onDraw reads bounds, viewWidth and paint, so a measure pass and a non-null paint must come
 * before any draw with progress inside (min, max]. After the final fill, animationDone stops any
 * further bar painting.
 */
package com.syrilor.ktv.setting.views;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.GradientDrawable;

import androidx.appcompat.widget.AppCompatButton;

public class DeviceUpgradeProgressButton extends AppCompatButton {

    public int startColor;
    public int endColor;
    public RectF bounds;
    public Paint paint;
    public float cornerRadius;
    public int progress;
    public int max;
    public int min;
    public int viewWidth;
    public int viewHeight;
    public LinearGradient gradient;
    public boolean animationDone;
    public GradientDrawable completedBackground;

    protected DeviceUpgradeProgressButton() {
        super(null);
    }

    @Override
    public void onDraw(Canvas canvas) {

        if (progress > min && progress <= max && !animationDone) {
            float progressWidth = getMeasuredWidth() * ((float) (progress - min) / max - min);
            float indicatorInitialPosition = cornerRadius * 2;
            int barViewAdjustedWidth = progressWidth < indicatorInitialPosition ? -1 :
                    (progressWidth == indicatorInitialPosition ? 0 : 1);

            // Hard colour stop at the current progress position
            float nextProvider = (float) progress / (max + 0.0f);
            // With progress 40 and max 100 the stops are 0.4 and 0.401, so the left 40% of
            // viewWidth is startColor and, under CLAMP, everything right of 0.401 is endColor.
            gradient = new LinearGradient(0, 0, viewWidth, 0, new int[]{startColor, endColor},
                    new float[]{nextProvider, nextProvider + 0.001f}, Shader.TileMode.CLAMP);

            paint.setShader(gradient);
            canvas.drawRoundRect(bounds, cornerRadius, cornerRadius, paint);

            // From here on animationDone keeps the guard above false, so later draws show only
            // completedBackground and the label.
            if (progress == max) {
                setBackgroundDrawable(completedBackground);
                animationDone = true;
            }
        }

        // Called after the fill so the superclass draws the label text over the bar.
        super.onDraw(canvas);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        viewWidth = getMeasuredWidth();
        viewHeight = getMeasuredHeight();

        // Bounds are created on the first measure and updated to the measured width and height on
        // every measure.
        if (bounds == null) {

            bounds = new RectF();
        }
        bounds.left = 0;
        bounds.top = 0;
        bounds.right = viewWidth;
        bounds.bottom = viewHeight;
    }
}
