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
    public static void init(boolean debug, String appPackage, String appVersion, int appVersionCode, String buildUser, String buildTime, String buildRevision, String buildKind) {
        debugMode = debug;
        channelName = appPackage;
        packageName = appPackage;
        deviceId = appVersion;
        versionName = appVersion;
        versionCode = appVersionCode;
        builder = buildUser;
        buildDate = buildTime;
        revision = buildRevision;
        buildType = buildKind;
    }
}
