package com.syrilor.ktv.router.arouter;

import com.alibaba.android.arouter.facade.template.IProvider;

import java.util.Map;

/**
 * All three calls take and return loosely typed maps. bindVod, unbindVod and heartbeat each get
 * the pad's address first.
 */
public interface IPadControlService extends IProvider {

    Map<String, Object> bindVod(String padMacAddress, String action, Map<String, Object> params);

    Map<String, Object> heartbeat(String padId, String stateType, Map<String, Object> options);

    Map<String, Object> unbindVod(String padId, Map<String, Object> requestData);
}
