/*
 * Dagger factory that builds a LyricPresenter from a GetLyricInfo use case and an IPlayerRegister.
 * get asks each provider for a value on every call and passes both to the constructor, so each
 * call yields a new presenter. create only wraps the providers, while newInstance builds straight
 * from ready values.
 */
package com.pelmezo.ktv.tvcomponent.component.lyric.presenter;

import com.pelmezo.ktv.cleandomain.interactor.GetLyricInfo;
import com.pelmezo.ktv.tvcomponent.interfaces.IPlayerRegister;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import javax.inject.Provider;

@DaggerGenerated
public final class LyricPresenter_Factory implements Factory<LyricPresenter> {
  public final Provider<GetLyricInfo> useCaseProvider;

  public final Provider<IPlayerRegister> playerProvider;

  public LyricPresenter_Factory(Provider<GetLyricInfo> useCaseProvider,
      Provider<IPlayerRegister> playerProvider) {
    this.useCaseProvider = useCaseProvider;
    this.playerProvider = playerProvider;
  }

  @Override
  public LyricPresenter get() {
    return newInstance(useCaseProvider.get(), playerProvider.get());
  }

  public static LyricPresenter_Factory create(Provider<GetLyricInfo> useCaseProvider,
      Provider<IPlayerRegister> playerProvider) {
    return new LyricPresenter_Factory(useCaseProvider, playerProvider);
  }

  public static LyricPresenter newInstance(GetLyricInfo useCase, IPlayerRegister player) {
    return new LyricPresenter(useCase, player);
  }
}
