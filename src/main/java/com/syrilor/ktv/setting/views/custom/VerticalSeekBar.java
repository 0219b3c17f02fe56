package com.syrilor.ktv.setting.views.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

/**
 * A vertical seek bar for one EQ band: the track in the unselected colour, the part up to the
 * progress in the selected colour. Dragging it, or the remote's up/down keys while it has focus,
 * move the progress (0..maxProgress) and report it to the OnSlideChangeListener.
 */
public class VerticalSeekBar extends View {

    public interface OnSlideChangeListener {
        void onStartSlide(VerticalSeekBar slideSeekBar, int value);

        void onSlideChanged(VerticalSeekBar slideSeekBar, int value);

        void onStopSlide(VerticalSeekBar slideSeekBar, int value);
    }

    public int maxProgress = 100;
    public int progress;
    // 0: the progress grows from the bottom up; any other value: from the top down.
    public int orientation;
    public int selectColor = Color.GREEN;
    public int unSelectColor = Color.GRAY;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public OnSlideChangeListener listener;

    public VerticalSeekBar(Context context) {
        this(context, null);
    }

    public VerticalSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFocusable(true);
    }

    public void setMaxProgress(int maxProgress) {
        this.maxProgress = Math.max(1, maxProgress);
        setProgress(progress);
    }

    public void setProgress(int progress) {
        this.progress = Math.max(0, Math.min(maxProgress, progress));
        invalidate();
    }

    public void setOrientation(int orientation) {
        this.orientation = orientation;
        invalidate();
    }

    public void setSelectColor(int selectColor) {
        this.selectColor = selectColor;
        invalidate();
    }

    public void setUnSelectColor(int unSelectColor) {
        this.unSelectColor = unSelectColor;
        invalidate();
    }

    public void setOnSlideChangeListener(OnSlideChangeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float left = getWidth() / 3f;
        float right = getWidth() - left;
        float height = getHeight();
        float filled = height * progress / maxProgress;
        paint.setColor(unSelectColor);
        canvas.drawRect(left, 0, right, height, paint);
        paint.setColor(selectColor);
        if (orientation == 0) {
            canvas.drawRect(left, height - filled, right, height, paint);
        } else {
            canvas.drawRect(left, 0, right, filled, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || getHeight() == 0) {
            return false;
        }
        float fraction = event.getY() / getHeight();
        setProgress(Math.round((orientation == 0 ? 1 - fraction : fraction) * maxProgress));
        if (listener != null) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    listener.onStartSlide(this, progress);
                    break;
                case MotionEvent.ACTION_MOVE:
                    listener.onSlideChanged(this, progress);
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    listener.onStopSlide(this, progress);
                    break;
            }
        }
        return true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean up = keyCode == KeyEvent.KEYCODE_DPAD_UP;
        if (!isEnabled() || (!up && keyCode != KeyEvent.KEYCODE_DPAD_DOWN)) {
            return super.onKeyDown(keyCode, event);
        }
        // Up raises the bar as drawn: one step more from the bottom up, one step less from the top down.
        setProgress(progress + ((up == (orientation == 0)) ? 1 : -1));
        if (listener != null) {
            listener.onSlideChanged(this, progress);
        }
        return true;
    }
}
