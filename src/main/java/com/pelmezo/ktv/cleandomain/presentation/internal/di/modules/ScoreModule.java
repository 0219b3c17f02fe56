package com.pelmezo.ktv.cleandomain.presentation.internal.di.modules;

import com.pelmezo.ktv.cleandata.cache.ScoreCache;
import com.pelmezo.ktv.cleandata.cache.ScoreCacheImpl;
import com.pelmezo.ktv.cleandata.repository.score.IScoreRepository;
import com.pelmezo.ktv.cleandata.repository.score.ScoreDataRepository;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

/**
 * Binds the score cache and repository interfaces to their implementations.
 */
@Module
public class ScoreModule {

    @Provides
    @Singleton
    public ScoreCache provideScoreCache(ScoreCacheImpl cache) {
        return cache;
    }

    @Provides
    @Singleton
    public IScoreRepository provideScoreRepository(ScoreDataRepository repository) {
        return repository;
    }
}
