package com.pelmezo.ktv.tvcomponent.util.draw;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;

public class DrawUtil {
    public static final Paint CLEAR_PAINT = new Paint();

    static {
        CLEAR_PAINT.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
    }

    public static boolean isSameRectF(RectF a, RectF b) {
        return a == b || (a != null && a.equals(b));
    }

    /**
     * 把画布的指定区域清成透明
     */
    public static void clearRect(Canvas canvas, Rect rect) {
        canvas.drawRect(rect, CLEAR_PAINT);
    }

    public static void clearRect(Canvas canvas) {
        canvas.drawColor(0, PorterDuff.Mode.CLEAR);
    }
}
