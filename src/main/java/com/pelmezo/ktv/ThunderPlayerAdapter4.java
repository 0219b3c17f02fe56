/*
 * Adapts an underlying player to a ThunderMediaPlayer's state machine. start and stop lock on the
 * ThunderMediaPlayer, so for the same player they never run in parallel with each other. start
 * does nothing unless this adapter is the media player's current player. Otherwise it starts
 * playback, hooks stop notifications and moves the media player to its started state. Duration and
 * stop are taken from that started state object.
 */
package com.pelmezo.ktv;

import android.view.Surface;
import android.view.SurfaceHolder;

import com.pelmezo.ktv.thunderijkplayer.mediaplayer.ThunderMediaPlayer;

public class ThunderPlayerAdapter4 extends AbstractThunderPlayer {
    public String tag4 = ThunderPlayerAdapter4.class.getSimpleName();

    public ThunderPlayerAdapter4(ThunderMediaPlayer mediaPlayer) {
        super(mediaPlayer);
    }

    @Override
    public void initialize() {
        mediaPlayer.notifyPrepared();
    }

    @Override
    public void reset() {
        mediaPlayer.getMediaPlayStateStoped().reset();
    }

    public final void bindStopListener() {
        // Each start installs a listener that reports the underlying player's stop back to the
        // media player.
        iThunderPlayer.setOnStopListener(new StopListener() {
            @Override
            public void onResult(MediaPlayerBase player) {
                mediaPlayer.notifyStopped();
            }
        });
    }

    @Override
    public void stop() {
        synchronized (mediaPlayer) {
            mediaPlayer.getMediaPlayStateStarted().stop();
        }
    }

    @Override
    public long getDuration() {
        return mediaPlayer.getMediaPlayStateStarted().getDuration();
    }

    @Override
    public void setSurface(Surface surface) {
        iThunderPlayer.setSurface(surface);
    }

    @Override
    public void setSecondSurface(Surface surface, SurfaceHolder surfaceHolder) {
        iThunderPlayer.setSecondSurface(surface, surfaceHolder);
    }

    @Override
    public void setVolume(int vol) {
        iThunderPlayer.setVolume(vol);
    }

    @Override
    public void start() {
        synchronized (mediaPlayer) {
            if (mediaPlayer.iThunderPlayer != this) {
                return;
            }
            iThunderPlayer.start();
            bindStopListener();
            // Running is only signalled when the media player plays audio.
            if (mediaPlayer.isPlayAudio()) {
                mediaPlayer.notifyRunning();
            }
            mediaPlayer.setCurMediaPlayState(mediaPlayer.getMediaPlayStateStarted());
        }
    }

    @Override
    public String getName() {
        return tag4;
    }
}
