package com.pelmezo.ktv;

import com.syrilor.ktv.nats.local.service.HttpdHandler;

import java.util.Map;

@HttpdHandler(name="room")
public class RoomHandler extends RequestExecutor{

    @Override
    public HttpResponse execute(String deviceId, String method, HttpRequest request, String path, Map<String, Object> body) throws ServiceException {
        ServiceLocator.getPhoneErpService().dispatch(deviceId, method, request, path, body);
        return null;
    }

}
