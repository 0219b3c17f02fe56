package com.pelmezo.ktv.tvcomponent.model;

import android.graphics.Canvas;
import android.graphics.Rect;

/**
 * 所有可绘制bean的基类：有边界，可缩放，可平移（offsetLeft/offsetTop为图层的偏移量）
 */
public abstract class AbsBoundedBean {
    // 图层的偏移量，绘制时先减去偏移再缩放
    public int offsetLeft;
    public int offsetTop;
    // 缩放比例
    public float scale = 1f;

    public abstract boolean getBound(Rect boundRect);

    public abstract boolean setBound(int left, int top, int width, int height);

    /**
     * 按内容重新计算边界，返回计算后的边界
     */
    public abstract Rect updateRect();

    public abstract void draw(Canvas canvas);

    public void setScale(float scale) {
        this.scale = scale;
    }

    public void setOffset(int offsetLeft, int offsetTop) {
        this.offsetLeft = offsetLeft;
        this.offsetTop = offsetTop;
    }
}
