/*
 * Tracks the current TrackType and switches between the original and accompaniment tracks through
 * AudioManager2, updating its field only when a switch succeeds.
 */
package com.pelmezo.ktv;

import com.pelmezo.player.video.TrackType;

public class TrackSelector {
    public TrackType trackType;

    public TrackSelector(TrackType type) {
        this.trackType = type;
    }

    public TrackType getTrackType() {
        return trackType;
    }

    public void switchTrack(TrackType type, int leftChannelId, int rightChannelId, boolean isRemote) {
        if (AudioManager2.getInstance().switchTrack(type, leftChannelId, rightChannelId)) {
            trackType = type;
        }
        // Listeners are notified even when the switch fails, in which case they get the unchanged
        // track type.
        AudioManager2.getInstance().notifyTrackChanged(trackType);
    }

    public void toggleTrack(int leftChannelId, int rightChannelId, boolean isRemote) {
        // This argument and the display call both use the track type from before the switch.
        ControlPanel.getInstance().getAction().switchTrack(trackType == TrackType.ORIGINAL);
        AudioManager2.getInstance().setTrackDisplay(trackType, true);
        switch (trackType) {
            case ORIGINAL:
                switchTrack(TrackType.ACCOMPANY, leftChannelId, rightChannelId, !isRemote);
                break;
            case ACCOMPANY:
                switchTrack(TrackType.ORIGINAL, leftChannelId, rightChannelId, !isRemote);
                break;
            // Other track types are not switched, though the two calls above have already run.
            default:
        }
    }
}
