/*
 * Supplies InformManager objects to Dagger. get() resolves a TVDisplayManagerFactory and an
 * InformPresenter and passes them to the InformManager constructor, with no field injection
 * afterwards. create holds the providers for later get() calls. newInstance skips providers and
 * takes values that are already resolved.
 */
package com.pelmezo.ktv.tvdisplay.manager.component;

import com.pelmezo.ktv.tvcomponent.component.inform.presenter.InformPresenter;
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
public final class InformManager_Factory implements Factory<InformManager> {
  public final Provider<TVDisplayManagerFactory> tvDisplayManagerProvider;

  public final Provider<InformPresenter> presenterProvider;

  public InformManager_Factory(Provider<TVDisplayManagerFactory> tvDisplayManagerProvider,
      Provider<InformPresenter> presenterProvider) {
    this.tvDisplayManagerProvider = tvDisplayManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public InformManager get() {
    // The providers are resolved in argument order, display manager factory first and then
    // presenter, on every call; nothing is cached here.
    return newInstance(tvDisplayManagerProvider.get(), presenterProvider.get());
  }

  public static InformManager_Factory create(
      Provider<TVDisplayManagerFactory> tvDisplayManagerProvider,
      Provider<InformPresenter> presenterProvider) {
    return new InformManager_Factory(tvDisplayManagerProvider, presenterProvider);
  }

  public static InformManager newInstance(TVDisplayManagerFactory tvDisplayManagerFactory,
      InformPresenter presenter) {
    return new InformManager(tvDisplayManagerFactory, presenter);
  }
}
