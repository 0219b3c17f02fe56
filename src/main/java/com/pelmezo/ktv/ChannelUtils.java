package com.pelmezo.ktv;

/**
 * The build's channel, as GlobalConfig holds it.
 */
public class ChannelUtils {

    public static String getChannelName() {
        return GlobalConfig.channelName;
    }
}
