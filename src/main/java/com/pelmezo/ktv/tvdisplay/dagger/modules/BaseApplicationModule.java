package com.pelmezo.ktv.tvdisplay.dagger.modules;

import com.pelmezo.ktv.tvcomponent.interfaces.IPlayerRegister;
import com.pelmezo.ktv.tvdisplay.manager.PlayerManager;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

/**
 * Binds the one PlayerManager as the IPlayerRegister the presenters follow.
 */
@Module
public class BaseApplicationModule {
    @Provides
    @Singleton
    public IPlayerRegister providePlayerManager(PlayerManager playerManager) {
        return playerManager;
    }
}
