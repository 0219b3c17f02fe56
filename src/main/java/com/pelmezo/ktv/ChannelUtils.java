package com.pelmezo.ktv;

/**
 * The build's channel, as GlobalConfig holds it.
 */
public class ChannelUtils {

    public static String getChannelName() {
        return GlobalConfig.channelName;
    }

    /**
     * The device's firmware version (its build's display id).
     */
    public static String getFireVersion() {
        return android.os.Build.DISPLAY;
    }
}
