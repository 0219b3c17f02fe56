package com.pelmezo.ktv.tvcomponent.component.sidebar.view.itemview;

import android.graphics.Canvas;

/**
 * 侧边栏的一条消息：绘制到画布的指定位置，返回所占的高度
 */
public interface IItemView<T> {
    T getData();

    void setData(T data);

    /**
     * @return the height drawn, -1 when there is no data
     */
    int draw(Canvas canvas, int xOffset, int yOffset);

    int getItemHeight(Canvas canvas, int xOffset, int yOffset);

    void release();
}
