package com.pelmezo.ktv;

import com.syrilor.ktv.nats.local.service.HttpdHandler;

import java.util.Map;

@HttpdHandler(name = "songlist")
public class SongListHandler extends BaseHttpHandler {
    @Override
    public HttpResponse handleMessage(String ip, String uri, Map<String, Object> params) {
        // Delegates the whole request, with ip, uri and params unchanged, to the wechat service.
        return ServiceLocator.getWechatService().handleSongList(ip, uri, params);
    }
}
