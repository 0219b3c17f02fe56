package com.pelmezo.ktv.cleandomain.presentation.internal.di.modules;

import com.pelmezo.ktv.cleandata.cache.DrawDataCache;
import com.pelmezo.ktv.cleandata.cache.DrawDataCacheImpl;
import com.pelmezo.ktv.cleandata.repository.draw.IDrawRepository;
import com.pelmezo.ktv.cleandata.repository.draw.DrawDataRepository;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

/**
 * Binds the draw cache and repository interfaces to their implementations.
 */
@Module
public class DrawDataModule {

    @Provides
    @Singleton
    public DrawDataCache provideDrawCache(DrawDataCacheImpl cache) {
        return cache;
    }

    @Provides
    @Singleton
    public IDrawRepository provideDrawRepository(DrawDataRepository repository) {
        return repository;
    }
}
