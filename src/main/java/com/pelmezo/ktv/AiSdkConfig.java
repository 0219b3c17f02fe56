package com.pelmezo.ktv;

/**
 * The voice assistant SDK's settings: the app's registration with the voice service (its id, token
 * and redirect address are not in the sources, so they stay empty), the service environment, the
 * SDK log level and cache, and the sign-in and resource hosts, which runs and tests point at
 * 127.0.0.1.
 */
public class AiSdkConfig {
    public static long appId = 0;
    public static String apiToken = "";
    public static String cloudBaseUrl = "";
    /**
     * 0 production, 1 preview.
     */
    public static int version = 0;
    public static int debugLevel = 0;
    public static String cachePath = StoragePaths2.xiaoaiPath;

    public static String bridgeUrl = "https://bridge.io.mi.com";
    public static String accountUrl = "https://account.ai.xiaomi.com/";
    public static String resourceUrl = "https://api-preview.ai.xiaomi.com";
}
