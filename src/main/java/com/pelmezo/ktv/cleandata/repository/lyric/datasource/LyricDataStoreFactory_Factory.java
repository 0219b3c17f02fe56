package com.pelmezo.ktv.cleandata.repository.lyric.datasource;

import com.pelmezo.ktv.cleandata.cache.LyricCache;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Each get() builds a new LyricDataStoreFactory around the supplied LyricCache. No instance is
 * kept between calls.
 */
@DaggerGenerated
public final class LyricDataStoreFactory_Factory implements Factory<LyricDataStoreFactory> {
    public final Provider<LyricCache> lyricFileCacheProvider;

    public LyricDataStoreFactory_Factory(Provider<LyricCache> lyricFileCacheProvider) {
        this.lyricFileCacheProvider = lyricFileCacheProvider;
    }

    @Override
    public LyricDataStoreFactory get() {
        return newInstance(lyricFileCacheProvider.get());
    }

    public static LyricDataStoreFactory_Factory create(
            Provider<LyricCache> lyricFileCacheProvider) {
        return new LyricDataStoreFactory_Factory(lyricFileCacheProvider);
    }

    public static LyricDataStoreFactory newInstance(LyricCache cache) {
        return new LyricDataStoreFactory(cache);
    }
}
