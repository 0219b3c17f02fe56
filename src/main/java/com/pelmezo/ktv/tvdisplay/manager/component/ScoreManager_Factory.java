/*
 * Supplies ScoreManager objects for Dagger from two providers, one for the TVDisplayManagerFactory
 * and one for the ScorePresenter. get() asks both providers for a value on every call and passes
 * them to newInstance, which only invokes the constructor, so each get() yields a new manager.
 * create() is the static way to bind the factory to its providers.
 */
package com.pelmezo.ktv.tvdisplay.manager.component;

import com.pelmezo.ktv.tvcomponent.component.score.presenter.ScorePresenter;
import com.pelmezo.ktv.tvdisplay.manager.TVDisplayManagerFactory;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import javax.inject.Provider;

@DaggerGenerated
public final class ScoreManager_Factory implements Factory<ScoreManager> {
  public final Provider<TVDisplayManagerFactory> tvDisplayManagerProvider;

  public final Provider<ScorePresenter> presenterProvider;

  public ScoreManager_Factory(
      Provider<TVDisplayManagerFactory> tvDisplayManagerProvider,
      Provider<ScorePresenter> presenterProvider) {
    this.tvDisplayManagerProvider = tvDisplayManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ScoreManager get() {
    // Java evaluates these arguments left to right, so the display factory provider is queried
    // before the presenter provider.
    return newInstance(tvDisplayManagerProvider.get(), presenterProvider.get());
  }

  public static ScoreManager_Factory create(
      Provider<TVDisplayManagerFactory> tvDisplayManagerProvider,
      Provider<ScorePresenter> presenterProvider) {
    return new ScoreManager_Factory(tvDisplayManagerProvider, presenterProvider);
  }

  public static ScoreManager newInstance(
      TVDisplayManagerFactory tvDisplayManagerFactory, ScorePresenter presenter) {
    return new ScoreManager(tvDisplayManagerFactory, presenter);
  }
}
