package com.pelmezo.ktv;

public class GlobalConfig {
    public static boolean debugMode;
    public static String channelName;
    public static String deviceId;
    public static int versionCode;
    public static String versionName;
    public static String packageName;
    public static String serverUrl;
    public static String token;

    /**
     * Overwrites every static field in parameter order. Until then the fields hold false, null or
     * 0.
     */
    public static void init(boolean z, String str, String str2, int i, String str3, String str4, String str5, String str6) {
        debugMode = z;
        channelName = str;
        deviceId = str2;
        versionCode = i;
        versionName = str3;
        packageName = str4;
        serverUrl = str5;
        token = str6;
    }
}
