/*
 * Handles requests registered under the name "box" by passing the method, sub-URI and parameters
 * unchanged to the box service and returning its response.
 */
package com.pelmezo.ktv;

import fi.iki.elonen.NanoHTTPD;

import com.pelmezo.biz_nano.httpd.HttpdHandler;

import java.util.Map;

@HttpdHandler(name = "box")
public class BoxHttpHandler extends WechatBaseHandler {
    @Override
    public NanoHTTPD.Response handleMessage(String httpMethod, String subUri, Map<String, Object> requestParams) {
        return ServiceLocator.getBoxService().handleRequest(httpMethod, subUri, requestParams);
    }
}
