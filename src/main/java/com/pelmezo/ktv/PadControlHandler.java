/*
 * Handles HTTP requests routed to the padcontrol handler. It dispatches on subName to pad binding,
 * unbinding, heartbeat or verification logic, passing along the caller's remote IP, the raw body
 * and the parsed data parameters.
 */
package com.pelmezo.ktv;

import fi.iki.elonen.NanoHTTPD;

import com.pelmezo.biz_nano.httpd.HttpdHandler;

import java.util.Map;

/**
 * name: padcontrol
 * 包含：subName：padbindvod（绑定平板）、padunbindvod（解绑平板）、heartbeat（心跳）、padverify（更换点播机地址或解除绑定，需密码或确认）
 */
@HttpdHandler(name = "padcontrol")
public class PadControlHandler extends RequestExecutor {

    @Override
    public NanoHTTPD.Response execute(String function, String subName, NanoHTTPD.IHTTPSession request, String body, Map<String, Object> dataParams) throws ServiceException {
        AppLogger.info("PadControlHandler", "name = " + function + " subName= " + subName + " body " + body);
        // The remote IP is the first argument to every downstream call.
        String remoteIp = request.getRemoteIpAddress();
        AppLogger.info("PadControlHandler", "remoteIp = " + remoteIp);
        // Bind, unbind and heartbeat go to the pad control service from ServiceLocator, while
        // padverify goes to the VodBindPadManager singleton. Any other subName does nothing.
        switch (subName) {
            case "padbindvod":
                ServiceLocator.getPadControlService().bindVod(remoteIp, body, dataParams);
                break;
            case "padunbindvod":
                ServiceLocator.getPadControlService().unbindVod(remoteIp,dataParams);
                break;
            case "padverify":
                VodBindPadManager.getInstance().verifyPadRequest(remoteIp, body, dataParams);
                break;
            case "heartbeat":
                ServiceLocator.getPadControlService().heartbeat(remoteIp, body, dataParams);
                break;
            default:
                break;
        }
        // Every branch returns null, and no response object is built here.
        return null;
    }
}
