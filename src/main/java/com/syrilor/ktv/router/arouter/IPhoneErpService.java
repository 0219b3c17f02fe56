/*
 * ARouter provider contract that dispatches a phone's HTTP request, with its post data and
 * parameters, by module and sub-name.
 */
package com.syrilor.ktv.router.arouter;

import fi.iki.elonen.NanoHTTPD;

import com.alibaba.android.arouter.facade.template.IProvider;

import java.util.Map;

public interface IPhoneErpService extends IProvider {
    void dispatchMessage(String moduleName, String subName, NanoHTTPD.IHTTPSession request, String postData, Map<String, Object> params);
}
