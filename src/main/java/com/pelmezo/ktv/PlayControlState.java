package com.pelmezo.ktv;

/**
 * Which control buttons are usable, posted on the "play_control_enable" channel (a party or the
 * pad's party mode turns them off and on). A null field leaves that button group as it is.
 */
public class PlayControlState {
    public Boolean playEnabled;
    public Boolean nextEnabled;
    public Boolean replayEnabled;
    public Boolean trackEnabled;
    public Boolean orderEnabled;
    public Boolean bottomEnabled;
    public Boolean sideEnabled;

    public Boolean getPlayEnabled() {
        return playEnabled;
    }

    public Boolean getNextEnabled() {
        return nextEnabled;
    }

    public Boolean getReplayEnabled() {
        return replayEnabled;
    }

    public Boolean getTrackEnabled() {
        return trackEnabled;
    }

    public Boolean getOrderEnabled() {
        return orderEnabled;
    }

    public Boolean getBottomEnabled() {
        return bottomEnabled;
    }

    public Boolean getSideEnabled() {
        return sideEnabled;
    }

    public static class Builder {
        public final PlayControlState state = new PlayControlState();

        public Builder setPlayPauseEnabled(boolean enabled) {
            state.playEnabled = enabled;
            return this;
        }

        public Builder setCutSongEnabled(boolean enabled) {
            state.nextEnabled = enabled;
            return this;
        }

        public Builder setReplayEnabled(boolean enabled) {
            state.replayEnabled = enabled;
            return this;
        }

        public Builder setTrackSwitchEnabled(boolean enabled) {
            state.trackEnabled = enabled;
            return this;
        }

        /**
         * The play buttons: play/pause, next and replay.
         */
        public Builder setPlayControl(boolean enabled) {
            state.playEnabled = enabled;
            state.nextEnabled = enabled;
            state.replayEnabled = enabled;
            return this;
        }

        /**
         * The function buttons beside the play buttons (volume, atmosphere, lock, menu).
         */
        public Builder setPlayFuncControl(boolean enabled) {
            state.sideEnabled = enabled;
            return this;
        }

        /**
         * The song-order buttons at the top of the control bar.
         */
        public Builder setTopBarControl(boolean enabled) {
            state.orderEnabled = enabled;
            return this;
        }

        public Builder setBottomBarControl(boolean enabled) {
            state.bottomEnabled = enabled;
            return this;
        }

        public PlayControlState build() {
            return state;
        }
    }
}
