package com.pelmezo.ktv.tvcomponent.component.score.presenter;

import com.pelmezo.ktv.InstanceFactory;
import com.pelmezo.ktv.InstanceProvider;
import com.pelmezo.ktv.cleandomain.interactor.GetScoreInfo;
import com.pelmezo.ktv.tvcomponent.interfaces.IPlayerRegister;

import dagger.internal.DaggerGenerated;

/**
 * Every get() asks both providers again and builds a new ScorePresenter, which registers itself
 * with the player on construction.
 */
@DaggerGenerated
public final class ScorePresenter_Factory implements InstanceFactory<ScorePresenter> {
  public final InstanceProvider<GetScoreInfo> getScoreInfoProvider;

  public final InstanceProvider<IPlayerRegister> playerProvider;

  public ScorePresenter_Factory(InstanceProvider<GetScoreInfo> getScoreInfoProvider,
      InstanceProvider<IPlayerRegister> playerProvider) {
    this.getScoreInfoProvider = getScoreInfoProvider;
    this.playerProvider = playerProvider;
  }

  @Override
  public ScorePresenter get() {
    return newInstance(getScoreInfoProvider.get(), playerProvider.get());
  }

  public static ScorePresenter_Factory create(InstanceProvider<GetScoreInfo> getScoreInfoProvider,
      InstanceProvider<IPlayerRegister> playerProvider) {
    return new ScorePresenter_Factory(getScoreInfoProvider, playerProvider);
  }

  /**
   * Builds directly from dependencies already in hand, without going through the providers.
   */
  public static ScorePresenter newInstance(GetScoreInfo getScoreInfo, IPlayerRegister player) {
    return new ScorePresenter(getScoreInfo, player);
  }
}
