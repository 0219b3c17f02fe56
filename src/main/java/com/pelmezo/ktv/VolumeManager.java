package com.pelmezo.ktv;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

/**
 * The box's volumes: one music volume per volume type (songs, broadcast, idle video, game), the
 * microphone volume and the configured maximum. Every change goes to the registered callback,
 * which applies it to the player and tells the listeners.
 */
public class VolumeManager {
    private static final String TAG = "VolumeManager";

    public static final int TYPE_SONG = 1;
    public static final int TYPE_BROADCAST = 3;
    public static final int TYPE_IDLE = 4;
    public static final int TYPE_MIC = 5;
    public static final int TYPE_TONE = 6;
    public static final int TYPE_GAME = 7;

    public static final int STEP = 5;
    public static final int DEFAULT_VOLUME = 30;

    public int maxVolume = 100;
    public final Map<Integer, Integer> volumes = new HashMap<>();
    public final VolumeControl micController = new VolumeControl(TYPE_MIC, DEFAULT_VOLUME);
    public VolumeCallback volumeCallback;

    /**
     * Set by the play-state manager: tells which music volume type is active now and applies a
     * changed volume.
     */
    public interface VolumeCallback {
        int getVolumeType();

        int onVolumeChanged(int vol, int volType, boolean isNeedApply);
    }

    /**
     * One volume with its own type, stepped or set within 0 and the maximum.
     */
    public class VolumeControl {
        public final int type;
        public int volume;

        public VolumeControl(int type, int volume) {
            this.type = type;
            this.volume = volume;
        }

        public int getVolume() {
            return volume;
        }

        public void setVolume(int vol) {
            volume = Math.max(0, Math.min(vol, 100));
            notifyChanged(volume, type, true);
        }

        public int increase() {
            setVolume(volume + STEP);
            return volume;
        }

        public int decrease() {
            setVolume(volume - STEP);
            return volume;
        }
    }

    public static class SingletonHolder {
        public static final VolumeManager INSTANCE = new VolumeManager();
    }

    public static VolumeManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public void setVolumeCallback(VolumeCallback callback) {
        this.volumeCallback = callback;
    }

    public VolumeControl getMicController() {
        return micController;
    }

    /**
     * Songs when no callback tells otherwise.
     */
    public int getActiveVolumeType() {
        VolumeCallback callback = volumeCallback;
        return callback == null ? TYPE_SONG : callback.getVolumeType();
    }

    public synchronized int getMusicVolume() {
        return getVolumeOf(getActiveVolumeType());
    }

    /**
     * Broadcast and game volumes follow the song volume until they are set themselves.
     */
    public synchronized int getVolumeOf(int volType) {
        Integer vol = volumes.get(volType);
        if (vol == null && volType != TYPE_IDLE) {
            vol = volumes.get(TYPE_SONG);
        }
        return vol == null ? DEFAULT_VOLUME : vol;
    }

    /**
     * Sets the music volume of the active type.
     */
    public void setVolume(int vol, boolean isNeedApply) {
        int volType = getActiveVolumeType();
        int value = clamp(vol);
        synchronized (this) {
            volumes.put(volType, value);
        }
        notifyChanged(value, volType, isNeedApply);
    }

    public void increaseMusicVolume() {
        setVolume(getMusicVolume() + STEP, true);
    }

    public void decreaseMusicVolume() {
        setVolume(getMusicVolume() - STEP, true);
    }

    /**
     * A new maximum lowers the music volumes above it.
     */
    public void setVolumeControl(int max) {
        Logger3.info(TAG, " setVolumeControl max " + max);
        synchronized (this) {
            maxVolume = Math.max(max, 0);
            for (Map.Entry<Integer, Integer> entry : volumes.entrySet()) {
                if (entry.getValue() > maxVolume) {
                    entry.setValue(maxVolume);
                }
            }
        }
        if (getMusicVolume() >= maxVolume) {
            notifyChanged(maxVolume, getActiveVolumeType(), false);
        }
    }

    /**
     * The idle (background video) and the song volume.
     */
    public synchronized void setVolumeRange(int idleVolume, int songVolume) {
        volumes.put(TYPE_IDLE, clamp(idleVolume));
        volumes.put(TYPE_SONG, clamp(songVolume));
    }

    /**
     * The start-up volumes: Mainmax_vol, Maininit_vol (songs) and Randominit_vol (idle video).
     */
    public void setVolumes(Bundle bundle) {
        synchronized (this) {
            maxVolume = bundle.getInt("Mainmax_vol", maxVolume);
            volumes.put(TYPE_SONG, clamp(bundle.getInt("Maininit_vol", DEFAULT_VOLUME)));
            volumes.put(TYPE_IDLE, clamp(bundle.getInt("Randominit_vol", DEFAULT_VOLUME)));
        }
        Logger3.info(TAG, " setVolumes max " + maxVolume + " song " + volumes.get(TYPE_SONG) + " idle " + volumes.get(TYPE_IDLE));
    }

    /**
     * A song's stored volume (0-100, its own loudness) scaled by the music volume.
     */
    public int toDataBaseVolume(int dataBaseVol) {
        if (dataBaseVol <= 0) {
            return getMusicVolume();
        }
        return getMusicVolume() * Math.min(dataBaseVol, 100) / 100;
    }

    public final synchronized int clamp(int vol) {
        return Math.max(0, Math.min(vol, maxVolume));
    }

    public final void notifyChanged(int vol, int volType, boolean isNeedApply) {
        VolumeCallback callback = volumeCallback;
        if (callback != null) {
            callback.onVolumeChanged(vol, volType, isNeedApply);
        }
    }
}
