package com.syrilor.ktv.host;

import com.pelmezo.ktv.HostSwitchInterceptor;
import com.pelmezo.ktv.LogServerConfig;
import com.pelmezo.ktv.OkHttpFactory;
import com.pelmezo.ktv.OrderApi;
import com.pelmezo.ktv.PublicParamsInterceptor;
import com.pelmezo.ktv.ServerUrls;

import java.util.Arrays;

import okhttp3.Interceptor;

/**
 * The program's own App (as a new process starts it, NewProcessApplication) with every address the
 * code names pointed at this machine first, at a local port where nothing listens: no start calls
 * a host or address the code names. A test points them at its stand-in with useCloud.
 */
public class LoopbackApp extends NewProcessApplication {

    /** Points the settings (ServerUrls, the whoami and log servers) at base, http://127.0.0.1:port. */
    public static void pointAt(String base) {
        ServerUrls.baseUrl = base;
        ServerUrls.cloudUrl = base;
        ServerUrls.apiUrl = base;
        ServerUrls.logUrl = base;
        ServerUrls.uploadUrl = base;
        ServerUrls.kcloudUrl = base;
        ServerUrls.ktvskyUrl = base;
        ServerUrls.softInfoUrl = base;
        ServerUrls.xiaoaiAuthUrl = base;
        ServerUrls.softIpUrl = base;
        ServerUrls.natsLookupUrl = base + "/getserver";
        ServerUrls.userLogoutUrl = base + "/bar/userlogout";
        ServerUrls.userListUrl = base + "/bar/userlist";
        ServerUrls.copyrightUrl = base;
        ServerUrls.musicServiceUrl = base + "/MusicService.aspx";
        ServerUrls.qiniuSignUrl = base + "/qn/sign/v2";
        ServerUrls.qiniuUpHost = base.substring("http://".length());
        ServerUrls.vodLoginUrl = base + "/stb/mac/login";
        ServerUrls.songDownloadUrl = base + "/songdownv2";
        ServerUrls.downloadLogUrl = base + "/logs/vod_down";
        ServerUrls.dnsCheckHost = "127.0.0.1";
        ServerUrls.pingAddress = "127.0.0.1";
        OrderApi.whoAmIUrl = base + "/whoami";
        LogServerConfig.baseUrl = base.substring("http://".length()) + "/logs/";
    }

    /**
     * Points the settings at a stand-in cloud started after the start, and sets the HTTP client up
     * on it again the way BaseApplication does.
     */
    public static void useCloud(String base) {
        pointAt(base);
        OkHttpFactory.getInstance().retrofit = null;
        OkHttpFactory.getInstance().init(base + "/",
                Arrays.<Interceptor>asList(PublicParamsInterceptor.getInstance(), new HostSwitchInterceptor()), null, null);
    }
}
