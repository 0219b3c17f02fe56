/*
 * LRU cache of sized values that reports removals to one optional listener and shrinks itself on
 * memory-trim levels.
 */
package com.pelmezo.ktv;

import android.annotation.SuppressLint;
import android.content.ComponentCallbacks2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LruResourceCache extends LruCache2<CacheKey, SizedValue<?>> implements ResourceRegistry {
    public ResourceRegistry.ResourceListener listener;

    public LruResourceCache(long size) {
        super(size);
    }

    @Override
    public void onItemRemoved(@NonNull CacheKey key, @Nullable SizedValue<?> value) {
        // Nothing is reported when no listener is set or the removed value is null.
        if (listener != null && value != null) {
            listener.onRemoved(value);
        }
    }

    @Override
    @Nullable
    public SizedValue get(@NonNull CacheKey key) {
        return super.extract(key);
    }

    @Override
    public void setListener(@NonNull ResourceRegistry.ResourceListener listener) {
        this.listener = listener;
    }

    @Override
    public int getSize(@Nullable SizedValue<?> item) {
        if (item == null) {
            return super.getSize(null);
        }
        return item.getSize();
    }

    @SuppressLint("InlinedApi")
    @Override
    public void trimMemory(int level) {
        // TRIM_MEMORY_BACKGROUND is 40, so levels such as 60 or 80 empty the cache.
        if (level >= ComponentCallbacks2.TRIM_MEMORY_BACKGROUND) {
            clear();
        } else if (level >= ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN || level == ComponentCallbacks2.TRIM_MEMORY_RUNNING_CRITICAL) {
            trimToSize(getMaxSize() / 2);
        }
    }
}
