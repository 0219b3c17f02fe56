package com.pelmezo.ktv.tvdisplay.manager.component;

import com.pelmezo.ktv.tvcomponent.component.common.CommonListPresenter;
import com.pelmezo.ktv.tvcomponent.component.common.CommonPresenter;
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
public final class CommonLayersManager_Factory implements Factory<CommonLayersManager> {
  public final Provider<TVDisplayManagerFactory> tvDisplayManagerFactoryProvider;

  public final Provider<CommonPresenter> presenterProvider;

  public final Provider<CommonListPresenter> listPresenterProvider;

  public CommonLayersManager_Factory(Provider<TVDisplayManagerFactory> tvDisplayManagerFactoryProvider,
      Provider<CommonPresenter> presenterProvider,
      Provider<CommonListPresenter> listPresenterProvider) {
    this.tvDisplayManagerFactoryProvider = tvDisplayManagerFactoryProvider;
    this.presenterProvider = presenterProvider;
    this.listPresenterProvider = listPresenterProvider;
  }

  @Override
  public CommonLayersManager get() {
    return newInstance(tvDisplayManagerFactoryProvider.get(), presenterProvider.get(), listPresenterProvider.get());
  }

  public static CommonLayersManager_Factory create(Provider<TVDisplayManagerFactory> tvDisplayManagerFactoryProvider,
      Provider<CommonPresenter> presenterProvider,
      Provider<CommonListPresenter> listPresenterProvider) {
    return new CommonLayersManager_Factory(tvDisplayManagerFactoryProvider, presenterProvider, listPresenterProvider);
  }

  public static CommonLayersManager newInstance(TVDisplayManagerFactory tvDisplayManagerFactory, CommonPresenter presenter, CommonListPresenter listPresenter) {
    return new CommonLayersManager(tvDisplayManagerFactory, presenter, listPresenter);
  }
}
