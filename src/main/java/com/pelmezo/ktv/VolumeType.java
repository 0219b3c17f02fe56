package com.pelmezo.ktv;

/**
 * A volume change for the control bar, posted on "play_control_vol_ui": the mic or the music
 * volume, carrying the level to set.
 */
public enum VolumeType {
    MICVOL,
    MUSICVOL;

    public int value;

    public int getValue() {
        return value;
    }

    public VolumeType setValue(int value) {
        this.value = value;
        return this;
    }
}
