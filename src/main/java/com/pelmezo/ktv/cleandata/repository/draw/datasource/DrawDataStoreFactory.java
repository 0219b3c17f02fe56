package com.pelmezo.ktv.cleandata.repository.draw.datasource;

import com.pelmezo.ktv.cleandata.cache.DrawDataCache;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Picks where a picture of a draw command comes from: a local path, or a URL already in the draw
 * cache, is read from disk; any other URL is downloaded into the cache.
 */
@Singleton
public class DrawDataStoreFactory {
    public final DrawDataCache drawDataCache;

    @Inject
    public DrawDataStoreFactory(DrawDataCache drawDataCache) {
        this.drawDataCache = drawDataCache;
    }

    public DrawDataStore create(String path) {
        if (path.startsWith("/") || drawDataCache.isCached(path)) {
            return new DiskDrawDataStore(drawDataCache);
        }
        return new ServerDrawDataStore(drawDataCache);
    }
}
