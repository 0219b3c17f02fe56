package com.pelmezo.ktv.tvcomponent.model;

import android.graphics.Rect;

/**
 * 作为文字背景的bean提供内边距
 */
public interface IPaddingProvider {
    boolean getPadding(Rect padding);
}
