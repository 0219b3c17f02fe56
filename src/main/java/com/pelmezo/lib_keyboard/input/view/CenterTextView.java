/*
 * Custom view that draws a single string centred horizontally, with one of two vertical
 * placements: by the font's line metrics after setText, or by the string's own glyph bounds after
 * setCenterText. The setters store the text and refresh the font metrics, and they redraw only
 * while the view is attached to a window.
 */
package com.pelmezo.lib_keyboard.input.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

public class CenterTextView extends View {

    /**
     * Stored by setTextSize but applied to the paint only in setCenterText; after setText the text
     * draws at the paint's current size.
     */
    public int textSize;
    public Paint paint;
    public String text = "";
    public boolean centered;
    public Rect textBounds;
    public boolean attached;
    public Paint.FontMetrics fontMetrics;

    public CenterTextView(Context context) {
        super(context);
        initPaint();
    }

    public void initPaint() {
        paint = new Paint();
        paint.setAntiAlias(true);
        fontMetrics = paint.getFontMetrics();
    }

    public void drawText(Canvas canvas) {
        // 绘制文字
        float verticalSpacing = (getBottom() - getTop()) / 2.0f;
        for (int index = 0; index < 1; ++index) {
            String textLine = text;
            float x = getWidth() / 2.0f - paint.measureText(text) / 2.0f;
            float y = verticalSpacing;
            // Centres the font's full line box, from its top to its bottom metric, on the view's
            // middle. With top -30 and bottom 8, the baseline sits 19 - 8 = 11 px below the
            // centre.
            float baseline = y + (fontMetrics.bottom - fontMetrics.top) / 2.0f - fontMetrics.bottom;
            canvas.drawText(textLine, x, baseline, paint);
        }
    }

    public String getText() {
        return text;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        attached = true;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        attached = false;
    }

    @Override
    public void onDraw(Canvas canvas) {
        canvas.save();
        if (centered) {
            drawCenteredText(canvas);
        } else {
            drawText(canvas);
        }
        canvas.restore();
    }

    /**
     * Only this setter creates textBounds and sets centered, so drawCenteredText never runs
     * without a bounds rect.
     */
    public void setCenterText(String text) {
        centered = true;
        this.text = text;
        textBounds = new Rect();
        paint.setTextSize(textSize);
        paint.getTextBounds(text, 0, text.length(), textBounds);
        fontMetrics = paint.getFontMetrics();
        if (attached) {
            invalidate();
        }
    }

    public void setText(String text) {
        this.text = text;
        centered = false;
        fontMetrics = paint.getFontMetrics();

        if (attached) {
            invalidate();
        }
    }

    public void setTextColor(int textColor) {
        paint.setColor(textColor);
    }

    public void drawCenteredText(Canvas canvas) {
        // 绘制文字
        float verticalSpacing = (getBottom() - getTop()) / 2.0f;
        for (int index = 0; index < 1; ++index) {
            String textLine = text;
            float x = getWidth() / 2.0f - paint.measureText(text) / 2.0f;
            float y = verticalSpacing;
            float offset = (fontMetrics.bottom - fontMetrics.top) / 2.0f - fontMetrics.bottom;
            float baseline = y + offset;
            int textBoundsTop = textBounds.top;
            // v is the midpoint of the glyph box relative to the baseline, and the draw y works
            // out to the centre minus v. For example, bounds from -20 to 0 give v = -10, which
            // puts the baseline 10 px below the middle.
            float v = textBoundsTop + (textBounds.bottom - textBoundsTop) / 2.0f;
            // For the strings "q" and "y", the text is drawn 2 px lower than the computed
            // position.
            if (!text.equals("q") && !text.equals("y")){
                canvas.drawText(textLine, x, baseline - (offset + v), paint);
            }else {
                canvas.drawText(textLine, x, baseline - (offset + v) + 2.0f, paint);
            }
        }
    }

    /**
     * unit is ignored; size is only kept for the next setCenterText.
     */
    public void setTextSize(int unit, int size) {
        this.textSize = size;
    }
}
