package com.pelmezo.ktv;

/**
 * Player error listener; returns true when it handled the error.
 */
public interface ItemFilter {
    boolean accept(MediaPlayerBase mediaPlayer, int what, int extra);
}
