/*
 * ARouter service at "/biz_pad/service" that passes the pad bind, unbind and heartbeat calls to
 * the VodBindPadManager singleton. It keeps no state of its own, and init does nothing.
 */
package com.pelmezo.biz_pad;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.syrilor.ktv.router.arouter.IPadControlService;
import com.pelmezo.ktv.VodBindPadManager;

import java.util.Map;

@Route(path = "/biz_pad/service")
public class PadControlVodServiceImpl implements IPadControlService {

    @Override
    public Map<String, Object> unbindVod(String padIp, Map<String, Object> result) {
        // Unbind and heartbeat return the caller's own map after the manager call, so the caller
        // gets back the instance it passed in.
        VodBindPadManager.getInstance().unbindPad(padIp, result);
        return result;
    }

    @Override
    public Map<String, Object> bindVod(String padIp, String body, Map<String, Object> result) {
        // Bind returns whatever bindPad returns, which need not be the map passed in.
        return VodBindPadManager.getInstance().bindPad(padIp, body, result);
    }

    @Override
    public Map<String, Object> heartbeat(String padIp, String body, Map<String, Object> result) {
        VodBindPadManager.getInstance().heartBeat(padIp, result);
        return result;
    }


    @Override
    public void init(Context context) {

    }
}
