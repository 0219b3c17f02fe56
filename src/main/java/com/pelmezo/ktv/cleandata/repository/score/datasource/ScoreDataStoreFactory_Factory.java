/*
 * Dagger factory for ScoreDataStoreFactory. It holds a ScoreCache provider, and on each get it
 * builds a new ScoreDataStoreFactory around the cache that provider returns.
 */
package com.pelmezo.ktv.cleandata.repository.score.datasource;

import com.pelmezo.ktv.cleandata.cache.ScoreCache;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import javax.inject.Provider;

@DaggerGenerated
public final class ScoreDataStoreFactory_Factory implements Factory<ScoreDataStoreFactory> {
  public final Provider<ScoreCache> cacheProvider;

  public ScoreDataStoreFactory_Factory(Provider<ScoreCache> cacheProvider) {
    this.cacheProvider = cacheProvider;
  }

  public static ScoreDataStoreFactory_Factory create(Provider<ScoreCache> cacheProvider) {
    return new ScoreDataStoreFactory_Factory(cacheProvider);
  }

  /**
   * Takes a cache that is already resolved and does no provider lookup; get delegates here after
   * reading the provider.
   */
  public static ScoreDataStoreFactory newInstance(ScoreCache scoreCache) {
    return new ScoreDataStoreFactory(scoreCache);
  }

  @Override
  public ScoreDataStoreFactory get() {
    return newInstance(cacheProvider.get());
  }
}
