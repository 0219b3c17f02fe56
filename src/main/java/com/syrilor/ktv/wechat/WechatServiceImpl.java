/*
 * ARouter service at "/biz_wechat/service" that implements IWechatService by passing each call to
 * one of the app's managers. It holds no state: every method fetches its target on each call,
 * through getInstance or, for the box service, through ServiceLocator. Request methods take a
 * sub-name, the data string and a parameter map, and return the manager's NanoHTTPD.Response.
 * Several interface methods share a target: putByPath and handleDrinkRequest both reach
 * WechatErpManager, deleteByPath and handleIncrement reach IncrementControlManager, and uploadData
 * and handleSongList reach SongListController. initService, resetBinding and stopAll each make
 * only the syncUsers call.
 */
package com.syrilor.ktv.wechat;

import fi.iki.elonen.NanoHTTPD;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.syrilor.ktv.feature.entity.network.response.UserInfo;
import com.syrilor.ktv.router.arouter.IWechatService;
import com.pelmezo.ktv.ActionControlManager;
import com.pelmezo.ktv.CommandType;
import com.pelmezo.ktv.IncrementControlManager;
import com.pelmezo.ktv.PartyControlManager;
import com.pelmezo.ktv.PlayControlManager;
import com.pelmezo.ktv.ServiceLocator;
import com.pelmezo.ktv.SongListController;
import com.pelmezo.ktv.UserManager;
import com.pelmezo.ktv.WechatErpManager;

import java.util.List;
import java.util.Map;

@Route(path = "/biz_wechat/service")
public class WechatServiceImpl implements IWechatService {

    /**
     * The context is not stored; no other method needs it, because each one reaches its manager
     * through a static accessor.
     */
    @Override
    public void init(Context context) {

    }

    /**
     * Each method below forwards its arguments unchanged to the manager of its part (play control,
     * party, drinks, increments, song list, box, actions, users) and returns that manager's result.
     */
    @Override
    public void initService() {
        // Startup only syncs the user list. The managers are looked up when each request arrives.
        UserManager.getInstance().syncUsers();
    }

    @Override
    public NanoHTTPD.Response handlePlayControl(String subName, String data, Map<String, Object> params) {
        return PlayControlManager.getInstance().handleCommand(subName, data, params);
    }

    @Override
    public NanoHTTPD.Response handlePartyControl(String subName, String data, Map<String, Object> params) {
        return PartyControlManager.getInstance().handleCommand(subName, data, params);
    }

    @Override
    public NanoHTTPD.Response putByPath(String subName, String data, Map<String, Object> params) {
        // Same manager and the same call as handleDrinkRequest, so both requests reach
        // WechatErpManager.handleRequest with identical arguments.
        return WechatErpManager.getInstance().handleRequest(subName, data, params);
    }

    @Override
    public void sendMessage(String uri, String path, Map<String, Object> params) {
        // Nothing is returned to the caller; any outcome of dispatch stays inside UserManager.
        UserManager.getInstance().dispatch(uri, path, params);
    }

    @Override
    public NanoHTTPD.Response deleteByPath(String subName, String data, Map<String, Object> params) {
        // Same manager and the same call as handleIncrement.
        return IncrementControlManager.getInstance().dispatchMessage(subName, data, params);
    }

    /**
     * The same call as handleSongList: the request's sub-name and data go to the song list as given.
     */
    @Override
    public NanoHTTPD.Response uploadData(String subName, String data, Map<String, Object> params) {
        return SongListController.getInstance().handleRequest(subName, data, params);
    }

    @Override
    public NanoHTTPD.Response handleBoxRequest(String subName, String data, Map<String, Object> params) {
        // The box service comes from ServiceLocator and is fetched anew on each call.
        return ServiceLocator.getBoxService().handleRequest(subName, data, params);
    }

    @Override
    public List<UserInfo> getUserList() {
        // Whatever list UserManager returns is handed back as it is.
        return UserManager.getInstance().getUsers();
    }

    @Override
    public String getUserHeadUrl(String token) {
        // The token is passed through as given; the lookup is done by UserManager.
        return UserManager.getInstance().getHeadImgUrl(token);
    }

    @Override
    public NanoHTTPD.Response handleAction(CommandType type, String body, Map<String, Object> params) {
        // Action requests carry a CommandType and a body in place of a sub-name and a data string.
        return ActionControlManager.getInstance().handleAction(type, body, params);
    }

    @Override
    public NanoHTTPD.Response handleDrinkRequest(String subName, String data, Map<String, Object> params) {
        return WechatErpManager.getInstance().handleRequest(subName, data, params);
    }

    @Override
    public NanoHTTPD.Response handleIncrement(String subName, String data, Map<String, Object> params) {
        return IncrementControlManager.getInstance().dispatchMessage(subName, data, params);
    }

    @Override
    public NanoHTTPD.Response handleSongList(String subName, String data, Map<String, Object> params) {
        return SongListController.getInstance().handleRequest(subName, data, params);
    }

    /**
     * The room closed: its WeChat users are logged out and forgotten.
     */
    @Override
    public void resetBinding() {
        // Same call as initService and stopAll; syncUsers is the only work done here.
        UserManager.getInstance().syncUsers();
    }

    /**
     * Everything stops (fire alarm): the WeChat users are logged out and forgotten.
     */
    @Override
    public void stopAll() {
        // The single syncUsers call is the same one that initService and resetBinding make.
        UserManager.getInstance().syncUsers();
    }
}
