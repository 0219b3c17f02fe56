package com.pelmezo.biz_main.service;

import android.content.Context;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.syrilor.ktv.router.arouter.IMainService;
import com.pelmezo.ktv.FireManager;
import com.pelmezo.ktv.MainViewManager;
import com.pelmezo.ktv.MainViewCallback;

/**
 * This is the ARouter path where callers look up the main service.
 */
@Route(path = "/main_service/main")
public class MainServiceImpl implements IMainService {

    @Override
    public void fetchTableNumber(View view, MainViewCallback callback) {
        MainViewManager.getInstance().bind(view, callback);
    }

    @Override
    public boolean isFireAlarmOn() {
        return FireManager.getInstance().isFired();
    }

    @Override
    public boolean isMainVisible() {
        // This always reports false, whatever the state of the main view.
        return false;
    }

    // The main module keeps no song, artist or album objects of its own: nothing to drop when the
    // song database is made again.
    @Override
    public void clearSongCache() {
    }

    @Override
    public void clearArtistCache() {
    }

    @Override
    public void clearAlbumCache() {
    }

    @Override
    public void init(Context context) {

    }
}
