/*
 * Builds the ILyricRepository from a LyricDataRepository. get() fetches one from
 * dataRepositoryProvider, hands it to LyricModule.provideLyricRepository, and refuses null. The
 * factory stores no result, so each get() reruns both calls. Any reuse of one repository across
 * calls comes from the provider or the module.
 */
package com.pelmezo.ktv.cleandomain.presentation.internal.di.modules;

import com.pelmezo.ktv.cleandata.repository.lyric.ILyricRepository;
import com.pelmezo.ktv.cleandata.repository.lyric.LyricDataRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@DaggerGenerated
public final class LyricModule_ProvideLyricRepositoryFactory implements Factory<ILyricRepository> {
  public final LyricModule module;

  /**
   * Queried on every get(). Its LyricDataRepository is the sole argument to the module method.
   */
  public final Provider<LyricDataRepository> dataRepositoryProvider;

  public LyricModule_ProvideLyricRepositoryFactory(LyricModule module,
      Provider<LyricDataRepository> dataRepositoryProvider) {
    this.module = module;
    this.dataRepositoryProvider = dataRepositoryProvider;
  }

  @Override
  public ILyricRepository get() {
    return provideLyricRepository(module, dataRepositoryProvider.get());
  }

  public static LyricModule_ProvideLyricRepositoryFactory create(LyricModule module,
      Provider<LyricDataRepository> dataRepositoryProvider) {
    return new LyricModule_ProvideLyricRepositoryFactory(module, dataRepositoryProvider);
  }

  /**
   * Static, so the module can be applied to a LyricDataRepository already in hand, with no factory
   * needed.
   */
  public static ILyricRepository provideLyricRepository(LyricModule instance,
      LyricDataRepository dataRepository) {
    ILyricRepository lyricRepository = instance.provideLyricRepository(dataRepository);
    // NullPointerException if the module produced null.
    Preconditions.checkNotNullFromProvides(lyricRepository);
    return lyricRepository;
  }
}
