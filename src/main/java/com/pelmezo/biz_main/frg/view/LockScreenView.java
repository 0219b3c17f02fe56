/*
 * Shows a lock icon centered under the finger while the view is touched and hides it when the
 * finger lifts. onTouchEvent records the touch point, raises needsDraw and asks for a redraw.
 * onDraw paints the bitmap once at that point and lowers the flag, so the icon appears only in the
 * frame that follows a touch event.
 */
package com.pelmezo.biz_main.frg.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

import com.pelmezo.biz_main.R;

/**
 * 自定义锁屏X图标View
 */
public class LockScreenView extends AppCompatImageView {

    /**
     * 锁屏X图片
     */
    public Bitmap lockBitmap;

    /**
     * 屏幕触屏点坐标x
     */
    public float touchX = 40;
    /**
     * 屏幕触屏点坐标y
     */
    public float touchY = 50;

    /**
     * 监听屏幕触屏事件 是否需要重绘锁屏图片
     */
    public boolean needsDraw = false;

    public LockScreenView(Context context) {
        super(context);
        loadLockBitmap();
    }

    public LockScreenView(Context context, AttributeSet attrs) {
        super(context, attrs);
        loadLockBitmap();
    }

    public LockScreenView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        loadLockBitmap();
    }

    public final void loadLockBitmap() {
        lockBitmap = BitmapFactory.decodeResource(getResources(),
                R.drawable.lockscreen_x);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (needsDraw) {
            if (lockBitmap != null) {
                Paint paint = new Paint();
                // Integer halves of the bitmap size center it on the touch: a 40 px wide icon at
                // touchX 100 is drawn from x 80.
                canvas.drawBitmap(lockBitmap, touchX - lockBitmap.getWidth() / 2,
                        touchY - lockBitmap.getHeight() / 2, paint);
                needsDraw = false;
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        touchX = event.getX();
        touchY = event.getY();
        needsDraw = true;
        // On lift the point moves a full bitmap size off the top-left corner and the flag is
        // cleared, so the redraw below shows no icon.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (lockBitmap != null) {
                touchX = -lockBitmap.getWidth();
                touchY = -lockBitmap.getHeight();
                needsDraw = false;
            }
        }
        invalidate();
        // Consuming every event, ACTION_DOWN included, keeps the following move and up events
        // coming to this view.
        return true;
    }

}
