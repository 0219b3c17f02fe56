/*
 * Supplies ImitationManager objects to Dagger. get() resolves a TVDisplayManagerFactory and an
 * ImitationPresenter from their providers and passes both to the ImitationManager constructor.
 * There is no field injection step, so everything the manager needs comes through the constructor.
 * create keeps providers for later get() calls, and newInstance builds a manager from values that
 * are already resolved.
 */
package com.pelmezo.ktv.tvdisplay.manager.component;

import com.pelmezo.ktv.tvcomponent.component.parody.presenter.ImitationPresenter;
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
public final class ImitationManager_Factory implements Factory<ImitationManager> {
  public final Provider<TVDisplayManagerFactory> tvDisplayManagerProvider;

  public final Provider<ImitationPresenter> presenterProvider;

  public ImitationManager_Factory(Provider<TVDisplayManagerFactory> tvDisplayManagerProvider,
      Provider<ImitationPresenter> presenterProvider) {
    this.tvDisplayManagerProvider = tvDisplayManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ImitationManager get() {
    // Both providers are resolved again on each call, so whether managers share a presenter
    // depends on how those providers are scoped.
    return newInstance(tvDisplayManagerProvider.get(), presenterProvider.get());
  }

  public static ImitationManager_Factory create(
      Provider<TVDisplayManagerFactory> tvDisplayManagerProvider,
      Provider<ImitationPresenter> presenterProvider) {
    return new ImitationManager_Factory(tvDisplayManagerProvider, presenterProvider);
  }

  public static ImitationManager newInstance(TVDisplayManagerFactory tvDisplayManagerFactory,
      ImitationPresenter presenter) {
    return new ImitationManager(tvDisplayManagerFactory, presenter);
  }
}
