package com.pelmezo.ktv;

import fi.iki.elonen.NanoHTTPD;

import com.pelmezo.biz_nano.httpd.HttpdHandler;

import java.util.Map;

/**
 * Remote-control actions from a phone (score on/off, MV, sound effect, light, playing song), done
 * by ActionControlManager.
 */
@HttpdHandler(name = "common")
public class CommonHandler extends WechatBaseHandler {
    @Override
    public NanoHTTPD.Response handleMessage(String subName, String data, Map<String, Object> params) {
        CommandType type = CommandType.fromName(subName);
        if (type == null) {
            ResponseHelper.putResult(params, ResponseCode.ERR_UNSUPPORTED.code, ResponseCode.ERR_UNSUPPORTED.message);
            return null;
        }
        return ActionControlManager.getInstance().handleAction(type, data, params);
    }
}
