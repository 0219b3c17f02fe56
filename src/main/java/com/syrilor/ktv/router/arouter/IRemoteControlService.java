/*
 * ARouter provider contract, implemented by RemoteControlServiceImpl, that answers an HTTP action
 * from its session and params and manages ordered-song observers.
 */
package com.syrilor.ktv.router.arouter;

import fi.iki.elonen.NanoHTTPD;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.pelmezo.ktv.OrderSongObserver;

import java.util.Map;

public interface IRemoteControlService  extends IProvider {
    NanoHTTPD.Response handleRequest(String action, NanoHTTPD.IHTTPSession httpRequest, Map<String, Object> params);

    void register(OrderSongObserver observer);

    void unregister(OrderSongObserver observer);
}
