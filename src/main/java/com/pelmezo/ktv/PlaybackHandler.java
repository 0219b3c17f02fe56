package com.pelmezo.ktv;

import fi.iki.elonen.NanoHTTPD;

import com.pelmezo.biz_nano.httpd.HttpdHandler;

import java.util.Map;

/**
 * Play control from a phone or pad (add song, volume, tune, play/pause ...), done by
 * PlayControlManager.
 */
@HttpdHandler(name = "playback")
public class PlaybackHandler extends WechatBaseHandler {
    @Override
    public NanoHTTPD.Response handleMessage(String subName, String data, Map<String, Object> params) {
        return PlayControlManager.getInstance().handleCommand(subName, data, params);
    }
}
