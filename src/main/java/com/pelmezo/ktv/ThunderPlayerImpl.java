/*
 * Player wrapper whose prepareAsync and reset only move the wrapped ThunderMediaPlayer to its
 * preparing or idle state; setSurface passes the surface on to iThunderPlayer.
 */
package com.pelmezo.ktv;

import android.view.Surface;

import com.pelmezo.ktv.thunderijkplayer.mediaplayer.ThunderMediaPlayer;

public class ThunderPlayerImpl extends AbstractThunderPlayer {

    /**
     * Returned by getName; it is the simple class name unless reassigned.
     */
    public String playerName = ThunderPlayerImpl.class.getSimpleName();

    public ThunderPlayerImpl(ThunderMediaPlayer thunderMediaPlayer) {
        super(thunderMediaPlayer);
    }

    @Override
    public String getName() {
        return playerName;
    }

    @Override
    public void initialize() {
    }

    @Override
    public void prepareAsync() {
        mediaPlayer.setCurMediaPlayState(mediaPlayer.getMediaPlayStatePreparing());
    }

    @Override
    public void reset() {
        mediaPlayer.setCurMediaPlayState(mediaPlayer.getMediaPlayStateIdle());
    }


    @Override
    public void setSurface(Surface surface) {
        iThunderPlayer.setSurface(surface);
    }
}
