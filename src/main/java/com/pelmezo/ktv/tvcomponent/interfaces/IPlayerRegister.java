package com.pelmezo.ktv.tvcomponent.interfaces;

/**
 * The main video as the TV components see it: they register to follow it, and read its position.
 */
public interface IPlayerRegister {
    void register(IPlayerOperation operation);

    void unregister(IPlayerOperation operation);

    long getCurPosition();

    /**
     * The main video is at this position (ms) now.
     */
    void sync(long pts);

    void pause();

    void resume();

    void stop();

    void onUnbind();
}
