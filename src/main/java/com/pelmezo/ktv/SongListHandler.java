/*
 * Registered under the name songlist; passes each request's ip, uri and params to the service
 * locator's handler and returns its response unchanged.
 */
package com.pelmezo.ktv;

import fi.iki.elonen.NanoHTTPD;

import com.pelmezo.biz_nano.httpd.HttpdHandler;

import java.util.Map;

@HttpdHandler(name = "songlist")
public class SongListHandler extends WechatBaseHandler {
    @Override
    public NanoHTTPD.Response handleMessage(String ip, String uri, Map<String, Object> params) {
        return ServiceLocator.getWechatService().handleSongList(ip, uri, params);
    }
}
