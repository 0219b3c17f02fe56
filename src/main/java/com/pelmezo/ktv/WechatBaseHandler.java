/*
 * Base HTTP handler that takes the data field from a JSON request body and passes it, with the
 * sub-name and params, to the subclass's handleMessage.
 */
package com.pelmezo.ktv;

import fi.iki.elonen.NanoHTTPD;

import android.text.TextUtils;

import com.syrilor.ktv.feature.entity.WechatBaseBean;

import java.util.Map;

public abstract class WechatBaseHandler extends RequestExecutor {
    public abstract NanoHTTPD.Response handleMessage(String subName, String data, Map<String, Object> params);

    @Override
    public NanoHTTPD.Response execute(String name, String subName, NanoHTTPD.IHTTPSession httpRequest, String body, Map<String, Object> params) throws ServiceException {
        AppLogger.info("WechatBaseHandler", "name = " + name + " subName= " + subName + " body：" + body);
        String data = "";
        // An empty or null body skips parsing and passes an empty string as data.
        if (!TextUtils.isEmpty(body)) {
            data = AppConfig.getInstance().getJsonParser().fromJson(body, WechatBaseBean.class).getData();
        }
        return handleMessage(subName, data, params);
    }
}
