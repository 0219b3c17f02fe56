/*
 * Produces a DrawDataCache from a DrawDataCacheImpl. get() pulls the implementation from
 * lyricCacheProvider, passes it through DrawDataModule.provideDrawCache, and refuses a null
 * result. Nothing is held between calls, so each get() repeats the provider call and the module
 * call.
 */
package com.pelmezo.ktv.cleandomain.presentation.internal.di.modules;

import com.pelmezo.ktv.cleandata.cache.DrawDataCache;
import com.pelmezo.ktv.cleandata.cache.DrawDataCacheImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@DaggerGenerated
public final class DrawDataModule_ProvideDrawCacheFactory implements Factory<DrawDataCache> {
  public final DrawDataModule module;

  /**
   * Supplies the DrawDataCacheImpl argument. It is called once on every get().
   */
  public final Provider<DrawDataCacheImpl> lyricCacheProvider;

  public DrawDataModule_ProvideDrawCacheFactory(DrawDataModule module,
      Provider<DrawDataCacheImpl> lyricCacheProvider) {
    this.module = module;
    this.lyricCacheProvider = lyricCacheProvider;
  }

  @Override
  public DrawDataCache get() {
    return provideDrawCache(module, lyricCacheProvider.get());
  }

  public static DrawDataModule_ProvideDrawCacheFactory create(DrawDataModule module,
      Provider<DrawDataCacheImpl> lyricCacheProvider) {
    return new DrawDataModule_ProvideDrawCacheFactory(module, lyricCacheProvider);
  }

  /**
   * Static, so a caller holding a DrawDataCacheImpl can run the module method without a factory.
   */
  public static DrawDataCache provideDrawCache(DrawDataModule instance,
      DrawDataCacheImpl lyricCache) {
    DrawDataCache drawCache = instance.provideDrawCache(lyricCache);
    // Null from the module method throws NullPointerException here.
    Preconditions.checkNotNullFromProvides(drawCache);
    return drawCache;
  }
}
