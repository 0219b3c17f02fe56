/*
 * Declares a router-provided service whose request handlers each take a sub-path name, a body
 * string and a parameter map and build a NanoHTTPD response. Alongside these it offers user
 * lookups, an outbound send to a host and URL, and setup, binding-reset and stop calls.
 */
package com.syrilor.ktv.router.arouter;

import fi.iki.elonen.NanoHTTPD;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.syrilor.ktv.feature.entity.network.response.UserInfo;
import com.pelmezo.ktv.CommandType;

import java.util.List;
import java.util.Map;

/**
 * ARouter provider, looked up through the router by this interface rather than built directly.
 * Every request method returns the library's NanoHTTPD.Response; sendMessage alone returns nothing.
 */
public interface IWechatService extends IProvider {

    void initService();

    /**
     * Unlike the other handlers, this one dispatches on a CommandType value rather than on a
     * sub-path name.
     */
    NanoHTTPD.Response handleAction(CommandType type, String body, Map<String, Object> params);

    NanoHTTPD.Response handlePlayControl(String subName, String data, Map<String, Object> params);

    NanoHTTPD.Response handlePartyControl(String subName, String data, Map<String, Object> params);

    NanoHTTPD.Response putByPath(String subName, String data, Map<String, Object> params);

    void sendMessage(String host, String url, Map<String, Object> data);

    NanoHTTPD.Response deleteByPath(String subName, String data, Map<String, Object> params);

    NanoHTTPD.Response uploadData(String subName, String data, Map<String, Object> params);

    NanoHTTPD.Response handleBoxRequest(String subName, String data, Map<String, Object> params);

    /**
     * User lookups return data directly instead of wrapping it in a response.
     */
    List<UserInfo> getUserList();

    String getUserHeadUrl(String openId);

    NanoHTTPD.Response handleDrinkRequest(String subName, String data, Map<String, Object> params);

    NanoHTTPD.Response handleIncrement(String subName, String data, Map<String, Object> params);

    NanoHTTPD.Response handleSongList(String subName, String data, Map<String, Object> params);

    void resetBinding();

    void stopAll();
}
