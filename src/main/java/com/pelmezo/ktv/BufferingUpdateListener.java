package com.pelmezo.ktv;

/**
 * Told how far the player has buffered, in percent.
 */
public interface BufferingUpdateListener {
    void onBufferingUpdate(MediaPlayerBase mediaPlayer, int percent);
}
