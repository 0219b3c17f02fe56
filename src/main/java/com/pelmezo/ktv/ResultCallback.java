package com.pelmezo.ktv;

/**
 * Callback that is handed a MediaPlayerBase through onResult.
 */
public interface ResultCallback {
    void onResult(MediaPlayerBase mediaPlayer);
}
