package com.pelmezo.ktv.tvdisplay.manager;

import com.pelmezo.android.stb.tvutil.log.BaseLogger;
import com.pelmezo.ktv.tvcomponent.interfaces.IPlayerOperation;
import com.pelmezo.ktv.tvcomponent.interfaces.IPlayerRegister;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The main video as the TV components follow it: its clock, and the components paused, resumed
 * and stopped with it.
 */
@Singleton
public class PlayerManager implements IPlayerRegister {
    public static final String TAG = "PlayerManager";

    public final List<IPlayerOperation> operations = new ArrayList<>();
    public final PlayClock playClock = new PlayClock();

    @Inject
    public PlayerManager() {
    }

    @Override
    public synchronized void register(IPlayerOperation operation) {
        if (operation != null && !operations.contains(operation)) {
            operations.add(operation);
        }
    }

    @Override
    public synchronized void unregister(IPlayerOperation operation) {
        operations.remove(operation);
    }

    /**
     * Starts the clock at the given position of the video.
     */
    @Override
    public void sync(long pts) {
        if (playClock.mStopTime > 0) {
            playClock.reset();
        }
        playClock.sync(pts);
    }

    @Override
    public long getCurPosition() {
        return playClock.get();
    }

    @Override
    public synchronized void pause() {
        BaseLogger.debug(TAG, "pause");
        playClock.pause();
        for (IPlayerOperation operation : new ArrayList<>(operations)) {
            operation.pause();
        }
    }

    @Override
    public synchronized void resume() {
        BaseLogger.debug(TAG, "resume");
        playClock.resume();
        for (IPlayerOperation operation : new ArrayList<>(operations)) {
            operation.resume();
        }
    }

    @Override
    public synchronized void stop() {
        BaseLogger.debug(TAG, "stop");
        playClock.stop();
        for (IPlayerOperation operation : new ArrayList<>(operations)) {
            operation.stop();
        }
    }

    @Override
    public synchronized void onUnbind() {
        for (IPlayerOperation operation : new ArrayList<>(operations)) {
            operation.onUnbind();
        }
    }
}
