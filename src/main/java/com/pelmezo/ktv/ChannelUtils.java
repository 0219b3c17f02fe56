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

    /**
     * The name this device shows to others (its model).
     */
    public static String getDeviceName() {
        return android.os.Build.MODEL;
    }

    /**
     * A version as the upgrade check compares it: trimmed, without a leading "v".
     */
    public static String formatVersion(String version) {
        if (version == null) {
            return "";
        }
        String v = version.trim();
        if (v.startsWith("v") || v.startsWith("V")) {
            v = v.substring(1);
        }
        return v;
    }

    /**
     * The device's product name (its build's product).
     */
    public static String getProductName() {
        return DeviceConfig.product;
    }

    /**
     * The app's version name, as the build gives it.
     */
    public static String getVersionName() {
        return GlobalConfig.versionName;
    }
}
