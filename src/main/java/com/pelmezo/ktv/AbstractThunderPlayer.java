/*
 * Adapts a wrapped ThunderMediaPlayer to the MediaPlayerBase contract. Here most playback controls
 * do nothing except log that they are unsupported, and they return false where a result is needed.
 * Duration is not read from the wrapped player but forwarded to a separate MediaPlayerBase
 * attached with setThunderPlayer. Tone is read from the wrapped player. Subclasses must supply
 * initialize.
 */
package com.pelmezo.ktv;

import com.pelmezo.android.stb.util.log.Logger;
import com.pelmezo.ktv.thunderijkplayer.mediaplayer.ThunderMediaPlayer;

/**
 * Base player that only reports the duration of a wrapped player; the other
 * playback operations are logged as unsupported.
 */
public abstract class AbstractThunderPlayer extends MediaPlayerBase {
    public String tag = AbstractThunderPlayer.class.getSimpleName();

    /**
     * Set once by the constructor, and read by setTone, so it must be non-null before setTone is
     * called.
     */
    public ThunderMediaPlayer mediaPlayer = null;

    public abstract void initialize();

    public AbstractThunderPlayer(final ThunderMediaPlayer tmp) {
        mediaPlayer = tmp;
    }

    /**
     * Stores the inherited iThunderPlayer that getDuration forwards to; until this is called,
     * getDuration reports 0.
     */
    public void setThunderPlayer(final MediaPlayerBase mp) {
        this.iThunderPlayer = mp;
    }

    @Override
    public boolean pause() {
        Logger.debug(tag, getName() + ": no support pause");
        return false;
    }

    @Override
    public void resume() {
        Logger.debug(tag, getName() + ": no support resume");
    }

    @Override
    public void start() {
        Logger.debug(tag, getName() + ": no support start");
    }

    @Override
    public void stop() {
        Logger.debug(tag, getName() + ": no support stop");
    }

    @Override
    public void reset() {
        Logger.debug(tag, getName() + ": no support reset");
    }

    @Override
    public void seek(long pos) {
        Logger.debug(tag, getName() + ": no support seek");
    }

    @Override
    public boolean isPlaying() {
        Logger.debug(tag, getName() + ": no support isPlaying");
        return false;
    }

    /**
     * The requested value is ignored and the wrapped player's current tone is returned, so callers
     * see the tone unchanged.
     */
    @Override
    public int setTone(int value) {
        Logger.debug(tag, getName() + ": no support setTone");
        return mediaPlayer.getToneValue();
    }

    @Override
    public void setVolume(int vol) {
        Logger.debug(tag, getName() + ": no support setVolume");
    }

    @Override
    public void prepareAsync() {
        Logger.debug(tag, getName() + ": no support prepareAsync");
    }

    @Override
    public void setDataSource(DownloadItem dlItem) {
        super.setDataSource(dlItem);
    }

    /**
     * Always 0, whatever data source was set.
     */
    @Override
    public long getCurrentPosition() {
        return 0;
    }

    @Override
    public long getDuration() {
        // Reading the field once into a local makes the null check and the call use the same
        // reference even if setThunderPlayer runs in between.
        MediaPlayerBase iThunderPlayer = this.iThunderPlayer;
        if (null != iThunderPlayer) {
            return iThunderPlayer.getDuration();
        }
        return 0;
    }
}
