/*
 * Keeps a config object whose x, y, w and h fields are the bean's bound: getBound and
 * getScaledBound read them and setBound overwrites them. With a null info all three return false
 * and leave their input untouched.
 */
package com.pelmezo.ktv.tvcomponent.model;

import android.graphics.Rect;

import com.pelmezo.ktv.tvinterface.entity.draw.BoundedInfo;

/**
 * 所有{@code T extends BoundedInfo}类型的bean的基类，
 * 实现了根据info.x, y, w, h值来get和set当前bound的逻辑
 *
 * @param <T> 配置类的类型
 */
public abstract class SimpleBoundedBean<T extends BoundedInfo> extends AbsBoundedBean {

    // 配置信息类
    public T info;

    public SimpleBoundedBean(T info) {
        this.info = info;
    }

    @Override
    public final boolean getBound(Rect boundRect) {
        if (info == null) {
            return false;
        }
        boundRect.left = info.x;
        boundRect.right = boundRect.left + info.w;
        boundRect.top = info.y;
        boundRect.bottom = boundRect.top + info.h;
        return true;
    }

    /**
     * Offsets are subtracted before scaling and results truncated: x 110, offsetLeft 10, w 40 and
     * scale 1.5 give left 150, right 210.
     */
    public final boolean getScaledBound(Rect boundRect) {
        if (info == null) {
            return false;
        }
        boundRect.left = info.x - offsetLeft;
        boundRect.top = info.y - offsetTop;

        boundRect.left = (int) (boundRect.left * scale);
        boundRect.top = (int) (boundRect.top * scale);
        boundRect.right = (int) (boundRect.left + info.w * scale);
        boundRect.bottom = (int) (boundRect.top + info.h * scale);
        return true;
    }

    @Override
    public final boolean setBound(int left, int top, int width, int height) {
        // Writes straight into info, so the config object itself holds the new bound.
        if (info != null) {
            info.x = left;
            info.y = top;
            info.w = width;
            info.h = height;
            return true;
        } else {
            return false;
        }
    }
}
