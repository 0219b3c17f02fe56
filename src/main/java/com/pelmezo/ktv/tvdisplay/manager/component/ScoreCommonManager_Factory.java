/*
 * Supplies ScoreCommonManager objects to Dagger by resolving a ScorePresenter and passing it to
 * the @Inject constructor; no fields are injected afterwards. create holds the provider for later
 * get() calls. newInstance takes a presenter that is already resolved.
 */
package com.pelmezo.ktv.tvdisplay.manager.component;

import com.pelmezo.ktv.tvcomponent.component.score.presenter.ScorePresenter;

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
public final class ScoreCommonManager_Factory implements Factory<ScoreCommonManager> {
  public final Provider<ScorePresenter> presenterProvider;

  public ScoreCommonManager_Factory(Provider<ScorePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ScoreCommonManager get() {
    // The presenter is resolved anew on each call, so any caching comes from the provider's scope.
    return newInstance(presenterProvider.get());
  }

  public static ScoreCommonManager_Factory create(
      Provider<ScorePresenter> presenterProvider) {
    return new ScoreCommonManager_Factory(presenterProvider);
  }

  public static ScoreCommonManager newInstance(ScorePresenter presenter) {
    return new ScoreCommonManager(presenter);
  }
}
