package com.pelmezo.ktv.tvcomponent.component.photomv.presenter;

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
public final class PhotoMVPresenter_Factory implements Factory<PhotoMVPresenter> {
  public final Provider<GetDrawData> getDrawDataProvider;

  public PhotoMVPresenter_Factory(Provider<GetDrawData> getDrawDataProvider) {
    this.getDrawDataProvider = getDrawDataProvider;
  }

  @Override
  public PhotoMVPresenter get() {
    return newInstance(getDrawDataProvider.get());
  }

  public static PhotoMVPresenter_Factory create(Provider<GetDrawData> getDrawDataProvider) {
    return new PhotoMVPresenter_Factory(getDrawDataProvider);
  }

  public static PhotoMVPresenter newInstance(GetDrawData getDrawData) {
    return new PhotoMVPresenter(getDrawData);
  }
}
