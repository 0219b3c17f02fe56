package com.pelmezo.ktv;

/**
 * The build's channel, as GlobalConfig holds it, and the device's firmware.
 */
public class ChannelUtils {

    public static String getChannelName() {
        return GlobalConfig.channelName;
    }

    /**
     * The firmware's build id.
     */
    public static String getFireVersion() {
        return android.os.Build.DISPLAY;
    }
}
