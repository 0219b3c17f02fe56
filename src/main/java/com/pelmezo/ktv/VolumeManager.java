package com.pelmezo.ktv;

/**
 * Keeps the box's volume levels, one for each volume type (1 song, 3 broadcast, 4 idle, 5 mic,
 * 6 tone, 7 game), inside one range, and hands each change to its callback (the player's state
 * manager applies it).
 */
public class VolumeManager {
    private static final String TAG = "VolumeManager";
    public static final int TYPE_COUNT = 8;
    public static final int DEFAULT_VOLUME = 50;

    public final VolumeRange volumeRange = new VolumeRange();
    public final int[] volumes = new int[TYPE_COUNT];
    /**
     * The type the volume keys adjust; 0 means the active music type.
     */
    public int volumeControl;
    public VolumeCallback volumeCallback;

    public interface VolumeCallback {
        /**
         * The music type that plays now (song, broadcast, idle or game).
         */
        int getVolumeType();

        int onVolumeChanged(int vol, int volType, boolean isNeedApply);
    }

    public static class SingletonHolder {
        public static final VolumeManager INSTANCE = new VolumeManager();
    }

    public static VolumeManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public VolumeManager() {
        for (int i = 0; i < TYPE_COUNT; i++) {
            volumes[i] = DEFAULT_VOLUME;
        }
    }

    public void setVolumeCallback(VolumeCallback callback) {
        this.volumeCallback = callback;
    }

    public int getActiveVolumeType() {
        return volumeCallback != null ? volumeCallback.getVolumeType() : 1;
    }

    public void setVolumeControl(int volControl) {
        this.volumeControl = volControl;
    }

    public int getVolumeType() {
        return volumeControl != 0 ? volumeControl : getActiveVolumeType();
    }

    /**
     * The range, with the current level of the type the keys adjust.
     */
    public VolumeRange getVolumeRange() {
        volumeRange.current = volumes[getVolumeType() % TYPE_COUNT];
        return volumeRange;
    }

    public void setVolumeRange(int min, int max) {
        volumeRange.min = min;
        volumeRange.max = max;
    }

    /**
     * Stores the level (kept inside the range) for the adjusted type and hands it on.
     */
    public void setVolume(int volume, boolean isPlay) {
        int type = getVolumeType();
        int vol = Math.max(volumeRange.min, Math.min(volumeRange.max, volume));
        volumes[type % TYPE_COUNT] = vol;
        Logger3.d(TAG, "setVolume " + vol + " type " + type);
        if (volumeCallback != null) {
            volumeCallback.onVolumeChanged(vol, type, isPlay);
        }
    }

    /**
     * A level of the range as the stored 0-100 volume.
     */
    public int toDataBaseVolume(int currentValue) {
        int span = volumeRange.max - volumeRange.min;
        if (span <= 0) {
            return 0;
        }
        return (currentValue - volumeRange.min) * 100 / span;
    }

    public void resetVolume() {
        setVolume(DEFAULT_VOLUME, true);
    }

    /**
     * Back to the full range, the keys adjusting the music.
     */
    public void reset() {
        volumeControl = 0;
        volumeRange.min = 0;
        volumeRange.max = 100;
    }

    public static class VolumeRange {
        public int min = 0;
        public int max = 100;
        public int current = DEFAULT_VOLUME;

        public int getMin() {
            return min;
        }

        public void setMin(int min) {
            this.min = min;
        }

        public int getMax() {
            return max;
        }

        public int getCurrent() {
            return current;
        }
    }
}
