package com.pelmezo.ktv;

import androidx.annotation.DrawableRes;

/**
 * Covers one tab's icons for both states, its source, bitmap settings and enabled flag.
 */
public interface TabSpec {
    @DrawableRes
    int getIconResId();

    SourceInfo2 getSourceInfo();

    BitmapConfig getBitmapConfig();

    boolean isEnabled();

    @DrawableRes
    int getSelectedIconResId();
}
