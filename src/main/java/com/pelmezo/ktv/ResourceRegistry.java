/*
 * Contract for a cache of SizedValue resources keyed by CacheKey, with put, get, clear, trimming
 * by level and a listener told when a resource is removed.
 */
package com.pelmezo.ktv;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface ResourceRegistry {
    void setResourceListener(@NonNull ResourceRegistry.ResourceListener listener);

    @Nullable
    SizedValue<?> put(@NonNull CacheKey key, @Nullable SizedValue<?> resource);

    @Nullable
    SizedValue<?> get(@NonNull CacheKey key);

    void clear();

    void trimMemory(int level);

    public interface ResourceListener {
        void onResourceRemoved(@NonNull SizedValue<?> resource);
    }
}
