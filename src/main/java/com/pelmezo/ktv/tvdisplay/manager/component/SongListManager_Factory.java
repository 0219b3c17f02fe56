/*
 * Builds SongListManager instances for dependency injection. It keeps a provider for the
 * TVDisplayManagerFactory and one for the SongListPresenter; get() takes one value from each and
 * passes them through newInstance into the SongListManager constructor, giving a new manager per
 * call. create() is the static route for pairing the factory with its providers.
 */
package com.pelmezo.ktv.tvdisplay.manager.component;

import com.pelmezo.ktv.tvcomponent.component.songslist.persenter.SongListPresenter;
import com.pelmezo.ktv.tvdisplay.manager.TVDisplayManagerFactory;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import javax.inject.Provider;

@DaggerGenerated
public final class SongListManager_Factory implements Factory<SongListManager> {
  public final Provider<TVDisplayManagerFactory> tvDisplayManagerProvider;

  public final Provider<SongListPresenter> presenterProvider;

  public SongListManager_Factory(
      Provider<TVDisplayManagerFactory> tvDisplayManagerProvider,
      Provider<SongListPresenter> presenterProvider) {
    this.tvDisplayManagerProvider = tvDisplayManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public SongListManager get() {
    return newInstance(tvDisplayManagerProvider.get(), presenterProvider.get());
  }

  public static SongListManager_Factory create(
      Provider<TVDisplayManagerFactory> tvDisplayManagerProvider,
      Provider<SongListPresenter> presenterProvider) {
    return new SongListManager_Factory(tvDisplayManagerProvider, presenterProvider);
  }

  /**
   * Bypasses the providers completely, so it can be called with concrete dependencies wherever a
   * SongListManager is needed without going through get().
   */
  public static SongListManager newInstance(
      TVDisplayManagerFactory tvDisplayManagerFactory, SongListPresenter presenter) {
    return new SongListManager(tvDisplayManagerFactory, presenter);
  }
}
