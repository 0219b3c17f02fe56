/*
 * HTTP handler registered under the name increment. It hands each request's method, path and
 * headers to the wechat service and returns that service's response unchanged.
 */
package com.pelmezo.ktv;

import fi.iki.elonen.NanoHTTPD;

import com.pelmezo.biz_nano.httpd.HttpdHandler;

import java.util.Map;

@HttpdHandler(name = "increment")
public class IncrementHandler extends WechatBaseHandler {
    @Override
    public NanoHTTPD.Response handleMessage(String method, String path, Map<String, Object> headers) {
        return ServiceLocator.getWechatService().handleIncrement(method, path, headers);
    }
}
