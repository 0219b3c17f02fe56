/*
 * Playback callbacks for an InitializeItem: start, progress with an ActionInfo, end, and error
 * with a code and message.
 */
package com.pelmezo.ktv;

public interface SongEventListener {

    void onSongEnd(InitializeItem item);

    void onSongError(InitializeItem item, int errorCode, String errorMsg);

    void onSongProgress(InitializeItem item, ActionInfo actionInfo);

    void onSongStart(InitializeItem item);
}
