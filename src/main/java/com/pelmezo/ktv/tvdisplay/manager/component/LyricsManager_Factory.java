/*
 * Supplies LyricsManager objects to Dagger. get() resolves a TVDisplayManagerFactory and a
 * LyricPresenter and passes both to the LyricsManager constructor, with no later field injection.
 * create stores the providers for repeated get() calls. newInstance accepts already resolved
 * values directly.
 */
package com.pelmezo.ktv.tvdisplay.manager.component;

import com.pelmezo.ktv.tvcomponent.component.lyric.presenter.LyricPresenter;
import com.pelmezo.ktv.tvdisplay.manager.TVDisplayManagerFactory;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LyricsManager_Factory implements Factory<LyricsManager> {
  public final Provider<TVDisplayManagerFactory> tvDisplayManagerProvider;

  public final Provider<LyricPresenter> presenterProvider;

  public LyricsManager_Factory(Provider<TVDisplayManagerFactory> tvDisplayManagerProvider,
      Provider<LyricPresenter> presenterProvider) {
    this.tvDisplayManagerProvider = tvDisplayManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public LyricsManager get() {
    // Each call resolves both providers afresh; whether the presenter is shared is up to the
    // provider's scope.
    return newInstance(tvDisplayManagerProvider.get(), presenterProvider.get());
  }

  public static LyricsManager_Factory create(
      Provider<TVDisplayManagerFactory> tvDisplayManagerProvider,
      Provider<LyricPresenter> presenterProvider) {
    return new LyricsManager_Factory(tvDisplayManagerProvider, presenterProvider);
  }

  public static LyricsManager newInstance(TVDisplayManagerFactory tvDisplayManagerFactory,
      LyricPresenter presenter) {
    return new LyricsManager(tvDisplayManagerFactory, presenter);
  }
}
