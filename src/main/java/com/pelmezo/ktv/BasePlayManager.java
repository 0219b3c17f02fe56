package com.pelmezo.ktv;

import com.syrilor.ktv.feature.song.order.OrderedSong;
import com.syrilor.ktv.router.arouter.IPlayService;

/**
 * A player listener that only cares about the idle switch (e.g. the idle video player); the other
 * steps of the ordered song are of no interest to it.
 */
public abstract class BasePlayManager implements IPlayService.PlayerListener {

    @Override
    public abstract void onIdle(boolean idle);

    @Override
    public void prePrepare() {
    }

    @Override
    public void onPrepared() {
    }

    @Override
    public void onStarted() {
    }

    @Override
    public void onFinish(OrderedSong song, long playedTime, long totalTime) {
    }

    @Override
    public void postPrepare() {
    }
}
