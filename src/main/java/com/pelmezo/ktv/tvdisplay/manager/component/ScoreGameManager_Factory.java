package com.pelmezo.ktv.tvdisplay.manager.component;

import com.pelmezo.ktv.Factory;
import com.pelmezo.ktv.ValueSupplier;
import com.pelmezo.ktv.tvcomponent.component.scoregame.presenter.ScoreGamePresenter;
import com.pelmezo.ktv.tvdisplay.manager.TVDisplayManagerFactory;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ScoreGameManager_Factory implements Factory<ScoreGameManager> {
  public final ValueSupplier<TVDisplayManagerFactory> tvDisplayManagerProvider;

  public final ValueSupplier<ScoreGamePresenter> presenterProvider;

  public ScoreGameManager_Factory(ValueSupplier<TVDisplayManagerFactory> tvDisplayManagerProvider,
      ValueSupplier<ScoreGamePresenter> presenterProvider) {
    this.tvDisplayManagerProvider = tvDisplayManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ScoreGameManager get() {
    // Suppliers are resolved in argument order: the display manager factory first, then the
    // presenter.
    return newInstance(tvDisplayManagerProvider.get(), presenterProvider.get());
  }

  public static ScoreGameManager_Factory create(
      ValueSupplier<TVDisplayManagerFactory> tvDisplayManagerProvider,
      ValueSupplier<ScoreGamePresenter> presenterProvider) {
    return new ScoreGameManager_Factory(tvDisplayManagerProvider, presenterProvider);
  }

  // Static path that takes ready values and bypasses both suppliers.
  public static ScoreGameManager newInstance(TVDisplayManagerFactory tvDisplayManagerFactory,
      ScoreGamePresenter presenter) {
    return new ScoreGameManager(tvDisplayManagerFactory, presenter);
  }
}
