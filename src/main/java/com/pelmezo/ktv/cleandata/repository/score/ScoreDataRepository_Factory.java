/*
 * Dagger factory for ScoreDataRepository. create wraps a provider of ScoreDataStoreFactory, and
 * get asks that provider for a factory and passes it to newInstance.
 */
package com.pelmezo.ktv.cleandata.repository.score;

import com.pelmezo.ktv.cleandata.repository.score.datasource.ScoreDataStoreFactory;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import javax.inject.Provider;

@DaggerGenerated
public final class ScoreDataRepository_Factory implements Factory<ScoreDataRepository> {
  /**
   * Read on every get, so whether the repositories built here share one store factory depends on
   * this provider's scope.
   */
  public final Provider<ScoreDataStoreFactory> scoreDataStoreFactoryProvider;

  public ScoreDataRepository_Factory(Provider<ScoreDataStoreFactory> scoreDataStoreFactoryProvider) {
    this.scoreDataStoreFactoryProvider = scoreDataStoreFactoryProvider;
  }

  public static ScoreDataRepository_Factory create(Provider<ScoreDataStoreFactory> scoreDataStoreFactoryProvider) {
    return new ScoreDataRepository_Factory(scoreDataStoreFactoryProvider);
  }

  public static ScoreDataRepository newInstance(ScoreDataStoreFactory scoreDataStoreFactory) {
    return new ScoreDataRepository(scoreDataStoreFactory);
  }

  @Override
  public ScoreDataRepository get() {
    // Builds a new repository on each call; newInstance does the same from a factory that is
    // already resolved.
    return newInstance(scoreDataStoreFactoryProvider.get());
  }
}
