/*
 * Dagger-generated provider that builds a LyricDataRepository from a LyricDataStoreFactory
 * supplied by a Provider.
 */
package com.pelmezo.ktv.cleandata.repository.lyric;

import com.pelmezo.ktv.cleandata.repository.lyric.datasource.LyricDataStoreFactory;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import javax.inject.Provider;

@DaggerGenerated
public final class LyricDataRepository_Factory implements Factory<LyricDataRepository> {
    public final Provider<LyricDataStoreFactory> storeFactoryProvider;

    public LyricDataRepository_Factory(Provider<LyricDataStoreFactory> storeFactoryProvider) {
        this.storeFactoryProvider = storeFactoryProvider;
    }

    @Override
    public LyricDataRepository get() {
        // A factory is fetched from the provider on each call and a new repository is built each
        // time; any single instance comes from component scoping.
        return newInstance(storeFactoryProvider.get());
    }

    /**
     * Stores the provider without calling it yet.
     */
    public static LyricDataRepository_Factory create(Provider<LyricDataStoreFactory> storeFactoryProvider) {
        return new LyricDataRepository_Factory(storeFactoryProvider);
    }

    /**
     * Builds the repository directly from an existing factory.
     */
    public static LyricDataRepository newInstance(LyricDataStoreFactory factory) {
        return new LyricDataRepository(factory);
    }
}
