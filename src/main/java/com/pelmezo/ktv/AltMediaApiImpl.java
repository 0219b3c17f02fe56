package com.pelmezo.ktv;

/**
 * Display of the second screen. Rotation and mode are unsupported unless a subclass
 * (OrientationSetting) sets them through serviceClient.
 */
public class AltMediaApiImpl extends UnsupportedDisplayController {
    public final AudioPlayer serviceClient;

    public AltMediaApiImpl(AudioPlayer serviceClient) {
        this.serviceClient = serviceClient;
    }
}
