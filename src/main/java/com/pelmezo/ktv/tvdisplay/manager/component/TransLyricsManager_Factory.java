/*
 * Creates TransLyricsManager objects from two injected providers, one for the
 * TVDisplayManagerFactory and one for a LyricPresenter. Each get() fetches a value from both
 * providers and hands them to newInstance, which calls the TransLyricsManager constructor, so a
 * fresh manager comes back every time. The static create() assembles the factory from the two
 * providers.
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
public final class TransLyricsManager_Factory implements Factory<TransLyricsManager> {
  public final Provider<TVDisplayManagerFactory> tvDisplayManagerProvider;

  /**
   * Typed to LyricPresenter, which is the presenter type the TransLyricsManager constructor takes.
   */
  public final Provider<LyricPresenter> presenterProvider;

  public TransLyricsManager_Factory(
      Provider<TVDisplayManagerFactory> tvDisplayManagerProvider,
      Provider<LyricPresenter> presenterProvider) {
    this.tvDisplayManagerProvider = tvDisplayManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public TransLyricsManager get() {
    return newInstance(tvDisplayManagerProvider.get(), presenterProvider.get());
  }

  public static TransLyricsManager_Factory create(
      Provider<TVDisplayManagerFactory> tvDisplayManagerProvider,
      Provider<LyricPresenter> presenterProvider) {
    return new TransLyricsManager_Factory(tvDisplayManagerProvider, presenterProvider);
  }

  public static TransLyricsManager newInstance(
      TVDisplayManagerFactory tvDisplayManagerFactory, LyricPresenter presenter) {
    return new TransLyricsManager(tvDisplayManagerFactory, presenter);
  }
}
