package com.pelmezo.ktv.tvdisplay.manager.component;

import com.pelmezo.ktv.Factory;
import com.pelmezo.ktv.ValueSupplier;
import com.pelmezo.ktv.tvcomponent.component.score.presenter.ScorePresenter;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ScoreCommonManager_Factory implements Factory<ScoreCommonManager> {
  public final ValueSupplier<ScorePresenter> presenterProvider;

  public ScoreCommonManager_Factory(ValueSupplier<ScorePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ScoreCommonManager get() {
    return newInstance(presenterProvider.get());
  }

  public static ScoreCommonManager_Factory create(
      ValueSupplier<ScorePresenter> presenterProvider) {
    return new ScoreCommonManager_Factory(presenterProvider);
  }

  // Static path that takes a ready presenter and passes it on without any null check.
  public static ScoreCommonManager newInstance(ScorePresenter presenter) {
    return new ScoreCommonManager(presenter);
  }
}
