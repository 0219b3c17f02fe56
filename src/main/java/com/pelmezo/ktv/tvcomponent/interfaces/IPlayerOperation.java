package com.pelmezo.ktv.tvcomponent.interfaces;

/**
 * A component that follows the main video: paused, resumed and stopped with it.
 */
public interface IPlayerOperation {
    void pause();

    void resume();

    void stop();

    void onUnbind();

    void destroy();

    long getCurPosition();
}
