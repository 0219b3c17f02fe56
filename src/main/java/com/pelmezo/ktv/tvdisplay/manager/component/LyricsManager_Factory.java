package com.pelmezo.ktv.tvdisplay.manager.component;

import com.pelmezo.ktv.Factory;
import com.pelmezo.ktv.ValueSupplier;
import com.pelmezo.ktv.tvcomponent.component.lyric.presenter.LyricPresenter;
import com.pelmezo.ktv.tvdisplay.manager.TVDisplayManagerFactory;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LyricsManager_Factory implements Factory<LyricsManager> {
  public final ValueSupplier<TVDisplayManagerFactory> tvDisplayManagerProvider;

  public final ValueSupplier<LyricPresenter> presenterProvider;

  public LyricsManager_Factory(ValueSupplier<TVDisplayManagerFactory> tvDisplayManagerProvider,
      ValueSupplier<LyricPresenter> presenterProvider) {
    this.tvDisplayManagerProvider = tvDisplayManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public LyricsManager get() {
    // Suppliers are resolved in argument order: the display manager factory first, then the
    // presenter.
    return newInstance(tvDisplayManagerProvider.get(), presenterProvider.get());
  }

  public static LyricsManager_Factory create(
      ValueSupplier<TVDisplayManagerFactory> tvDisplayManagerProvider,
      ValueSupplier<LyricPresenter> presenterProvider) {
    return new LyricsManager_Factory(tvDisplayManagerProvider, presenterProvider);
  }

  // Static path that takes ready values and bypasses both suppliers.
  public static LyricsManager newInstance(TVDisplayManagerFactory tvDisplayManagerFactory,
      LyricPresenter presenter) {
    return new LyricsManager(tvDisplayManagerFactory, presenter);
  }
}
