package com.pelmezo.ktv;

import com.pelmezo.player.video.TrackType;

/**
 * The player's state as a pad holds it (PadPlayStateManager): its commands go to the box it is
 * bound to, and the box's answers come back as state and listener calls.
 */
public abstract class BasePlayStateManager {

    public abstract void addVolumeListener(AudioChangeListener listener);

    public abstract void removeVolumeListener(AudioChangeListener listener);

    public abstract void addCallback(TrackListener callback);

    public abstract void removeCallback(TrackListener callback);

    public abstract boolean setTrack(TrackType trackType, int seekTo, int speed);

    public abstract boolean isActive();

    public abstract void setRepeat(boolean repeat);

    public abstract void setLoop(boolean enabled, int start, int end);

    public abstract void setVolume(int vol);

    public abstract void decreaseVol();

    public abstract void increaseVol();

    public abstract void setMicVol(int vol);

    public abstract int getMicVolume();

    public abstract int increaseMicVol();

    public abstract int decreaseMicVol();

    public abstract AudioState getPlayerConfig();

    public abstract int getMusicVolume();

    public abstract void setMicVolume(int vol);

    public abstract void setMuted(boolean isMute);

    public abstract void setPaused(boolean paused);

    public abstract boolean isPaused();

    public abstract void cutSong();

    public abstract void replay();

    public abstract void increaseTone();

    public abstract void decreaseTone();

    public abstract void setKeyShift(int direction);

    public abstract void setEcho(int echoLevel);

    public abstract void setEffect(int reverbLevel);

    public abstract void setVocalMode(int mode, boolean saveOnly);

    public abstract void setSoundEffect(TuneItem item);

    public abstract void onTrackEnabled(TrackType trackType, boolean enabled);

    public abstract void resetState();

    public abstract void onPlayCommand(String command);

    public abstract void notifyTrackType(TrackType trackType);

}
