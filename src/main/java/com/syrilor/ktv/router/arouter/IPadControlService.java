package com.syrilor.ktv.router.arouter;

import com.alibaba.android.arouter.facade.template.IProvider;

import java.util.Map;

/**
 * All three calls take and return loosely typed maps. bindVod, unbindVod and heartbeat each get
 * the pad's address first.
 */
public interface IPadControlService extends IProvider {

    Map<String, Object> bindVod(String padIp, String body, Map<String, Object> result);

    Map<String, Object> heartbeat(String padIp, String body, Map<String, Object> result);

    Map<String, Object> unbindVod(String padIp, Map<String, Object> result);
}
