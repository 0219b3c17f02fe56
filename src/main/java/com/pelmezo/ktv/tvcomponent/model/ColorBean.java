package com.pelmezo.ktv.tvcomponent.model;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import com.pelmezo.ktv.tvinterface.entity.draw.ColorInfo;

/**
 * 纯色矩形的Bean（也用作文字的背景色）
 */
public class ColorBean extends SimpleBoundedBean<ColorInfo> {
    public final Paint paint = new Paint();
    public final Rect drawRect = new Rect();

    public ColorBean(ColorInfo info) {
        super(info);
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public Rect updateRect() {
        Rect rect = new Rect();
        getBound(rect);
        return rect;
    }

    @Override
    public void draw(Canvas canvas) {
        if (info == null || !getScaledBound(drawRect)) {
            return;
        }
        paint.setColor(info.color);
        canvas.drawRect(drawRect, paint);
    }
}
