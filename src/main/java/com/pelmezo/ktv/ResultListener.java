package com.pelmezo.ktv;

/**
 * Listener handed a MediaPlayerBase through onResult, with the same shape as ResultCallback.
 */
public interface ResultListener {
    void onResult(MediaPlayerBase mediaPlayer);
}
