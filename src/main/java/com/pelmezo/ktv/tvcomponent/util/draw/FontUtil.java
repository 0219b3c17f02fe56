package com.pelmezo.ktv.tvcomponent.util.draw;

import android.graphics.Paint;

public class FontUtil {

    public static void setTextPaintProp(Paint paint, int color, int size, Paint.Align align) {
        setTextPaintProp(paint, color, size, align, Paint.Style.FILL);
    }

    public static void setTextPaintProp(Paint paint, int color, int size, Paint.Align align, Paint.Style style) {
        paint.setAntiAlias(true);
        paint.setColor(color);
        paint.setTextSize(size);
        paint.setTextAlign(align);
        paint.setStyle(style);
    }

    /**
     * 一行文字的高度：ascent到descent
     */
    public static float getFontHeight(Paint paint) {
        Paint.FontMetrics metrics = paint.getFontMetrics();
        return metrics.descent - metrics.ascent;
    }

    /**
     * 顶部为top的一行文字的基线
     */
    public static float getBaseLine(Paint paint, float top) {
        return top - paint.getFontMetrics().ascent;
    }

    public static float getTextWidth(String text, Paint paint) {
        return paint.measureText(text);
    }
}
