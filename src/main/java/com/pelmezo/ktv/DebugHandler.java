package com.pelmezo.ktv;

import com.syrilor.ktv.nats.local.service.HttpdHandler;

import java.util.Map;

@HttpdHandler(name = "debug")
public class DebugHandler extends RequestExecutor {

    /**
     * Only method, request and map are forwarded; both plain string arguments are ignored.
     */
    @Override
    public HttpResponse execute(String string, String method, HttpRequest request, String string2, Map<String, Object> map) throws ServiceException {
        return ServiceLocator.getRemoteControlService().handleRequest(method, request, map);
    }
}
