package com.pelmezo.ktv.tvdisplay.manager.component;

import com.pelmezo.ktv.tvcomponent.component.danmuku.presenter.DanMuPresenter;
import com.pelmezo.ktv.tvdisplay.manager.TVDisplayManagerFactory;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DanMuManager_Factory implements Factory<DanMuManager> {
  public final Provider<TVDisplayManagerFactory> tvDisplayManagerFactoryProvider;

  public final Provider<DanMuPresenter> presenterProvider;

  public DanMuManager_Factory(Provider<TVDisplayManagerFactory> tvDisplayManagerFactoryProvider,
      Provider<DanMuPresenter> presenterProvider) {
    this.tvDisplayManagerFactoryProvider = tvDisplayManagerFactoryProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public DanMuManager get() {
    return newInstance(tvDisplayManagerFactoryProvider.get(), presenterProvider.get());
  }

  public static DanMuManager_Factory create(Provider<TVDisplayManagerFactory> tvDisplayManagerFactoryProvider,
      Provider<DanMuPresenter> presenterProvider) {
    return new DanMuManager_Factory(tvDisplayManagerFactoryProvider, presenterProvider);
  }

  public static DanMuManager newInstance(TVDisplayManagerFactory tvDisplayManagerFactory, DanMuPresenter presenter) {
    return new DanMuManager(tvDisplayManagerFactory, presenter);
  }
}
