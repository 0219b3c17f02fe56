/*
 * Callback for three player changes: the active track type, visibility and enabled state.
 */
package com.pelmezo.ktv;

import com.pelmezo.player.video.TrackType;

public interface TrackListener {
    void onTrackChanged(TrackType type);

    void onVisibilityChanged(boolean isPlaying);

    void onEnabledChanged(boolean isOpen);
}
