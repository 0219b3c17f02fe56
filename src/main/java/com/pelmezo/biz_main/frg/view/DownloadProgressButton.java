/*
 * A text view that paints its own rounded button over the normal TextView drawing, chosen by an
 * integer state. State 1 draws only the border and the text, states 2 and 3 draw a progress fill
 * with text that changes color where the fill passes under it, and states 4 to 7 draw a solid fill
 * with centered text. drawContent runs drawBackground before drawText because drawBackground
 * computes progressRatio, which drawText reads in the same frame. The rectangle and corner radius
 * are computed on the first draw and reused after that, so the view must already be measured.
 * progress, state and text are saved and restored through SavedState.
 */
package com.pelmezo.biz_main.frg.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import androidx.appcompat.widget.AppCompatTextView;

import com.pelmezo.biz_main.R;

public class DownloadProgressButton extends AppCompatTextView {
    private volatile Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * The filled fraction, progress divided by maxProgress; it is set only in drawBackground, for
     * states 2 and 3.
     */
    private float progressRatio;
    private LinearGradient fillGradient;
    private LinearGradient textGradient;
    private RectF rect;
    /**
     * Zero means it becomes half the measured height on the first draw, which gives pill-shaped
     * ends.
     */
    private float cornerRadius;
    private int maxProgress;
    private int state;
    private int progressColor;
    private int endColor;
    private int startColor;

    /**
     * The inset of the button rectangle from every edge; the progress area is the width minus
     * twice this value.
     */
    private float padding;

    private float progress;
    private CharSequence text;
    private int textColor;

