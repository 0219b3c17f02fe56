package com.pelmezo.ktv.tvcomponent.component.sidebar.presenter;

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
public final class SideBarPresenter_Factory implements Factory<SideBarPresenter> {
  public final Provider<GetDrawData> getDrawDataProvider;

  public SideBarPresenter_Factory(Provider<GetDrawData> getDrawDataProvider) {
    this.getDrawDataProvider = getDrawDataProvider;
  }

  @Override
  public SideBarPresenter get() {
    return newInstance(getDrawDataProvider.get());
  }

  public static SideBarPresenter_Factory create(Provider<GetDrawData> getDrawDataProvider) {
    return new SideBarPresenter_Factory(getDrawDataProvider);
  }

  public static SideBarPresenter newInstance(GetDrawData getDrawData) {
    return new SideBarPresenter(getDrawData);
  }
}
