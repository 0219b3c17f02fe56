package com.syrilor.ktv.router.arouter;

import com.alibaba.android.arouter.facade.template.IProvider;

import java.util.Map;

/**
 * All three calls take and return loosely typed maps. sendPadCommand addresses a pad by MAC
 * address, the other two by pad id.
 */
public interface IPadControlService extends IProvider {

    Map<String, Object> sendPadCommand(String padMacAddress, String action, Map<String, Object> params);

    Map<String, Object> queryPadState(String padId, String stateType, Map<String, Object> options);

    Map<String, Object> handlePadRequest(String padId, Map<String, Object> requestData);
}
