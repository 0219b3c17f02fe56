package com.pelmezo.ktv.tvdisplay.manager.component;

import com.pelmezo.ktv.Factory;
import com.pelmezo.ktv.ValueSupplier;
import com.pelmezo.ktv.tvcomponent.component.inform.presenter.InformPresenter;
import com.pelmezo.ktv.tvdisplay.manager.TVDisplayManagerFactory;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class InformManager_Factory implements Factory<InformManager> {
  public final ValueSupplier<TVDisplayManagerFactory> tvDisplayManagerProvider;

  public final ValueSupplier<InformPresenter> presenterProvider;

  public InformManager_Factory(ValueSupplier<TVDisplayManagerFactory> tvDisplayManagerProvider,
      ValueSupplier<InformPresenter> presenterProvider) {
    this.tvDisplayManagerProvider = tvDisplayManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public InformManager get() {
    // Suppliers are resolved in argument order: the display manager factory first, then the
    // presenter.
    return newInstance(tvDisplayManagerProvider.get(), presenterProvider.get());
  }

  public static InformManager_Factory create(
      ValueSupplier<TVDisplayManagerFactory> tvDisplayManagerProvider,
      ValueSupplier<InformPresenter> presenterProvider) {
    return new InformManager_Factory(tvDisplayManagerProvider, presenterProvider);
  }

  // Static path that takes ready values and bypasses both suppliers.
  public static InformManager newInstance(TVDisplayManagerFactory tvDisplayManagerFactory,
      InformPresenter presenter) {
    return new InformManager(tvDisplayManagerFactory, presenter);
  }
}
