/*
 * Supplies MarqueeManager objects to Dagger. get() resolves a TVDisplayManagerFactory and a
 * MarqueePresenter from their providers and passes them to the MarqueeManager constructor, with no
 * field injection step. create holds the providers until get() runs, while newInstance builds a
 * manager from values resolved elsewhere.
 */
package com.pelmezo.ktv.tvdisplay.manager.component;

import com.pelmezo.ktv.tvcomponent.component.marguee.presenter.MarqueePresenter;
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
public final class MarqueeManager_Factory implements Factory<MarqueeManager> {
  public final Provider<TVDisplayManagerFactory> tvDisplayManagerProvider;

  public final Provider<MarqueePresenter> presenterProvider;

  public MarqueeManager_Factory(Provider<TVDisplayManagerFactory> tvDisplayManagerProvider,
      Provider<MarqueePresenter> presenterProvider) {
    this.tvDisplayManagerProvider = tvDisplayManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public MarqueeManager get() {
    // Nothing is cached, so every call asks both providers again, the display manager factory
    // first.
    return newInstance(tvDisplayManagerProvider.get(), presenterProvider.get());
  }

  public static MarqueeManager_Factory create(
      Provider<TVDisplayManagerFactory> tvDisplayManagerProvider,
      Provider<MarqueePresenter> presenterProvider) {
    return new MarqueeManager_Factory(tvDisplayManagerProvider, presenterProvider);
  }

  public static MarqueeManager newInstance(TVDisplayManagerFactory tvDisplayManagerFactory,
      MarqueePresenter presenter) {
    return new MarqueeManager(tvDisplayManagerFactory, presenter);
  }
}
