/*
 * Supplies PhotoMVManager objects to Dagger. get() resolves a TVDisplayManagerFactory and a
 * PhotoMVPresenter and passes both to the PhotoMVManager constructor, with no later field writes.
 * create stores the providers for repeated get() calls, and newInstance builds directly from
 * values that are already resolved.
 */
package com.pelmezo.ktv.tvdisplay.manager.component;

import com.pelmezo.ktv.tvcomponent.component.photomv.presenter.PhotoMVPresenter;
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
public final class PhotoMVManager_Factory implements Factory<PhotoMVManager> {
  public final Provider<TVDisplayManagerFactory> tvDisplayManagerProvider;

  public final Provider<PhotoMVPresenter> presenterProvider;

  public PhotoMVManager_Factory(Provider<TVDisplayManagerFactory> tvDisplayManagerProvider,
      Provider<PhotoMVPresenter> presenterProvider) {
    this.tvDisplayManagerProvider = tvDisplayManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public PhotoMVManager get() {
    // Resolution happens per call in argument order, and no manager or presenter is cached by this
    // factory.
    return newInstance(tvDisplayManagerProvider.get(), presenterProvider.get());
  }

  public static PhotoMVManager_Factory create(
      Provider<TVDisplayManagerFactory> tvDisplayManagerProvider,
      Provider<PhotoMVPresenter> presenterProvider) {
    return new PhotoMVManager_Factory(tvDisplayManagerProvider, presenterProvider);
  }

  public static PhotoMVManager newInstance(TVDisplayManagerFactory tvDisplayManagerFactory,
      PhotoMVPresenter presenter) {
    return new PhotoMVManager(tvDisplayManagerFactory, presenter);
  }
}
