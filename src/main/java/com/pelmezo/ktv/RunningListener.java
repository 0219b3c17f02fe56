package com.pelmezo.ktv;

/**
 * Told when the player starts putting out frames or sound.
 */
public interface RunningListener {
    void onRunning(MediaPlayerBase mediaPlayer);
}
