/*
 * A player state whose initialize call switches the wrapped ThunderMediaPlayer's current state to
 * the initialized-state object that the player itself supplies; getName reports the simple class
 * name.
 */
package com.pelmezo.ktv;

import com.pelmezo.ktv.thunderijkplayer.mediaplayer.ThunderMediaPlayer;

public class MediaPlayerInitializedState extends AbstractThunderPlayer {

    public String name = MediaPlayerInitializedState.class.getSimpleName();

    public MediaPlayerInitializedState(ThunderMediaPlayer mediaPlayer) {
        super(mediaPlayer);
    }

    @Override
    public void initialize() {
        mediaPlayer.setCurMediaPlayState(mediaPlayer.getMediaPlayStateInitialized());
    }

    @Override
    public String getName() {
        return name;
    }
}
