package com.pelmezo.ktv;

/**
 * Which playback controls are enabled, posted on "play_control_enable" (e.g. all off while a party
 * runs). A null field leaves that control as it is.
 */
public class PlayControlState {
    public final Boolean playPauseEnabled;
    public final Boolean cutSongEnabled;
    public final Boolean replayEnabled;
    public final Boolean trackSwitchEnabled;

    public PlayControlState(Builder builder) {
        playPauseEnabled = builder.playPauseEnabled;
        cutSongEnabled = builder.cutSongEnabled;
        replayEnabled = builder.replayEnabled;
        trackSwitchEnabled = builder.trackSwitchEnabled;
    }

    public Boolean getPlayPauseEnabled() {
        return playPauseEnabled;
    }

    public Boolean getCutSongEnabled() {
        return cutSongEnabled;
    }

    public Boolean getReplayEnabled() {
        return replayEnabled;
    }

    public Boolean getTrackSwitchEnabled() {
        return trackSwitchEnabled;
    }

    public static class Builder {
        public Boolean playPauseEnabled;
        public Boolean cutSongEnabled;
        public Boolean replayEnabled;
        public Boolean trackSwitchEnabled;

        public Builder setPlayPauseEnabled(boolean enabled) {
            playPauseEnabled = enabled;
            return this;
        }

        public Builder setCutSongEnabled(boolean enabled) {
            cutSongEnabled = enabled;
            return this;
        }

        public Builder setReplayEnabled(boolean enabled) {
            replayEnabled = enabled;
            return this;
        }

        public Builder setTrackSwitchEnabled(boolean enabled) {
            trackSwitchEnabled = enabled;
            return this;
        }

        public PlayControlState build() {
            return new PlayControlState(this);
        }
    }
}
