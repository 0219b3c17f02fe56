package com.pelmezo.ktv;

import fi.iki.elonen.NanoHTTPD;

import java.util.Map;

/**
 * Answers a path that no registered handler serves: the reply says the resource is not found.
 */
public class FallbackHandler extends RequestExecutor {
    public static final FallbackHandler INSTANCE = new FallbackHandler();

    public static FallbackHandler getInstance() {
        return INSTANCE;
    }

    @Override
    public NanoHTTPD.Response execute(String name, String subName, NanoHTTPD.IHTTPSession request, String body, Map<String, Object> msg) throws ServiceException {
        AppLogger.info("FallbackHandler", "no handler for " + name + "/" + subName);
        ResponseHelper.putResult(msg, ResponseCode.HTTP_NOT_FOUND.code, ResponseCode.HTTP_NOT_FOUND.message);
        return null;
    }
}
