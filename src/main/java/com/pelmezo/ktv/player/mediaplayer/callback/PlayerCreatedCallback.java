package com.pelmezo.ktv.player.mediaplayer.callback;

/**
 * Told when a player could not be made.
 */
public interface PlayerCreatedCallback {
    void onError(int code, String msg);
}
