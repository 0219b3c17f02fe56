package com.pelmezo.ktv.tvdisplay.dagger.component;

import android.content.Context;

import com.pelmezo.ktv.basecleanarch.domain.executor.PostExecutionThread;
import com.pelmezo.ktv.basecleanarch.domain.executor.ThreadExecutor;
import com.pelmezo.ktv.cleandata.cache.DrawDataCache;
import com.pelmezo.ktv.cleandata.cache.LyricCache;
import com.pelmezo.ktv.cleandata.cache.ScoreCache;
import com.pelmezo.ktv.cleandata.repository.draw.IDrawRepository;
import com.pelmezo.ktv.cleandata.repository.lyric.ILyricRepository;
import com.pelmezo.ktv.cleandata.repository.score.IScoreRepository;
import com.pelmezo.ktv.cleandomain.presentation.internal.di.modules.ApplicationModule;
import com.pelmezo.ktv.cleandomain.presentation.internal.di.modules.DrawDataModule;
import com.pelmezo.ktv.cleandomain.presentation.internal.di.modules.LyricModule;
import com.pelmezo.ktv.cleandomain.presentation.internal.di.modules.ScoreModule;
import com.pelmezo.ktv.tvcomponent.interfaces.IPlayerRegister;
import com.pelmezo.ktv.tvdisplay.dagger.modules.BaseApplicationModule;
import com.pelmezo.ktv.tvdisplay.dagger.modules.BusinessModule;
import com.pelmezo.ktv.tvdisplay.manager.BusinessManager;

import java.util.Map;

import javax.inject.Singleton;

import dagger.Component;

/**
 * The object graph of the TV display side: executors, the lyric/score/draw data layer, the player
 * and one BusinessManager per display ("DISPLAY_TV", "DISPLAY_THIRD"). The service components
 * depend on it.
 */
@Singleton
@Component(modules = {BaseApplicationModule.class, ApplicationModule.class, ScoreModule.class,
        LyricModule.class, DrawDataModule.class, BusinessModule.class})
public interface BaseApplicationComponent {
    Context getApplicationContext();

    ThreadExecutor getThreadExecutor();

    PostExecutionThread getPostExecutionThread();

    IScoreRepository getScoreRepository();

    ScoreCache getScoreCache();

    IPlayerRegister getPlayer();

    ILyricRepository getLyricRepository();

    LyricCache getLyricCache();

    IDrawRepository getDrawRepository();

    DrawDataCache getDrawDataCache();

    Map<String, BusinessManager> getBusinessManagerMap();
}
