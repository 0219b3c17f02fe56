package com.pelmezo.ktv.tvcomponent.component.common;

import com.pelmezo.ktv.cleandomain.interactor.GetDrawData;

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
public final class CommonListPresenter_Factory implements Factory<CommonListPresenter> {
  public final Provider<GetDrawData> getDrawDataProvider;

  public CommonListPresenter_Factory(Provider<GetDrawData> getDrawDataProvider) {
    this.getDrawDataProvider = getDrawDataProvider;
  }

  @Override
  public CommonListPresenter get() {
    return newInstance(getDrawDataProvider.get());
  }

  public static CommonListPresenter_Factory create(Provider<GetDrawData> getDrawDataProvider) {
    return new CommonListPresenter_Factory(getDrawDataProvider);
  }

  public static CommonListPresenter newInstance(GetDrawData getDrawData) {
    return new CommonListPresenter(getDrawData);
  }
}
