package com.pelmezo.ktv;

/**
 * Mutable static endpoints. logUrl, apiUrl, uploadUrl and the hosts HostSwitchInterceptor switches
 * to stay null until something assigns them.
 */
public class ServerUrls {

    public static String logUrl;
    public static String baseUrl = "http://portal.example";
    public static String apiUrl;
    public static String cloudUrl = "http://cloud-service.example";
    public static String uploadUrl;
    public static String kcloudUrl;
    public static String ktvskyUrl;
    public static String softInfoUrl;
    public static String xiaoaiAuthUrl;
    public static String softIpUrl;
}
