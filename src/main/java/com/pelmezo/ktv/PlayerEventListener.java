package com.pelmezo.ktv;

/**
 * Player events that the play service is told of.
 */
public interface PlayerEventListener {
    void onPlayStarted();

    void onDownloadProgress(String progress);
}
