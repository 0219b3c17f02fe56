package com.pelmezo.ktv;

/**
 * Told when the player has stopped.
 */
public interface StopListener {
    void onResult(MediaPlayerBase mediaPlayer);
}
