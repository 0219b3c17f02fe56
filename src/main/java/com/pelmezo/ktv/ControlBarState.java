package com.pelmezo.ktv;

/**
 * What the control bar shows, posted on "play_control_bar_ui": playing or paused, original vocal
 * or accompaniment, muted or not.
 */
public enum ControlBarState {
    PLAY,
    PAUSE,
    ORIGINAL,
    ACCOMPANY,
    MUTE,
    UN_MUTE
}
