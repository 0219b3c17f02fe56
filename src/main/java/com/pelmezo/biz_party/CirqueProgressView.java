package com.pelmezo.biz_party;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * A volume dial: a ring whose arc shows the progress within its range, with the value in the
 * middle. The remote's left and right keys turn it by one; the listener hears each value on the
 * way (onTextChanged) and the one it stops at (onTextFinish), with the view's id as what.
 */
public class CirqueProgressView extends View {
    public interface OnTextFinishListener {
        void onTextChanged(int what, int max, int progress);

        void onTextFinish(int what, int max, int progress);
    }

    public int min = 0;
    public int max = 100;
    public int progress;
    public boolean isAnim = true;
    public OnTextFinishListener listener;
    public ValueAnimator animator;
    public final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF oval = new RectF();

    public CirqueProgressView(Context context) {
        this(context, null);
    }

    public CirqueProgressView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(8);
        ringPaint.setColor(0x33FFFFFF);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(8);
        arcPaint.setColor(0xFF00D1FF);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(28);
        setFocusable(true);
    }

    public void setRange(int min, int max) {
        this.min = min;
        this.max = max;
        setProgress(progress);
    }

    public void setIsAnim(boolean isAnim) {
        this.isAnim = isAnim;
    }

    public void setOnTextFinishListener(OnTextFinishListener listener) {
        this.listener = listener;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int value) {
        final int target = Math.max(min, Math.min(max, value));
        if (animator != null) {
            animator.cancel();
        }
        if (!isAnim || target == progress) {
            progress = target;
            invalidate();
            if (listener != null) {
                listener.onTextFinish(getId(), max, progress);
            }
            return;
        }
        animator = ValueAnimator.ofInt(progress, target);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                progress = (int) animation.getAnimatedValue();
                invalidate();
                if (listener != null) {
                    listener.onTextChanged(getId(), max, progress);
                }
                if (progress == target && listener != null) {
                    listener.onTextFinish(getId(), max, progress);
                }
            }
        });
        animator.start();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_DPAD_LEFT || keyCode == KeyEvent.KEYCODE_DPAD_RIGHT)
                && animator != null && animator.isRunning()) {
            animator.end();
        }
        if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT && progress > min) {
            setProgress(progress - 1);
            return true;
        }
        if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT && progress < max) {
            setProgress(progress + 1);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float size = Math.min(getWidth(), getHeight()) - ringPaint.getStrokeWidth();
        float left = (getWidth() - size) / 2f;
        float top = (getHeight() - size) / 2f;
        oval.set(left, top, left + size, top + size);
        canvas.drawArc(oval, 0, 360, false, ringPaint);
        float sweep = max > min ? 360f * (progress - min) / (max - min) : 0;
        canvas.drawArc(oval, -90, sweep, false, arcPaint);
        canvas.drawText(String.valueOf(progress), getWidth() / 2f, getHeight() / 2f + textPaint.getTextSize() / 3f, textPaint);
    }
}
