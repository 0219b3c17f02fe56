package com.pelmezo.ktv;

/**
 * Answers whether an item may be played, paused or sought.
 */
public interface ItemChecker {
    boolean canPlay(AW item);
    boolean canPause(AW item);
    boolean canSeek(AW item);
}
