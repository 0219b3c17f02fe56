package com.pelmezo.ktv;

import fi.iki.elonen.NanoHTTPD;

import com.pelmezo.biz_nano.httpd.HttpdHandler;

import java.util.Map;

/**
 * Party control from a phone or pad (start and stop the electronic party, start and stop a
 * birthday or propose theme), done by PartyControlManager.
 */
@HttpdHandler(name = "party")
public class PartyHandler extends WechatBaseHandler {
    @Override
    public NanoHTTPD.Response handleMessage(String subName, String data, Map<String, Object> params) {
        return PartyControlManager.getInstance().handleCommand(subName, data, params);
    }
}
