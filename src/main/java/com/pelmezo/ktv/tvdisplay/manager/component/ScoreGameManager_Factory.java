/*
 * Supplies ScoreGameManager objects to Dagger. get() resolves a TVDisplayManagerFactory and a
 * ScoreGamePresenter and passes both to the ScoreGameManager constructor, which hands them to
 * SingleLayerManager under the SCORE_GAME key. There is no field injection step. create keeps the
 * providers for later calls, and newInstance builds from values that are already resolved.
 */
package com.pelmezo.ktv.tvdisplay.manager.component;

import com.pelmezo.ktv.tvcomponent.component.scoregame.presenter.ScoreGamePresenter;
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
public final class ScoreGameManager_Factory implements Factory<ScoreGameManager> {
  public final Provider<TVDisplayManagerFactory> tvDisplayManagerProvider;

  public final Provider<ScoreGamePresenter> presenterProvider;

  public ScoreGameManager_Factory(Provider<TVDisplayManagerFactory> tvDisplayManagerProvider,
      Provider<ScoreGamePresenter> presenterProvider) {
    this.tvDisplayManagerProvider = tvDisplayManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ScoreGameManager get() {
    // Both providers are resolved again on every call, the display manager factory first, and
    // nothing is cached here.
    return newInstance(tvDisplayManagerProvider.get(), presenterProvider.get());
  }

  public static ScoreGameManager_Factory create(
      Provider<TVDisplayManagerFactory> tvDisplayManagerProvider,
      Provider<ScoreGamePresenter> presenterProvider) {
    return new ScoreGameManager_Factory(tvDisplayManagerProvider, presenterProvider);
  }

  public static ScoreGameManager newInstance(TVDisplayManagerFactory tvDisplayManagerFactory,
      ScoreGamePresenter presenter) {
    return new ScoreGameManager(tvDisplayManagerFactory, presenter);
  }
}
