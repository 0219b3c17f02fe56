package com.pelmezo.ktv;

import com.syrilor.ktv.nats.local.service.HttpdHandler;

import java.util.Map;

/**
 * name: padcontrol
 * 包含：subName：padbindvod（绑定平板）、padunbindvod（解绑平板）、heartbeat（心跳）
 */
@HttpdHandler(name = "padcontrol")
public class PadControlHandler extends RequestExecutor {

    @Override
    public HttpResponse execute(String function, String subName, HttpRequest request, String body, Map<String, Object> dataParams) throws ServiceException {
        AppLogger.info("PadControlHandler", "name = " + function + " subName= " + subName + " body " + body);
        String remoteIp = request.getRemoteIp();
        AppLogger.info("PadControlHandler", "remoteIp = " + remoteIp);
        switch (subName) {
            case "padbindvod":
                ServiceLocator.getPadControlService().bindVod(remoteIp, body, dataParams);
                break;
            case "padunbindvod":
                ServiceLocator.getPadControlService().unbindVod(remoteIp,dataParams);
                break;
            case "heartbeat":
                ServiceLocator.getPadControlService().heartbeat(remoteIp, body, dataParams);
                break;
            default:
                break;
        }
        return null;
    }
}
