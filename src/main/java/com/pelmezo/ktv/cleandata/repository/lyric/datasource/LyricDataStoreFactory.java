package com.pelmezo.ktv.cleandata.repository.lyric.datasource;

import com.pelmezo.ktv.cleandata.cache.LyricCache;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Picks where a lyric file comes from: a local file or a cached, unexpired download is read from
 * disk; anything else is downloaded.
 */
@Singleton
public class LyricDataStoreFactory {
    public final LyricCache lyricCache;

    @Inject
    public LyricDataStoreFactory(LyricCache lyricCache) {
        this.lyricCache = lyricCache;
    }

    public LyricDataStore create(String path) {
        if (!path.startsWith("http") || (lyricCache.isCached(path) && !lyricCache.isExpired())) {
            return new DiskLyricDataStore(lyricCache);
        }
        return new ServerLyricDataStore(lyricCache);
    }
}
