package com.pelmezo.ktv;

/**
 * Player info events (what, extra); 3 means the player is running.
 */
public interface InfoListener {
    void onInfo(MediaPlayerBase mediaPlayer, int what, int extra);
}
