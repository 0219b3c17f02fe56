/*
 * Creates ScoreResultManager instances for dependency injection. The factory holds a provider for
 * the TVDisplayManagerFactory and one for the ScoreResultPresenter; each get() pulls one value
 * from each and hands them to the ScoreResultManager constructor through newInstance. create()
 * wraps a pair of providers in a new factory.
 */
package com.pelmezo.ktv.tvdisplay.manager.component;

import com.pelmezo.ktv.tvcomponent.component.scoreresult.presenter.ScoreResultPresenter;
import com.pelmezo.ktv.tvdisplay.manager.TVDisplayManagerFactory;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import javax.inject.Provider;

@DaggerGenerated
public final class ScoreResultManager_Factory implements Factory<ScoreResultManager> {
  public final Provider<TVDisplayManagerFactory> tvDisplayManagerProvider;

  public final Provider<ScoreResultPresenter> presenterProvider;

  public ScoreResultManager_Factory(
      Provider<TVDisplayManagerFactory> tvDisplayManagerProvider,
      Provider<ScoreResultPresenter> presenterProvider) {
    this.tvDisplayManagerProvider = tvDisplayManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ScoreResultManager get() {
    return newInstance(tvDisplayManagerProvider.get(), presenterProvider.get());
  }

  public static ScoreResultManager_Factory create(
      Provider<TVDisplayManagerFactory> tvDisplayManagerProvider,
      Provider<ScoreResultPresenter> presenterProvider) {
    return new ScoreResultManager_Factory(tvDisplayManagerProvider, presenterProvider);
  }

  /**
   * Takes ready-made dependencies rather than providers, so a caller that already holds both can
   * construct a ScoreResultManager directly without a factory instance.
   */
  public static ScoreResultManager newInstance(
      TVDisplayManagerFactory tvDisplayManagerFactory, ScoreResultPresenter presenter) {
    return new ScoreResultManager(tvDisplayManagerFactory, presenter);
  }
}
