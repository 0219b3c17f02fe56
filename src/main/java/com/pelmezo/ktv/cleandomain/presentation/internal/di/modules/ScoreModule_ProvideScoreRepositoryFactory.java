/*
 * Supplies the IScoreRepository. get() draws a ScoreDataRepository from dataRepositoryProvider,
 * passes it through ScoreModule.provideScoreRepository, and rejects a null return. No result is
 * held between calls, so the provider and the module are asked again on every get(). Sharing one
 * repository depends on those two.
 */
package com.pelmezo.ktv.cleandomain.presentation.internal.di.modules;

import com.pelmezo.ktv.cleandata.repository.score.IScoreRepository;
import com.pelmezo.ktv.cleandata.repository.score.ScoreDataRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@DaggerGenerated
public final class ScoreModule_ProvideScoreRepositoryFactory implements Factory<IScoreRepository> {
  public final ScoreModule module;

  /**
   * Asked for a ScoreDataRepository on every get(), before the module method runs.
   */
  public final Provider<ScoreDataRepository> dataRepositoryProvider;

  public ScoreModule_ProvideScoreRepositoryFactory(ScoreModule module,
      Provider<ScoreDataRepository> dataRepositoryProvider) {
    this.module = module;
    this.dataRepositoryProvider = dataRepositoryProvider;
  }

  @Override
  public IScoreRepository get() {
    return provideScoreRepository(module, dataRepositoryProvider.get());
  }

  public static ScoreModule_ProvideScoreRepositoryFactory create(ScoreModule module,
      Provider<ScoreDataRepository> dataRepositoryProvider) {
    return new ScoreModule_ProvideScoreRepositoryFactory(module, dataRepositoryProvider);
  }

  /**
   * Static, for callers that already have a ScoreDataRepository and no factory instance.
   */
  public static IScoreRepository provideScoreRepository(ScoreModule instance,
      ScoreDataRepository dataRepository) {
    IScoreRepository scoreRepository = instance.provideScoreRepository(dataRepository);
    // Throws NullPointerException when provideScoreRepository returned null.
    Preconditions.checkNotNullFromProvides(scoreRepository);
    return scoreRepository;
  }
}
