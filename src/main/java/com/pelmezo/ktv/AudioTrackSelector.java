/*
 * Picks one of two track selectors, based on the play service's current state, and forwards track
 * index, track switch and type queries to it. Callers get the one shared instance through a holder
 * class that is loaded lazily.
 */
package com.pelmezo.ktv;

import com.pelmezo.player.video.TrackType;

public class AudioTrackSelector {
    public final TrackSelector accompanyTrack = new TrackSelector(TrackType.ACCOMPANY);
    public final TrackSelector originalTrack = new TrackSelector(TrackType.ORIGINAL);

    public static class InstanceHolder {
        public static final AudioTrackSelector instance = new AudioTrackSelector();

        public static AudioTrackSelector getInstance() {
            return instance;
        }
    }

    public AudioTrackSelector() {
    }

    public static AudioTrackSelector getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * Play state 0 maps to the original-track selector, and any other state maps to the
     * accompaniment selector. The state is read again on every call.
     */
    public final TrackSelector selectTrack() {
        return ServiceLocator.getPlayService().getPlayState() == 0 ?
                originalTrack : accompanyTrack;
    }

    public void setTrackIndex(int trackId, int value, boolean isSongPlaying) {
        selectTrack().toggleTrack(trackId, value, isSongPlaying);
    }

    public void setTrack(TrackType trackType, int trackId, int value, boolean isSongPlaying) {
        selectTrack().switchTrack(trackType, trackId, value, isSongPlaying);
    }

    public TrackType getTrackType() {
        return selectTrack().getTrackType();
    }
}
