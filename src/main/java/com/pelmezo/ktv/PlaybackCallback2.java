package com.pelmezo.ktv;

/**
 * Told when the play service is paused for another mode (a party) to take over.
 */
public interface PlaybackCallback2 {
    void onPause();
}
