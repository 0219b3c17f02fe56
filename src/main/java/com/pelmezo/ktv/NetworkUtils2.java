package com.pelmezo.ktv;

/**
 * DeviceInfo's network lookups under the name most of their callers use.
 */
public class NetworkUtils2 extends DeviceInfo {

    public static String getIpAddress() {
        return getLocalIpv4Address();
    }

    public static String getLocalIp(boolean useIPv4) {
        return getLocalIpAddress(useIPv4);
    }
}
