/*
 * Supplies a LyricCache. get() obtains a LyricCacheImpl from lyricCacheProvider, gives it to
 * LyricModule.provideLyricCache, and rejects a null result. No value is cached, so the provider
 * and the module are both called on each get().
 */
package com.pelmezo.ktv.cleandomain.presentation.internal.di.modules;

import com.pelmezo.ktv.cleandata.cache.LyricCache;
import com.pelmezo.ktv.cleandata.cache.LyricCacheImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@DaggerGenerated
public final class LyricModule_ProvideLyricCacheFactory implements Factory<LyricCache> {
  public final LyricModule module;

  /**
   * Source of the LyricCacheImpl argument. It is consulted once per get().
   */
  public final Provider<LyricCacheImpl> lyricCacheProvider;

  public LyricModule_ProvideLyricCacheFactory(LyricModule module,
      Provider<LyricCacheImpl> lyricCacheProvider) {
    this.module = module;
    this.lyricCacheProvider = lyricCacheProvider;
  }

  @Override
  public LyricCache get() {
    return provideLyricCache(module, lyricCacheProvider.get());
  }

  public static LyricModule_ProvideLyricCacheFactory create(LyricModule module,
      Provider<LyricCacheImpl> lyricCacheProvider) {
    return new LyricModule_ProvideLyricCacheFactory(module, lyricCacheProvider);
  }

  /**
   * Static, so the module method can be applied to an existing LyricCacheImpl without a factory.
   */
  public static LyricCache provideLyricCache(LyricModule instance, LyricCacheImpl lyricCache) {
    LyricCache cache = instance.provideLyricCache(lyricCache);
    // A null cache throws NullPointerException instead of being returned.
    Preconditions.checkNotNullFromProvides(cache);
    return cache;
  }
}
