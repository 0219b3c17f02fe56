/*
 * Dagger factory for ScorePresenter. get takes one GetScoreInfo and one IPlayerRegister from the
 * providers on every call. It then builds a new presenter through newInstance. create only wraps
 * the two providers. newInstance builds a presenter directly from values that already exist.
 */
package com.pelmezo.ktv.tvcomponent.component.score.presenter;

import com.pelmezo.ktv.cleandomain.interactor.GetScoreInfo;
import com.pelmezo.ktv.tvcomponent.interfaces.IPlayerRegister;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import javax.inject.Provider;

@DaggerGenerated
public final class ScorePresenter_Factory implements Factory<ScorePresenter> {
  public final Provider<GetScoreInfo> getScoreInfoProvider;

  public final Provider<IPlayerRegister> playerProvider;

  public ScorePresenter_Factory(Provider<GetScoreInfo> getScoreInfoProvider,
      Provider<IPlayerRegister> playerProvider) {
    this.getScoreInfoProvider = getScoreInfoProvider;
    this.playerProvider = playerProvider;
  }

  @Override
  public ScorePresenter get() {
    // The providers are queried on each call, so every get builds a separate presenter, and each
    // one registers itself with the player it receives.
    return newInstance(getScoreInfoProvider.get(), playerProvider.get());
  }

  public static ScorePresenter_Factory create(Provider<GetScoreInfo> getScoreInfoProvider,
      Provider<IPlayerRegister> playerProvider) {
    return new ScorePresenter_Factory(getScoreInfoProvider, playerProvider);
  }

  public static ScorePresenter newInstance(GetScoreInfo getScoreInfo, IPlayerRegister player) {
    return new ScorePresenter(getScoreInfo, player);
  }
}
