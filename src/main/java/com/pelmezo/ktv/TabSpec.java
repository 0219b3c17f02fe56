/*
 * Describes a tab: normal and selected drawable icons, an enabled flag, and a Glide disk-cache
 * strategy and decode format.
 */
package com.pelmezo.ktv;

import androidx.annotation.DrawableRes;

import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

public interface TabSpec {
    @DrawableRes
    int getIconResId();

    DiskCacheStrategy getSourceInfo();

    DecodeFormat getBitmapConfig();

    boolean isEnabled();

    @DrawableRes
    int getSelectedIconResId();
}
