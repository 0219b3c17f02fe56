package com.syrilor.ktv.wechat;

import fi.iki.elonen.NanoHTTPD;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.syrilor.ktv.feature.entity.network.response.UserInfo;
import com.syrilor.ktv.router.arouter.IWechatService;
import com.pelmezo.ktv.CommandType;
import com.pelmezo.ktv.WechatCommandHandler;
import com.pelmezo.ktv.WechatDeleteHandler;
import com.pelmezo.ktv.WechatDownloadHandler;
import com.pelmezo.ktv.WechatFetchHandler;
import com.pelmezo.ktv.WechatPostHandler;
import com.pelmezo.ktv.WechatPutHandler;
import com.pelmezo.ktv.WechatUploadHandler;
import com.pelmezo.ktv.WechatUserManager;

import java.util.List;
import java.util.Map;

/**
 * ARouter finds this service by this path string, so the path must match what callers request.
 */
@Route(path = "/biz_wechat/service")
public class WechatServiceImpl implements IWechatService {

    /**
     * Does nothing with the context; user syncing happens in initService.
     */
    @Override
    public void init(Context context) {

    }

    /**
     * Each method below forwards its arguments unchanged to a singleton handler and returns that
     * handler's result.
     */
    @Override
    public void initService() {
        WechatUserManager.getInstance().syncUsers();
    }

    @Override
    public NanoHTTPD.Response fetchByPath(String uri, String path, Map<String, Object> params) {
        return WechatFetchHandler.getInstance().handleCommand(uri, path, params);
    }

    @Override
    public NanoHTTPD.Response postByPath(String uri, String path, Map<String, Object> params) {
        return WechatPostHandler.getInstance().handleCommand(uri, path, params);
    }

    @Override
    public NanoHTTPD.Response putByPath(String uri, String path, Map<String, Object> params) {
        return WechatPutHandler.getInstance().handleRequest(uri, path, params);
    }

    /**
     * Fire-and-forget: the dispatch result is not returned to the caller.
     */
    @Override
    public void sendMessage(String uri, String path, Map<String, Object> params) {
        WechatUserManager.getInstance().dispatch(uri, path, params);
    }

    @Override
    public NanoHTTPD.Response deleteByPath(String uri, String path, Map<String, Object> params) {
        return WechatDeleteHandler.getInstance().dispatchMessage(uri, path, params);
    }

    /**
     * The first argument is a file path, not a URI; it goes to the upload handler as given.
     */
    @Override
    public NanoHTTPD.Response uploadData(String filePath, String uploadPath, Map<String, Object> params) {
        return WechatUploadHandler.getInstance().handleRequest(filePath, uploadPath, params);
    }

    @Override
    public NanoHTTPD.Response downloadData(String uri, String path, Map<String, Object> params) {
        return WechatDownloadHandler.getInstance().handleRequest(uri, path, params);
    }

    @Override
    public List<UserInfo> getUserList() {
        return WechatUserManager.getInstance().getUsers();
    }

    @Override
    public String getUserHeadUrl(String token) {
        return WechatUserManager.getInstance().getHeadImgUrl(token);
    }

    @Override
    public NanoHTTPD.Response fetchWithBody(CommandType type, String uri, Map<String, Object> params) {
        return WechatCommandHandler.getInstance().handleAction(type, uri, params);
    }

}
