package com.pelmezo.ktv.tvdisplay.dagger.modules;

import com.pelmezo.ktv.tvdisplay.manager.BusinessManager;
import com.pelmezo.ktv.tvdisplay.manager.BusinessManagerImpl;

import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;
import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

/**
 * One BusinessManager per display. Each binding gets its own BusinessManagerImpl, told which
 * display it draws on.
 */
@Module
public class BusinessModule {
    @Provides
    @Singleton
    @IntoMap
    @StringKey("DISPLAY_TV")
    public BusinessManager provideBusinessManager(BusinessManagerImpl businessManager) {
        businessManager.setDisplayFlag("DISPLAY_TV");
        return businessManager;
    }

    @Provides
    @Singleton
    @IntoMap
    @StringKey("DISPLAY_THIRD")
    public BusinessManager provideBusinessManagerThirdDisplay(BusinessManagerImpl businessManager) {
        businessManager.setDisplayFlag("DISPLAY_THIRD");
        return businessManager;
    }
}
