package com.pelmezo.ktv;

/**
 * Mutable static endpoints: the settings that runs and tests point at 127.0.0.1. logUrl, apiUrl,
 * uploadUrl and the hosts HostSwitchInterceptor switches to stay null until something assigns them.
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
    /** The second NATS lookup that ServerList keeps beside the one on baseUrl. */
    public static String natsLookupUrl = "http://nats-lookup.example/getserver";
    /** Where UserManager fetches the WeChat users logged in to this box's room. */
    public static String userListUrl = "https://api.example/bar/userlist";
    /** Where UserManager reports a WeChat user's logout. */
    public static String userLogoutUrl = "https://api.example/bar/userlogout";
    /** The copyright-association order service (AssociationOrderService). */
    public static String copyrightUrl = "https://copyright.example";
    /** The music service: click counts and the full song-library file. */
    public static String musicServiceUrl = "http://music.service.example/MusicService.aspx";
    /** Where a recording upload gets its signed upload data. */
    public static String qiniuSignUrl = "http://sign.service.example/qn/sign/v2";
    /** The storage's upload host ("host:port"); unset, the storage SDK finds it itself. */
    public static String qiniuUpHost;

    /** The song download service (SongDownloadRepository) and the download log. */
    public static String songDownloadUrl = "http://download.example/songdownv2";
    public static String downloadLogUrl = "http://log.example/logs/vod_down";
    /** The MAC login page (VodLoginManager). */
    public static String vodLoginUrl = "https://coupon.vodhost.example/stb/mac/login";
    /** The name DeviceInfo resolves, and the address it pings, to tell whether the network is up. */
    public static String dnsCheckHost = "dns-check.example";
    public static String pingAddress = "114.114.114.114";
}
