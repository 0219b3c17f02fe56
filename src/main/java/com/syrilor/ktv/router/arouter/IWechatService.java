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

    NanoHTTPD.Response fetchWithBody(CommandType type, String path, Map<String, Object> params);

    NanoHTTPD.Response fetchByPath(String noWebSocket, String path, Map<String, Object> params);

    NanoHTTPD.Response postByPath(String noWebSocket, String path, Map<String, Object> params);

    NanoHTTPD.Response putByPath(String noWebSocket, String path, Map<String, Object> params);

    void sendMessage(String host, String url, Map<String, Object> data);

    NanoHTTPD.Response deleteByPath(String noWebSocket, String path, Map<String, Object> params);

    NanoHTTPD.Response uploadData(String noWebSocket, String path, Map<String, Object> params);

    NanoHTTPD.Response downloadData(String noWebSocket, String url, Map<String, Object> params);

    List<UserInfo> getUserList();

    String getUserHeadUrl(String openId);

    NanoHTTPD.Response handleDrinkRequest(String action, String data, Map<String, Object> body);

    NanoHTTPD.Response handleIncrement(String method, String path, Map<String, Object> headers);

    NanoHTTPD.Response handleSongList(String ip, String uri, Map<String, Object> params);

    void resetBinding();

    void stopAll();
}
