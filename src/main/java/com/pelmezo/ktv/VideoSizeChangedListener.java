package com.pelmezo.ktv;

/**
 * Told when the video size changes.
 */
public interface VideoSizeChangedListener {
    void onVideoSizeChanged(MediaPlayerBase mediaPlayer, int width, int height);
}
