package com.pelmezo.ktv.tvdisplay.dagger.modules;

import com.pelmezo.ktv.tvcomponent.interfaces.IPlayerRegister;
import com.pelmezo.ktv.tvdisplay.manager.PlayerManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class BaseApplicationModule_ProvidePlayerManagerFactory implements Factory<IPlayerRegister> {
  public final BaseApplicationModule module;

  public final Provider<PlayerManager> playerManagerProvider;

  public BaseApplicationModule_ProvidePlayerManagerFactory(BaseApplicationModule module, Provider<PlayerManager> playerManagerProvider) {
    this.module = module;
    this.playerManagerProvider = playerManagerProvider;
  }

  @Override
  public IPlayerRegister get() {
    return providePlayerManager(module, playerManagerProvider.get());
  }

  public static BaseApplicationModule_ProvidePlayerManagerFactory create(BaseApplicationModule module, Provider<PlayerManager> playerManagerProvider) {
    return new BaseApplicationModule_ProvidePlayerManagerFactory(module, playerManagerProvider);
  }

  public static IPlayerRegister providePlayerManager(BaseApplicationModule instance, PlayerManager playerManager) {
    IPlayerRegister iPlayerRegister = instance.providePlayerManager(playerManager);
    Preconditions.checkNotNullFromProvides(iPlayerRegister);
    return iPlayerRegister;
  }
}
