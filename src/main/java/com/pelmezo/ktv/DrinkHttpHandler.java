/*
 * Routes local HTTP control requests registered under the name drink to the wechat service,
 * passing action, data and body through unchanged and returning its response.
 */
package com.pelmezo.ktv;

import fi.iki.elonen.NanoHTTPD;

import com.pelmezo.biz_nano.httpd.HttpdHandler;

import java.util.Map;

/**
 * @description 饮品相关的本地控制指令
 */
@HttpdHandler(name = "drink")
public class DrinkHttpHandler extends WechatBaseHandler {

    @Override
    public NanoHTTPD.Response handleMessage(String action, String data, Map<String, Object> body) {
        return ServiceLocator.getWechatService().handleDrinkRequest(action, data, body);
    }
}
