package com.pelmezo.ktv;

import com.pelmezo.player.video.PlayerContract;
import com.pelmezo.player.video.TrackType;

/**
 * The player's audio state as the app sees it: volume, mute, pause, tone and track, and the
 * listeners told of their changes. The instance is the VOD box's (VodPlayerStateManager).
 */
public abstract class AudioManager2 {

    public static AudioManager2 getInstance() {
        return VodPlayerStateManager.getInstance();
    }

    public abstract int micVolumeUp();

    public abstract int micVolumeDown();

    public abstract void setMicVolume(int volume);

    public abstract int getCurrentVolume();

    public abstract int getMusicVolume();

    public abstract void musicVolumeUp();

    public abstract void refreshVolume();

    public abstract void musicVolumeDown();

    public abstract void setVolumeControl(int volControl);

    public abstract void setMusicVolume(int volume);

    public abstract int getMicVolume();

    public abstract void applyMicVolume(int vol);

    public abstract void setVolumeInternal(int volume, boolean isPlay);

    public abstract void applyVolumeRange(boolean useMin, int min, int max);

    public abstract boolean isMuted();

    public abstract void setMute(boolean mute);

    public abstract boolean isPaused();

    public abstract void setPaused(boolean paused);

    public abstract void setPlayerPaused(boolean pause);

    public abstract void resetTone();

    public abstract void previousTone();

    public abstract void nextTone();

    public abstract void setSoundEffect(TuneItem item);

    public abstract void onVolumeChanged(int volume);

    public abstract void onBalanceChanged(int balance);

    public abstract void onEqualizerChanged(int position);

    public abstract AudioState getAudioState();

    public abstract void setActivePlayer(PlayerContract.IPlayerClient player);

    public abstract boolean switchTrack(TrackType trackType, int currentIndex, int nextIndex);

    public abstract void notifyTrackChanged(TrackType type);

    public abstract void setTrackDisplay(TrackType type, boolean show);

    public abstract void addPlayerListener(TrackListener listener);

    public abstract void removePlayerListener(TrackListener listener);

    public abstract void addVolumeListener(AudioChangeListener listener);

    public abstract void removeVolumeListener(AudioChangeListener listener);

    public abstract void addMusicVolListener(AudioChangeListener listener);

    public abstract void removeMusicVolListener(AudioChangeListener listener);
}
