/*
 * Registers the music service with ARouter under its route path; init does nothing, while
 * clearState calls release on the shared MvPicManager instance.
 */
package com.syrilor.musicservice;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.syrilor.ktv.router.arouter.IMusicService;
import com.pelmezo.ktv.MvPicManager;

@Route(path = "/music_service/music")
public class MusicServiceImpl implements IMusicService {

    @Override
    public void init(Context context) {
        //do nothing
    }

    @Override
    public void clearState() {
        MvPicManager.getInstance().release();
    }
}
