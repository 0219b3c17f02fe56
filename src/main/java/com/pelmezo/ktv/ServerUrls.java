package com.pelmezo.ktv;

/**
 * Mutable static endpoints. logUrl, apiUrl and uploadUrl stay null until something assigns them.
 */
public class ServerUrls {

    public static String logUrl;
    public static String baseUrl = "http://portal.example";
    public static String apiUrl;
    public static String cloudUrl = "http://cloud-service.example";
    public static String uploadUrl;
}
