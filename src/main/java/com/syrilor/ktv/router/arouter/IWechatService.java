package com.syrilor.ktv.router.arouter;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.syrilor.ktv.feature.entity.network.response.UserInfo;
import com.pelmezo.ktv.CommandType;
import com.pelmezo.ktv.HttpResponse;

import java.util.List;
import java.util.Map;

/**
 * ARouter provider, looked up through the router by this interface rather than built directly.
 * Every request method returns the library's HttpResponse; sendMessage alone returns nothing.
 */
public interface IWechatService extends IProvider {

    void initService();

    HttpResponse fetchWithBody(CommandType type, String path, Map<String, Object> params);

    HttpResponse fetchByPath(String noWebSocket, String path, Map<String, Object> params);

    HttpResponse postByPath(String noWebSocket, String path, Map<String, Object> params);

    HttpResponse putByPath(String noWebSocket, String path, Map<String, Object> params);

    void sendMessage(String host, String url, Map<String, Object> data);

    HttpResponse deleteByPath(String noWebSocket, String path, Map<String, Object> params);

    HttpResponse uploadData(String noWebSocket, String path, Map<String, Object> params);

    HttpResponse downloadData(String noWebSocket, String url, Map<String, Object> params);

    List<UserInfo> getUserList();

    String getAccessToken(String openId);
}
