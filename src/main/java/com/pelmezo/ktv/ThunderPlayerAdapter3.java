/*
 * Adapts a ThunderMediaPlayer to AbstractThunderPlayer by forwarding position, duration, playing,
 * stop and volume calls to the player's started-state object. resume goes through iThunderPlayer
 * and then makes the started state current.
 */
package com.pelmezo.ktv;

import com.pelmezo.ktv.thunderijkplayer.mediaplayer.ThunderMediaPlayer;

public class ThunderPlayerAdapter3 extends AbstractThunderPlayer {

    /**
     * Returned by getName; holds the simple class name.
     */
    public String name = ThunderPlayerAdapter3.class.getSimpleName();

    public ThunderPlayerAdapter3(ThunderMediaPlayer player) {
        super(player);
    }

    @Override
    public void initialize() {

    }

    @Override
    public long getCurrentPosition() {
        return mediaPlayer.getMediaPlayStateStarted().getCurrentPosition();
    }

    @Override
    public long getDuration() {
        return mediaPlayer.getMediaPlayStateStarted().getDuration();
    }

    @Override
    public boolean isPlaying() {
        return mediaPlayer.getMediaPlayStateStarted().isPlaying();
    }

    @Override
    public boolean pause() {
        return true;
    }

    @Override
    public void resume() {
        // Locking on the media player keeps resume's two steps and stop from interleaving with
        // other code that locks the same player.
        synchronized (mediaPlayer) {
            iThunderPlayer.resume();
            mediaPlayer.setCurMediaPlayState(mediaPlayer.getMediaPlayStateStarted());
        }
    }

    @Override
    public void stop() {
        synchronized (mediaPlayer) {
            mediaPlayer.getMediaPlayStateStarted().stop();
        }
    }

    @Override
    public void setVolume(int vol) {
        mediaPlayer.getMediaPlayStateStarted().setVolume(vol);
    }

    @Override
    public String getName() {
        return name;
    }
}
