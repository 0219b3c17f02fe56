package com.pelmezo.ktv.tvdisplay.manager.component;

import com.pelmezo.ktv.Factory;
import com.pelmezo.ktv.ValueSupplier;
import com.pelmezo.ktv.tvcomponent.component.songslist.persenter.SongListPresenter;
import com.pelmezo.ktv.tvdisplay.manager.TVDisplayManagerFactory;

import dagger.internal.DaggerGenerated;

/**
 * Dagger factory for SongListManager. get() reads both suppliers and builds a separate manager on
 * each call; this class holds no instance.
 */
@DaggerGenerated
public final class SongListManager_Factory implements Factory<SongListManager> {
  public final ValueSupplier<TVDisplayManagerFactory> tvDisplayManagerProvider;

  public final ValueSupplier<SongListPresenter> presenterProvider;

  public SongListManager_Factory(
      ValueSupplier<TVDisplayManagerFactory> tvDisplayManagerProvider,
      ValueSupplier<SongListPresenter> presenterProvider) {
    this.tvDisplayManagerProvider = tvDisplayManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public SongListManager get() {
    return newInstance(tvDisplayManagerProvider.get(), presenterProvider.get());
  }

  public static SongListManager_Factory create(
      ValueSupplier<TVDisplayManagerFactory> tvDisplayManagerProvider,
      ValueSupplier<SongListPresenter> presenterProvider) {
    return new SongListManager_Factory(tvDisplayManagerProvider, presenterProvider);
  }

  /**
   * Builds the manager from dependencies given directly; get() routes through here after reading
   * its suppliers.
   */
  public static SongListManager newInstance(
      TVDisplayManagerFactory tvDisplayManagerFactory, SongListPresenter presenter) {
    return new SongListManager(tvDisplayManagerFactory, presenter);
  }
}
