/*
 * Receives four playback events: finish, start, a boolean toggle and integer progress.
 */
package com.pelmezo.ktv;

public interface PlaybackCallback {
    void onFinish();

    void onStart();

    void onToggle(boolean p0);

    void onProgress(int progress);
}
