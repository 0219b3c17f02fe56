package com.pelmezo.ktv;

import fi.iki.elonen.NanoHTTPD;

import android.text.TextUtils;

import com.syrilor.ktv.feature.entity.WechatBaseBean;

import java.util.Map;

public abstract class WechatBaseHandler extends RequestExecutor {
    public abstract NanoHTTPD.Response handleMessage(String str, String str2, Map<String, Object> map);

    @Override
    public NanoHTTPD.Response execute(String str, String str2, NanoHTTPD.IHTTPSession httpRequest, String str3, Map<String, Object> map) throws ServiceException {
        AppLogger.info("WechatBaseHandler", "name = " + str + " subName= " + str2 + " body：" + str3);
        String str4 = "";
        // A null or empty body skips parsing and passes an empty string as the message data.
        if (!TextUtils.isEmpty(str3)) {
            str4 = AppConfig.getInstance().getJsonParser().fromJson(str3, WechatBaseBean.class).getData();
        }
        return handleMessage(str2, str4, map);
    }
}
