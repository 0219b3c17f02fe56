package com.pelmezo.ktv;

/**
 * The device-information part of the system API for AudioPlayer; it has no members yet.
 */
public class DeviceInfoApiImpl extends NamedComponent {
    public final AudioPlayer player;

    public DeviceInfoApiImpl(AudioPlayer player) {
        this.player = player;
    }
}