    /**
     * 主要是用于绘制按钮背景（平时的背景、进度条的背景）
     */
    private void drawBackground(Canvas canvas) {
        if (rect == null) {
            rect = new RectF();

            if (cornerRadius == 0) {
                // This is integer division, so a view 45 px tall gets a radius of 22.
                cornerRadius = getMeasuredHeight() / 2;
            }

            rect.left = rect.top = padding;
            rect.right = getMeasuredWidth() - padding;
            rect.bottom = getMeasuredHeight() - padding;
        }

        switch (state) {
            case 2:
            case 3:
                //progress
                progressRatio = progress / (maxProgress + 0.0f);

                // Two stops only a thousandth apart make a hard edge. With a ratio of 0.3, the
                // left 30% of the inner width is startColor and CLAMP paints the rest endColor.
                fillGradient = new LinearGradient(padding, 0, (getMeasuredWidth() - padding), 0, new int[]{startColor, endColor}, new float[]{progressRatio, progressRatio + 0.001f}, Shader.TileMode.CLAMP);
                fillPaint.setColor(startColor);
                fillPaint.setShader(fillGradient);
                canvas.drawRoundRect(rect, cornerRadius, cornerRadius, fillPaint);
                break;
            case 4:
                fillPaint.setShader(null);
                fillPaint.setColor(startColor);
                canvas.drawRoundRect(rect, cornerRadius, cornerRadius, fillPaint);
                break;
            case 5:
                fillPaint.setShader(null);
                fillPaint.setColor(startColor);
                canvas.drawRoundRect(rect, cornerRadius, cornerRadius, fillPaint);

                break;
            case 6:
                fillPaint.setShader(null);
                fillPaint.setColor(startColor);
                canvas.drawRoundRect(rect, cornerRadius, cornerRadius, fillPaint);
                break;
            case 7:
                fillPaint.setShader(null);
                // State 7 ignores startColor and uses a fixed color resource instead.
                fillPaint.setColor(getResources().getColor(R.color.color_51a2ff));
                canvas.drawRoundRect(rect, cornerRadius, cornerRadius, fillPaint);
                break;
            default:
                break;
        }
        //border
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, borderPaint);
    }

    private void drawText(Canvas canvas) {
        //text
        textPaint.setTextSize(getTextSize());
        // This baseline centers the glyphs vertically. With ascent -30 and descent 10 on a 100 px
        // canvas, it is 50 - (5 - 15) = 60.
        float indexY = canvas.getHeight() / 2 - (textPaint.descent() / 2 + textPaint.ascent() / 2);

        // A null text is drawn as an empty string, and the empty string is stored back in the
        // field.
        if (text == null) {
            text = "";
        }
        float textWidth = textPaint.measureText(text.toString());
        Log.e("DownloadProgressButton", state + "");
        switch (state) {
            case 1:
                textPaint.setShader(null);
                textPaint.setColor(textColor);
                canvas.drawText(text.toString(), (getMeasuredWidth() - textWidth) / 2, indexY, textPaint);
                break;
            case 2:
            case 3:
                // The text is centered in the inner width; leftMax and rightMax are where it
                // starts and ends, measured from the inner left edge.
                float maxWidth = getMeasuredWidth() - padding * 2;
                float indexWidth = progressRatio * maxWidth;
                float leftMax = maxWidth / 2 - textWidth / 2;
                float rightMax = maxWidth / 2 + textWidth / 2;

                // The fill has not reached the text yet, so all of the text keeps textColor.
                if (indexWidth <= leftMax) {
                    textPaint.setShader(null);
                    textPaint.setColor(textColor);
                } else if (leftMax < indexWidth && indexWidth <= rightMax) {
                    // 进度经过文字区域时，已走过的部分用进度色
                    float shaderRatio = (textWidth / 2 - maxWidth / 2 + indexWidth) / textWidth;
                    // The ratio equals (indexWidth - leftMax) / textWidth. With maxWidth 200,
                    // textWidth 40 and a ratio of 0.5, indexWidth is 100 and leftMax is 80, which
                    // gives 0.5, so the left half of the text is drawn in progressColor.
                    textGradient = new LinearGradient((maxWidth - textWidth) / 2 + padding, 0,
                            (maxWidth + textWidth) / 2 + padding, 0,
                            new int[]{progressColor, textColor},
                            new float[]{shaderRatio, shaderRatio + 0.001f},
                            Shader.TileMode.CLAMP);
                    textPaint.setColor(textColor);
                    textPaint.setShader(textGradient);
                } else {
                    // The fill has passed the whole text, so all of it is drawn in progressColor.
                    textPaint.setShader(null);
                    textPaint.setColor(progressColor);
                }
                // The text shares its x origin with the gradient, so the color split lines up with
                // the glyphs.
                canvas.drawText(text.toString(), (maxWidth - textWidth) / 2 + padding, indexY, textPaint);

                break;

            case 4:
                textPaint.setShader(null);
                textPaint.setColor(progressColor);
                canvas.drawText(text.toString(), (getMeasuredWidth() - textWidth) / 2, indexY, textPaint);
                break;
            case 5:
                textPaint.setShader(null);
                textPaint.setColor(progressColor);
                canvas.drawText(text.toString(), (getMeasuredWidth() - textWidth) / 2, indexY, textPaint);
                break;
            case 6:
                textPaint.setShader(null);
                textPaint.setColor(progressColor);
                canvas.drawText(text.toString(), (getMeasuredWidth() - textWidth) / 2, indexY, textPaint);
                break;
            case 7:
                textPaint.setShader(null);
                textPaint.setColor(progressColor);
                canvas.drawText(text.toString(), (getMeasuredWidth() - textWidth) / 2, indexY, textPaint);
                break;
            default:
                break;

        }
    }

    private void drawContent(Canvas canvas) {
        drawBackground(canvas);
        drawText(canvas);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The normal TextView drawing runs first and the custom button is painted over it;
        // previews in edit mode skip the custom part.
        super.onDraw(canvas);
        Log.e("DownloadProgressButton1", state + "");
        if (isInEditMode()) return;
        drawContent(canvas);
    }

    @Override
    public Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        // progress is truncated to an int, so any fractional part is lost.
        return new SavedState(superState, (int) progress, state, text == null ? null : text.toString());
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // This assumes the Parcelable came from onSaveInstanceState; any other type throws
        // ClassCastException.
        SavedState savedState = (SavedState) state;
        super.onRestoreInstanceState(savedState.getSuperState());
        this.state = savedState.state;
        this.progress = savedState.progress;
        this.text = savedState.text;
    }

    protected DownloadProgressButton(Context context) {
        super(context);
        // The border is drawn over the fill, so it only outlines it.
        borderPaint.setStyle(Paint.Style.STROKE);
    }

    static class SavedState extends BaseSavedState {
        private int progress;
        private int state;
        private String text;

        SavedState(Parcelable superState, int progress, int state, String text) {
            super(superState);
            this.progress = progress;
            this.state = state;
            this.text = text;
        }

        private SavedState(Parcel in) {
            super(in);
            // The fields are read in exactly the order writeToParcel writes them: progress, state,
            // text.
            progress = in.readInt();
            state = in.readInt();
            text = in.readString();
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeInt(progress);
            out.writeInt(state);
            out.writeString(text);
        }

        public static final Creator<SavedState> CREATOR = new Creator<SavedState>() {

            @Override
            public SavedState createFromParcel(Parcel in) {
                return new SavedState(in);
            }

            @Override
            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };
    }

    @Override
    public void setTextSize(float size) {
        super.setTextSize(size);
        // This keeps the custom text paint in pixels, matching getTextSize, and then redraws.
        textPaint.setTextSize(getTextSize());
        invalidate();
    }

    @Override
    public void setTextColor(int color) {
        // The color is only stored for the custom drawing and is not passed to the superclass, so
        // the TextView's own text color stays as it was.
        this.textColor = color;
    }
}
