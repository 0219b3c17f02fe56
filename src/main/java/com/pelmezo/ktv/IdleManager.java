package com.pelmezo.ktv;

import com.syrilor.ktv.feature.song.order.OrderedSong;
import com.syrilor.ktv.router.arouter.IPlayService;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Tells the registered player listeners when the box turns idle (no ordered song to play, so the
 * idle videos take over) or busy, and passes on the ordered song's prepare, start and finish.
 */
public class IdleManager {
    private static final String TAG = "IdleManager";

    public volatile boolean idle = true;
    public final List<IPlayService.PlayerListener> listeners = new CopyOnWriteArrayList<>();

    public static class SingletonHolder {
        public static final IdleManager INSTANCE = new IdleManager();
    }

    public static IdleManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public boolean isIdle() {
        return idle;
    }

    public void setIdleEnabled(boolean idle) {
        Logger3.info(TAG, " setIdleEnabled " + idle);
        this.idle = idle;
        for (IPlayService.PlayerListener listener : listeners) {
            listener.onIdle(idle);
        }
    }

    public void addListener(IPlayService.PlayerListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(IPlayService.PlayerListener listener) {
        listeners.remove(listener);
    }

    public void beforePrepare() {
        for (IPlayService.PlayerListener listener : listeners) {
            listener.prePrepare();
        }
    }

    public void afterPrepare() {
        for (IPlayService.PlayerListener listener : listeners) {
            listener.postPrepare();
        }
    }

    public void onPrepared() {
        for (IPlayService.PlayerListener listener : listeners) {
            listener.onPrepared();
        }
    }

    public void onStarted() {
        for (IPlayService.PlayerListener listener : listeners) {
            listener.onStarted();
        }
    }

    public void onPlayFinished(OrderedSong song, long totalTime, long playedTime) {
        for (IPlayService.PlayerListener listener : listeners) {
            listener.onFinish(song, playedTime, totalTime);
        }
    }
}
