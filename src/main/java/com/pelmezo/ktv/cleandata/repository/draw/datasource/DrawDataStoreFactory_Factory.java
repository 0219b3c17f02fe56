/*
 * Dagger-generated provider that builds a DrawDataStoreFactory from a DrawDataCache supplied by a
 * Provider.
 */
package com.pelmezo.ktv.cleandata.repository.draw.datasource;

import com.pelmezo.ktv.cleandata.cache.DrawDataCache;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import javax.inject.Provider;

@DaggerGenerated
public final class DrawDataStoreFactory_Factory implements Factory<DrawDataStoreFactory> {
    public final Provider<DrawDataCache> fileCacheProvider;

    public DrawDataStoreFactory_Factory(Provider<DrawDataCache> fileCacheProvider) {
        this.fileCacheProvider = fileCacheProvider;
    }

    @Override
    public DrawDataStoreFactory get() {
        // A cache is fetched from the provider on each call and a new factory is built every time;
        // any sharing depends on the caller's scoping.
        return newInstance(fileCacheProvider.get());
    }

    /**
     * Stores the provider without calling it.
     */
    public static DrawDataStoreFactory_Factory create(Provider<DrawDataCache> fileCacheProvider) {
        return new DrawDataStoreFactory_Factory(fileCacheProvider);
    }

    /**
     * Builds the factory directly from an existing cache.
     */
    public static DrawDataStoreFactory newInstance(DrawDataCache cache) {
        return new DrawDataStoreFactory(cache);
    }
}
