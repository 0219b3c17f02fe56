/*
 * Registered under the name debug, it passes the request method, session and parameter map to the
 * remote-control service and returns that service's response as is.
 */
package com.pelmezo.ktv;

import fi.iki.elonen.NanoHTTPD;

import com.pelmezo.biz_nano.httpd.HttpdHandler;

import java.util.Map;

@HttpdHandler(name = "debug")
public class DebugHandler extends RequestExecutor {

    @Override
    public NanoHTTPD.Response execute(String string, String method, NanoHTTPD.IHTTPSession request, String string2, Map<String, Object> map) throws ServiceException {
        return ServiceLocator.getRemoteControlService().handleRequest(method, request, map);
    }
}
