package com.pelmezo.ktv;

/**
 * The play controls of the control bar (play/pause, next, replay, original/accompaniment) as the
 * selected provider carries them out: PlaybackController2 hands them to its local listener,
 * PlaybackController3 sends them to the main box. The listener implements the same calls.
 */
public interface ControlDispatcher {

    void togglePlayPause(boolean isPause);

    void next();

    void replay();

    void switchVocalTrack(boolean enable);

    void setListener(AbstractPlaybackController listener);
}
