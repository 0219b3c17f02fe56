/*
 * Produces SideBarManager objects for injection from a TVDisplayManagerFactory provider and a
 * SideBarPresenter provider. Calling get() reads both providers and passes the results to
 * newInstance, which calls the SideBarManager constructor, so every call builds a separate
 * manager. The static create() builds the factory itself from the two providers.
 */
package com.pelmezo.ktv.tvdisplay.manager.component;

import com.pelmezo.ktv.tvcomponent.component.sidebar.presenter.SideBarPresenter;
import com.pelmezo.ktv.tvdisplay.manager.TVDisplayManagerFactory;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import javax.inject.Provider;

@DaggerGenerated
public final class SideBarManager_Factory implements Factory<SideBarManager> {
  public final Provider<TVDisplayManagerFactory> tvDisplayManagerProvider;

  public final Provider<SideBarPresenter> presenterProvider;

  public SideBarManager_Factory(
      Provider<TVDisplayManagerFactory> tvDisplayManagerProvider,
      Provider<SideBarPresenter> presenterProvider) {
    this.tvDisplayManagerProvider = tvDisplayManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public SideBarManager get() {
    // Whether the two dependencies are new objects or shared ones depends on the providers passed
    // in; this method only forwards what they return.
    return newInstance(tvDisplayManagerProvider.get(), presenterProvider.get());
  }

  public static SideBarManager_Factory create(
      Provider<TVDisplayManagerFactory> tvDisplayManagerProvider,
      Provider<SideBarPresenter> presenterProvider) {
    return new SideBarManager_Factory(tvDisplayManagerProvider, presenterProvider);
  }

  public static SideBarManager newInstance(
      TVDisplayManagerFactory tvDisplayManagerFactory, SideBarPresenter presenter) {
    return new SideBarManager(tvDisplayManagerFactory, presenter);
  }
}
