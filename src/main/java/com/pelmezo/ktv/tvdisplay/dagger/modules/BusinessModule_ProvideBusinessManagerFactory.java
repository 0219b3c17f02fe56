package com.pelmezo.ktv.tvdisplay.dagger.modules;

import com.pelmezo.ktv.tvdisplay.manager.BusinessManager;
import com.pelmezo.ktv.tvdisplay.manager.BusinessManagerImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class BusinessModule_ProvideBusinessManagerFactory implements Factory<BusinessManager> {
  public final BusinessModule module;

  public final Provider<BusinessManagerImpl> businessManagerImplProvider;

  public BusinessModule_ProvideBusinessManagerFactory(BusinessModule module, Provider<BusinessManagerImpl> businessManagerImplProvider) {
    this.module = module;
    this.businessManagerImplProvider = businessManagerImplProvider;
  }

  @Override
  public BusinessManager get() {
    return provideBusinessManager(module, businessManagerImplProvider.get());
  }

  public static BusinessModule_ProvideBusinessManagerFactory create(BusinessModule module, Provider<BusinessManagerImpl> businessManagerImplProvider) {
    return new BusinessModule_ProvideBusinessManagerFactory(module, businessManagerImplProvider);
  }

  public static BusinessManager provideBusinessManager(BusinessModule instance, BusinessManagerImpl businessManagerImpl) {
    BusinessManager businessManager = instance.provideBusinessManager(businessManagerImpl);
    Preconditions.checkNotNullFromProvides(businessManager);
    return businessManager;
  }
}
