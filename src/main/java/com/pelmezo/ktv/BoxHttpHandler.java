package com.pelmezo.ktv;

import com.syrilor.ktv.nats.local.service.HttpdHandler;

import java.util.Map;

@HttpdHandler(name = "box")
public class BoxHttpHandler extends BaseHttpHandler {
    @Override
    public HttpResponse handleMessage(String httpMethod, String subUri, Map<String, Object> requestParams) {
        // Every request under the "box" handler name goes to the box service unchanged.
        return ServiceLocator.getBoxService().handleRequest(httpMethod, subUri, requestParams);
    }
}
