/*
 * Dagger factory for ScoreGamePresenter. get takes one GetScoreInfo and one IPlayerRegister from
 * the providers on every call. It passes them to newInstance, which calls the two-argument
 * constructor. create only wraps the providers. newInstance can be called directly with values
 * that already exist.
 */
package com.pelmezo.ktv.tvcomponent.component.scoregame.presenter;

import com.pelmezo.ktv.cleandomain.interactor.GetScoreInfo;
import com.pelmezo.ktv.tvcomponent.interfaces.IPlayerRegister;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import javax.inject.Provider;

@DaggerGenerated
public final class ScoreGamePresenter_Factory implements Factory<ScoreGamePresenter> {
  public final Provider<GetScoreInfo> getScoreInfoProvider;

  public final Provider<IPlayerRegister> playerProvider;

  public ScoreGamePresenter_Factory(Provider<GetScoreInfo> getScoreInfoProvider,
      Provider<IPlayerRegister> playerProvider) {
    this.getScoreInfoProvider = getScoreInfoProvider;
    this.playerProvider = playerProvider;
  }

  @Override
  public ScoreGamePresenter get() {
    // The providers are read on each get, so every call returns a newly constructed presenter.
    return newInstance(getScoreInfoProvider.get(), playerProvider.get());
  }

  public static ScoreGamePresenter_Factory create(Provider<GetScoreInfo> getScoreInfoProvider,
      Provider<IPlayerRegister> playerProvider) {
    return new ScoreGamePresenter_Factory(getScoreInfoProvider, playerProvider);
  }

  public static ScoreGamePresenter newInstance(GetScoreInfo getScoreInfo, IPlayerRegister player) {
    return new ScoreGamePresenter(getScoreInfo, player);
  }
}
