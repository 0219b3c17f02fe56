package com.pelmezo.ktv;

import com.pelmezo.biz_nano.httpd.HttpdHandler;

import fi.iki.elonen.NanoHTTPD;

import java.util.Map;

/**
 * The venue's ERP (protocol version 2, as its findvod search names it) commands the room here:
 * open, close, renew, power-off, reboot, QR, caption, fire alarm. ErpManager answers them.
 */
@HttpdHandler(name = "vodv2")
public class VodV2Handler extends RequestExecutor {
    @Override
    public NanoHTTPD.Response execute(String name, String subName, NanoHTTPD.IHTTPSession request, String body, Map<String, Object> msg) throws ServiceException {
        return ServiceLocator.getErpService().requestErp(name, subName, request, body, msg);
    }
}
