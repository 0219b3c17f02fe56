package com.pelmezo.ktv.tvcomponent.component.common;

import com.pelmezo.ktv.cleandomain.interactor.GetDrawData;
import com.pelmezo.ktv.tvcomponent.component.lyric.presenter.LyricPresenter;
import com.pelmezo.ktv.tvcomponent.component.marguee.presenter.MarqueePresenter;
import com.pelmezo.ktv.tvcomponent.component.photomv.presenter.PhotoMVPresenter;
import com.pelmezo.ktv.tvcomponent.component.score.presenter.ScorePresenter;
import com.pelmezo.ktv.tvcomponent.interfaces.IPlayerRegister;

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
public final class CommonPresenter_Factory implements Factory<CommonPresenter> {
  public final Provider<GetDrawData> getDrawDataProvider;

  public final Provider<IPlayerRegister> playerProvider;

  public final Provider<LyricPresenter> lyricPresenterProvider;

  public final Provider<MarqueePresenter> marqueePresenterProvider;

  public final Provider<ScorePresenter> scorePresenterProvider;

  public final Provider<LyricPresenter> transLyricPresenterProvider;

  public final Provider<PhotoMVPresenter> photoMVPresenterProvider;

  public CommonPresenter_Factory(Provider<GetDrawData> getDrawDataProvider,
      Provider<IPlayerRegister> playerProvider,
      Provider<LyricPresenter> lyricPresenterProvider,
      Provider<MarqueePresenter> marqueePresenterProvider,
      Provider<ScorePresenter> scorePresenterProvider,
      Provider<LyricPresenter> transLyricPresenterProvider,
      Provider<PhotoMVPresenter> photoMVPresenterProvider) {
    this.getDrawDataProvider = getDrawDataProvider;
    this.playerProvider = playerProvider;
    this.lyricPresenterProvider = lyricPresenterProvider;
    this.marqueePresenterProvider = marqueePresenterProvider;
    this.scorePresenterProvider = scorePresenterProvider;
    this.transLyricPresenterProvider = transLyricPresenterProvider;
    this.photoMVPresenterProvider = photoMVPresenterProvider;
  }

  @Override
  public CommonPresenter get() {
    return newInstance(getDrawDataProvider.get(), playerProvider.get(), lyricPresenterProvider.get(), marqueePresenterProvider.get(), scorePresenterProvider.get(), transLyricPresenterProvider.get(), photoMVPresenterProvider.get());
  }

  public static CommonPresenter_Factory create(Provider<GetDrawData> getDrawDataProvider,
      Provider<IPlayerRegister> playerProvider,
      Provider<LyricPresenter> lyricPresenterProvider,
      Provider<MarqueePresenter> marqueePresenterProvider,
      Provider<ScorePresenter> scorePresenterProvider,
      Provider<LyricPresenter> transLyricPresenterProvider,
      Provider<PhotoMVPresenter> photoMVPresenterProvider) {
    return new CommonPresenter_Factory(getDrawDataProvider, playerProvider, lyricPresenterProvider, marqueePresenterProvider, scorePresenterProvider, transLyricPresenterProvider, photoMVPresenterProvider);
  }

  public static CommonPresenter newInstance(GetDrawData getDrawData, IPlayerRegister player, LyricPresenter lyricPresenter, MarqueePresenter marqueePresenter, ScorePresenter scorePresenter, LyricPresenter transLyricPresenter, PhotoMVPresenter photoMVPresenter) {
    return new CommonPresenter(getDrawData, player, lyricPresenter, marqueePresenter, scorePresenter, transLyricPresenter, photoMVPresenter);
  }
}
