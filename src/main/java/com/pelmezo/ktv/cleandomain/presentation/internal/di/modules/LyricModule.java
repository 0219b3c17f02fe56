package com.pelmezo.ktv.cleandomain.presentation.internal.di.modules;

import com.pelmezo.ktv.cleandata.cache.LyricCache;
import com.pelmezo.ktv.cleandata.cache.LyricCacheImpl;
import com.pelmezo.ktv.cleandata.repository.lyric.ILyricRepository;
import com.pelmezo.ktv.cleandata.repository.lyric.LyricDataRepository;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

/**
 * Binds the lyric cache and repository interfaces to their implementations.
 */
@Module
public class LyricModule {

    @Provides
    @Singleton
    public LyricCache provideLyricCache(LyricCacheImpl cache) {
        return cache;
    }

    @Provides
    @Singleton
    public ILyricRepository provideLyricRepository(LyricDataRepository repository) {
        return repository;
    }
}
