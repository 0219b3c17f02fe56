package com.pelmezo.ktv.tvcomponent.component.danmuku.presenter;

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
public final class DanMuPresenter_Factory implements Factory<DanMuPresenter> {
  public final Provider<GetDrawData> getDrawDataProvider;

  public DanMuPresenter_Factory(Provider<GetDrawData> getDrawDataProvider) {
    this.getDrawDataProvider = getDrawDataProvider;
  }

  @Override
  public DanMuPresenter get() {
    return newInstance(getDrawDataProvider.get());
  }

  public static DanMuPresenter_Factory create(Provider<GetDrawData> getDrawDataProvider) {
    return new DanMuPresenter_Factory(getDrawDataProvider);
  }

  public static DanMuPresenter newInstance(GetDrawData getDrawData) {
    return new DanMuPresenter(getDrawData);
  }
}
