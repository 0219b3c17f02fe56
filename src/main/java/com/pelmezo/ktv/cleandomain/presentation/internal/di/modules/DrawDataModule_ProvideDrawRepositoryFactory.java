/*
 * Provides the IDrawRepository by taking a DrawDataRepository from dataRepositoryProvider and
 * passing it to DrawDataModule.provideDrawRepository. A null return is rejected. Every get()
 * repeats this chain, because no result is stored here. Whether the same repository comes back
 * each time is decided by the provider and the module.
 */
package com.pelmezo.ktv.cleandomain.presentation.internal.di.modules;

import com.pelmezo.ktv.cleandata.repository.draw.DrawDataRepository;
import com.pelmezo.ktv.cleandata.repository.draw.IDrawRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@DaggerGenerated
public final class DrawDataModule_ProvideDrawRepositoryFactory implements Factory<IDrawRepository> {
  public final DrawDataModule module;

  /**
   * Asked for a DrawDataRepository on every get(), before the module is called.
   */
  public final Provider<DrawDataRepository> dataRepositoryProvider;

  public DrawDataModule_ProvideDrawRepositoryFactory(DrawDataModule module,
      Provider<DrawDataRepository> dataRepositoryProvider) {
    this.module = module;
    this.dataRepositoryProvider = dataRepositoryProvider;
  }

  @Override
  public IDrawRepository get() {
    return provideDrawRepository(module, dataRepositoryProvider.get());
  }

  public static DrawDataModule_ProvideDrawRepositoryFactory create(DrawDataModule module,
      Provider<DrawDataRepository> dataRepositoryProvider) {
    return new DrawDataModule_ProvideDrawRepositoryFactory(module, dataRepositoryProvider);
  }

  /**
   * Static entry point for callers that already hold a DrawDataRepository and have no factory
   * instance.
   */
  public static IDrawRepository provideDrawRepository(DrawDataModule instance,
      DrawDataRepository dataRepository) {
    IDrawRepository drawRepository = instance.provideDrawRepository(dataRepository);
    // Throws NullPointerException if provideDrawRepository returned null.
    Preconditions.checkNotNullFromProvides(drawRepository);
    return drawRepository;
  }
}
