package com.pelmezo.ktv.tvcomponent.component.scoregame.presenter;

import com.pelmezo.ktv.InstanceFactory;
import com.pelmezo.ktv.InstanceProvider;
import com.pelmezo.ktv.cleandomain.interactor.GetScoreInfo;
import com.pelmezo.ktv.tvcomponent.interfaces.IPlayerRegister;

import dagger.internal.DaggerGenerated;

/**
 * Every get() pulls fresh values from both providers and constructs a new ScoreGamePresenter.
 */
@DaggerGenerated
public final class ScoreGamePresenter_Factory implements InstanceFactory<ScoreGamePresenter> {
  public final InstanceProvider<GetScoreInfo> getScoreInfoProvider;

  public final InstanceProvider<IPlayerRegister> playerProvider;

  public ScoreGamePresenter_Factory(InstanceProvider<GetScoreInfo> getScoreInfoProvider,
      InstanceProvider<IPlayerRegister> playerProvider) {
    this.getScoreInfoProvider = getScoreInfoProvider;
    this.playerProvider = playerProvider;
  }

  @Override
  public ScoreGamePresenter get() {
    return newInstance(getScoreInfoProvider.get(), playerProvider.get());
  }

  public static ScoreGamePresenter_Factory create(InstanceProvider<GetScoreInfo> getScoreInfoProvider,
      InstanceProvider<IPlayerRegister> playerProvider) {
    return new ScoreGamePresenter_Factory(getScoreInfoProvider, playerProvider);
  }

  /**
   * Builds directly from dependencies already in hand, without going through the providers.
   */
  public static ScoreGamePresenter newInstance(GetScoreInfo getScoreInfo, IPlayerRegister player) {
    return new ScoreGamePresenter(getScoreInfo, player);
  }
}
