/*
 * Yields a ScoreCache by taking a ScoreCacheImpl from cacheProvider and passing it to
 * ScoreModule.provideScoreCache. A null result is rejected. Each get() makes both calls afresh,
 * since nothing is stored here.
 */
package com.pelmezo.ktv.cleandomain.presentation.internal.di.modules;

import com.pelmezo.ktv.cleandata.cache.ScoreCache;
import com.pelmezo.ktv.cleandata.cache.ScoreCacheImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@DaggerGenerated
public final class ScoreModule_ProvideScoreCacheFactory implements Factory<ScoreCache> {
  public final ScoreModule module;

  /**
   * Called once per get() to obtain the ScoreCacheImpl argument.
   */
  public final Provider<ScoreCacheImpl> cacheProvider;

  public ScoreModule_ProvideScoreCacheFactory(ScoreModule module,
      Provider<ScoreCacheImpl> cacheProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public ScoreCache get() {
    return provideScoreCache(module, cacheProvider.get());
  }

  public static ScoreModule_ProvideScoreCacheFactory create(ScoreModule module,
      Provider<ScoreCacheImpl> cacheProvider) {
    return new ScoreModule_ProvideScoreCacheFactory(module, cacheProvider);
  }

  /**
   * Static, so it can run on a ready ScoreCacheImpl without building the factory.
   */
  public static ScoreCache provideScoreCache(ScoreModule instance, ScoreCacheImpl cache) {
    ScoreCache scoreCache = instance.provideScoreCache(cache);
    // A null ScoreCache throws NullPointerException here.
    Preconditions.checkNotNullFromProvides(scoreCache);
    return scoreCache;
  }
}
