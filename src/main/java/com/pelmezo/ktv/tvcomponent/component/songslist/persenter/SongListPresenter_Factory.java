package com.pelmezo.ktv.tvcomponent.component.songslist.persenter;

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
public final class SongListPresenter_Factory implements Factory<SongListPresenter> {
  public final Provider<GetDrawData> getDrawDataProvider;

  public SongListPresenter_Factory(Provider<GetDrawData> getDrawDataProvider) {
    this.getDrawDataProvider = getDrawDataProvider;
  }

  @Override
  public SongListPresenter get() {
    return newInstance(getDrawDataProvider.get());
  }

  public static SongListPresenter_Factory create(Provider<GetDrawData> getDrawDataProvider) {
    return new SongListPresenter_Factory(getDrawDataProvider);
  }

  public static SongListPresenter newInstance(GetDrawData getDrawData) {
    return new SongListPresenter(getDrawData);
  }
}
