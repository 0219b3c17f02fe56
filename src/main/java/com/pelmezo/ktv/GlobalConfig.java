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
    public static String builder;
    public static String buildDate;
    public static String revision;
    public static String buildType;

    /**
     * Sets the build's facts: debug flag, package (read as channelName), version name (read as
     * deviceId and versionName), version code, builder, build date, revision and build type.
     * Until then the fields hold false, null or 0.
     */
    public static void init(boolean z, String str, String str2, int i, String str3, String str4, String str5, String str6) {
        debugMode = z;
        channelName = str;
        packageName = str;
        deviceId = str2;
        versionName = str2;
        versionCode = i;
        builder = str3;
        buildDate = str4;
        revision = str5;
        buildType = str6;
    }
}
