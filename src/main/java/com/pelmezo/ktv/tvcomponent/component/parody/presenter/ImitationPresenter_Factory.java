package com.pelmezo.ktv.tvcomponent.component.parody.presenter;

import com.pelmezo.ktv.cleandomain.interactor.GetScoreInfo;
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
public final class ImitationPresenter_Factory implements Factory<ImitationPresenter> {
  public final Provider<GetScoreInfo> getScoreInfoProvider;

  public final Provider<IPlayerRegister> playerProvider;

  public ImitationPresenter_Factory(Provider<GetScoreInfo> getScoreInfoProvider,
      Provider<IPlayerRegister> playerProvider) {
    this.getScoreInfoProvider = getScoreInfoProvider;
    this.playerProvider = playerProvider;
  }

  @Override
  public ImitationPresenter get() {
    return newInstance(getScoreInfoProvider.get(), playerProvider.get());
  }

  public static ImitationPresenter_Factory create(Provider<GetScoreInfo> getScoreInfoProvider,
      Provider<IPlayerRegister> playerProvider) {
    return new ImitationPresenter_Factory(getScoreInfoProvider, playerProvider);
  }

  public static ImitationPresenter newInstance(GetScoreInfo getScoreInfo, IPlayerRegister player) {
    return new ImitationPresenter(getScoreInfo, player);
  }
}
