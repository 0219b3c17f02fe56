package com.pelmezo.ktv.tvdisplay.manager.component;

import com.pelmezo.ktv.Factory;
import com.pelmezo.ktv.ValueSupplier;
import com.pelmezo.ktv.tvcomponent.component.pag.PagPresenter;
import com.pelmezo.ktv.tvdisplay.manager.TVDisplayManagerFactory;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PAGManager_Factory implements Factory<PAGManager> {
  public final ValueSupplier<TVDisplayManagerFactory> tvDisplayManagerProvider;

  public final ValueSupplier<PagPresenter> presenterProvider;

  public PAGManager_Factory(ValueSupplier<TVDisplayManagerFactory> tvDisplayManagerProvider,
      ValueSupplier<PagPresenter> presenterProvider) {
    this.tvDisplayManagerProvider = tvDisplayManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public PAGManager get() {
    // Suppliers are resolved in argument order: the display manager factory first, then the
    // presenter.
    return newInstance(tvDisplayManagerProvider.get(), presenterProvider.get());
  }

  public static PAGManager_Factory create(
      ValueSupplier<TVDisplayManagerFactory> tvDisplayManagerProvider,
      ValueSupplier<PagPresenter> presenterProvider) {
    return new PAGManager_Factory(tvDisplayManagerProvider, presenterProvider);
  }

  // Static path that takes ready values and bypasses both suppliers.
  public static PAGManager newInstance(TVDisplayManagerFactory tvDisplayManagerFactory,
      PagPresenter presenter) {
    return new PAGManager(tvDisplayManagerFactory, presenter);
  }
}
