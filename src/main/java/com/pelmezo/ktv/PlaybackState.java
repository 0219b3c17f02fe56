/*
 * One state of the AudioTrackPlayer state machine, which reacts to player events by passing
 * another state to trackPlayer.changeState. When the player is prepared, it moves to the loading
 * state. Next and previous stop the player and move to the idle or completed state, unless
 * isReady() is true, in which case they do nothing.
 */
package com.pelmezo.ktv;

import com.pelmezo.ktv.thunderjni.media.KtvPlayer;

public class PlaybackState extends BasePlayerAction {

    public String tag = PlaybackState.class.getSimpleName();

    public PlaybackState(AudioTrackPlayer trackPlayer) {
        super(trackPlayer);
    }

    @Override
    public String getTag() {
        return tag;
    }

    @Override
    public void setPreparedListener() {
        ktvPlayer.setOnPreparedListener(new KtvPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(KtvPlayer mp) {
                trackPlayer.changeState(trackPlayer.getLoadingState());

            }
        });
    }

    @Override
    public void playNext() {
        if (isReady()) return;
        ktvPlayer.stop();
        trackPlayer.changeState(trackPlayer.getIdleState());
    }

    @Override
    public void playPrevious() {
        if (isReady()) return;
        ktvPlayer.stop();
        trackPlayer.changeState(trackPlayer.getCompletedState());

    }


}
