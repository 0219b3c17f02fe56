/*
 * Serves a StoreSource by delegating straight to the DrawDataCache's get, so the returned stream
 * is exactly what that cache emits, with no mapping or thread switch here.
 */
package com.pelmezo.ktv.cleandata.repository.draw.datasource;

import com.pelmezo.ktv.cleandata.cache.DrawDataCache;
import com.pelmezo.ktv.tvinterface.entity.draw.StoreSource;
import io.reactivex.Observable;

/**
 * 从文件缓存中获取数据
 */
public class DiskDrawDataStore implements DrawDataStore {
    public final DrawDataCache fileCache;

    public DiskDrawDataStore(DrawDataCache fileCache) {
        this.fileCache = fileCache;
    }

    @Override
    public Observable<StoreSource> drawData(StoreSource info) {
        return fileCache.get(info);
    }
}
