/*
 * Supplies PAGManager objects to Dagger. get() resolves a TVDisplayManagerFactory and a
 * PagPresenter and hands both to the PAGManager constructor, with no field injection afterwards.
 * create keeps the providers for later calls, and newInstance takes resolved values without going
 * through providers.
 */
package com.pelmezo.ktv.tvdisplay.manager.component;

import com.pelmezo.ktv.tvcomponent.component.pag.PagPresenter;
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
public final class PAGManager_Factory implements Factory<PAGManager> {
  public final Provider<TVDisplayManagerFactory> tvDisplayManagerProvider;

  public final Provider<PagPresenter> presenterProvider;

  public PAGManager_Factory(Provider<TVDisplayManagerFactory> tvDisplayManagerProvider,
      Provider<PagPresenter> presenterProvider) {
    this.tvDisplayManagerProvider = tvDisplayManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public PAGManager get() {
    // Both providers are queried again on every call; sharing of the presenter depends on their
    // scope.
    return newInstance(tvDisplayManagerProvider.get(), presenterProvider.get());
  }

  public static PAGManager_Factory create(
      Provider<TVDisplayManagerFactory> tvDisplayManagerProvider,
      Provider<PagPresenter> presenterProvider) {
    return new PAGManager_Factory(tvDisplayManagerProvider, presenterProvider);
  }

  public static PAGManager newInstance(TVDisplayManagerFactory tvDisplayManagerFactory,
      PagPresenter presenter) {
    return new PAGManager(tvDisplayManagerFactory, presenter);
  }
}
