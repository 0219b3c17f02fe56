package com.syrilor.ktv.router.arouter;

import fi.iki.elonen.NanoHTTPD;

import com.alibaba.android.arouter.facade.template.IProvider;

import java.util.Map;

/**
 * The box's own state for the LAN server's "box" path (BoxHttpHandler). Implemented by
 * BoxServiceImpl, which is routed at "/biz_box/service".
 */
public interface IBoxService extends IProvider {
    /**
     * Answers one request under /box/: action is the path after /box/, data the request's data.
     * Null when the answer is written into requestParams.
     */
    NanoHTTPD.Response handleRequest(String action, String data, Map<String, Object> requestParams);
}
