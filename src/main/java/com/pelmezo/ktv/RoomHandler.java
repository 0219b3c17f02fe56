/*
 * Registered under the name room through HttpdHandler. It hands device id, method, request, path
 * and body to the phone ERP service's dispatchMessage and returns a null Response.
 */
package com.pelmezo.ktv;

import fi.iki.elonen.NanoHTTPD;

import com.pelmezo.biz_nano.httpd.HttpdHandler;

import java.util.Map;

@HttpdHandler(name="room")
public class RoomHandler extends RequestExecutor{

    @Override
    public NanoHTTPD.Response execute(String deviceId, String method, NanoHTTPD.IHTTPSession request, String path, Map<String, Object> body) throws ServiceException {
        ServiceLocator.getPhoneErpService().dispatchMessage(deviceId, method, request, path, body);
        return null;
    }

}
