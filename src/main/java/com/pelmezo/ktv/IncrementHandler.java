package com.pelmezo.ktv;

import com.syrilor.ktv.nats.local.service.HttpdHandler;

import java.util.Map;

/**
 * Serves the "increment" handler name by passing everything to the wechat service.
 */
@HttpdHandler(name = "increment")
public class IncrementHandler extends WechatBaseHandler {
    @Override
    public HttpResponse handleMessage(String method, String path, Map<String, Object> headers) {
        return ServiceLocator.getWechatService().handleIncrement(method, path, headers);
    }
}
