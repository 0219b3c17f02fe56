/*
 * ARouter provider that hands remote-control HTTP requests to the RemoteControlManager singleton,
 * and passes ordered-song observer registration on to the play service fetched from
 * ServiceLocator. It keeps no state of its own, so every call goes straight through to one of
 * those two objects.
 */
package com.syrilor.ktv.remotecontrol.service;

import fi.iki.elonen.NanoHTTPD;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.syrilor.ktv.router.arouter.IRemoteControlService;
import com.pelmezo.ktv.OrderSongObserver;
import com.pelmezo.ktv.RemoteControlManager;
import com.pelmezo.ktv.ServiceLocator;

import java.util.Map;

@Route(path = "/remoteControl_service/remoteControl")
public class RemoteControlServiceImpl implements IRemoteControlService {
    @Override
    public NanoHTTPD.Response handleRequest(String action, NanoHTTPD.IHTTPSession httpRequest, Map<String, Object> params) {
        // The manager's response is returned unchanged; no status or body is added here.
        NanoHTTPD.Response response = RemoteControlManager.getInstance().handleRequest(action, httpRequest, params);
        return response;
    }

    /**
     * Does nothing, so handleRequest needs no setup from this method.
     */
    @Override
    public void init(Context context) {
    }

    /**
     * The ordered-song list's observers are the play service's.
     */
    @Override
    public void register(OrderSongObserver observer) {
        // The play service is looked up again on each call, not cached, so register and unregister
        // always reach whatever ServiceLocator returns at that moment.
        ServiceLocator.getPlayService().register(observer);
    }

    @Override
    public void unregister(OrderSongObserver observer) {
        // Goes through the same lookup as register, so an observer added there is removed from
        // that service.
        ServiceLocator.getPlayService().unregister(observer);
    }
}
