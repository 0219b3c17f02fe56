package com.pelmezo.ktv;

import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

/**
 * ImageLoader2's default options: no placeholder or error image, the memory cache on, Glide's
 * automatic disk caching and decode format.
 */
public class DefaultTabSpec implements TabSpec {
    @Override
    public int getIconResId() {
        return 0;
    }

    @Override
    public DiskCacheStrategy getSourceInfo() {
        return DiskCacheStrategy.AUTOMATIC;
    }

    @Override
    public DecodeFormat getBitmapConfig() {
        return DecodeFormat.DEFAULT;
    }

    @Override
    public boolean isEnabled() {
        return false;
    }

    @Override
    public int getSelectedIconResId() {
        return 0;
    }
}
