/*
 * Implements IGameService, registered with ARouter, by passing each call to a singleton that does
 * the work. Remote third-party app control goes through ThirdAppCrlHolder. Binding state comes
 * from GameServiceManager, the app list from OtherAppInfoCache, install, launch and casting from
 * OtherAppMarketManager, update checks from ThirdAppManager and the device flag from
 * SystemApiHelper. The class keeps no state of its own.
 */
package com.pelmezo.biz_game.impl;

import android.content.Context;
import android.os.RemoteException;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.syrilor.ktv.router.arouter.IGameService;
import com.pelmezo.biz_game.holder.ThirdAppCrlHolder;
import com.pelmezo.ktv.GameCallback;
import com.pelmezo.ktv.GameInfo;
import com.pelmezo.ktv.AppContext;
import com.pelmezo.ktv.GameServiceManager;
import com.pelmezo.ktv.SystemApiHelper;
import com.pelmezo.ktv.OtherAppInfo;
import com.pelmezo.ktv.OtherAppInfoCache;
import com.pelmezo.ktv.OtherAppMarketManager;
import com.pelmezo.ktv.ThirdAppManager;

import java.util.List;

/**
 * ARouter finds this implementation by this path, so callers that look it up by path break if the
 * string changes.
 */
@Route(path = "/biz_game/service")
public class GameServiceImpl implements IGameService {
    @Override
    public void quitThirdApp() {
        try {
            // A RemoteException from the remote is printed and swallowed. If no remote service is
            // bound, the holder skips the call and nothing happens.
            ThirdAppCrlHolder.getInstance().quit("");
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean isGameRunning() {
        // A game counts as running only while GameServiceManager holds a CommonService, so the
        // result follows the service binding rather than any app process.
        return GameServiceManager.getInstance().getCommonService() != null;
    }

    @Override
    public boolean isFloatingBallShown() {
        return OtherAppMarketManager.getInstance().isFloatingBallShown();
    }

    @Override
    public List<OtherAppInfo> getGameList() {
        return OtherAppInfoCache.getInstance().getOtherAppList();
    }

    /**
     * @param context 上下文
     * @param info    游戏信息
     */
    @Override
    public boolean launchGame(Context context, OtherAppInfo info, boolean fullscreen) {
        // The result is whatever jumpOtherApp reports; fullscreen is passed through unchanged.
        return OtherAppMarketManager.getInstance().jumpOtherApp(context, info, fullscreen);
    }

    @Override
    public boolean isCastScreenActive() {
        return OtherAppMarketManager.getInstance().isCastScreenActive();
    }

    @Override
    public boolean uninstall(String packageName) {
        return OtherAppMarketManager.getInstance().uninstallPackage(packageName);
    }

    @Override
    public GameInfo getGameItem(String packageName) {
        return OtherAppMarketManager.getInstance().getApp(packageName);
    }

    @Override
    public void clearFloatingBall() {
        try {
            // The floating ball is cleared through the remote clearThirdAppCrl; as with quit,
            // RemoteException is swallowed and an unbound remote means no effect.
            ThirdAppCrlHolder.getInstance().clearThirdAppCrl();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean revokePhonePermission(String packageName) {
        return OtherAppMarketManager.getInstance().revokePhonePermission(packageName);
    }

    @Override
    public void stopCastScreen(boolean backToKtv) {
        OtherAppMarketManager.getInstance().stopCastScreen(backToKtv);
    }

    @Override
    public void checkThirdAppUpdate() {
        // Starts the check and returns at once; callers poll isCheckingThirdAppUpdate and
        // isThirdAppUpdated for its progress and outcome.
        ThirdAppManager.getInstance().checkUpdateAsync();
    }

    @Override
    public boolean isCheckingThirdAppUpdate() {
        return ThirdAppManager.getInstance().isChecking();
    }

    @Override
    public boolean isThirdAppUpdated() {
        return ThirdAppManager.getInstance().isUpdated();
    }

    @Override
    public void installApp(GameInfo game) {
        OtherAppMarketManager.getInstance().enqueueInstall(game);
    }

    @Override
    public void downloadApp(GameInfo gameItem, GameCallback callback) {
        OtherAppMarketManager.getInstance().downloadApp(gameItem, callback);
    }

    /**
     * Intentionally empty: the delegates are singletons reached through getInstance, so nothing
     * needs setting up here.
     */
    @Override
    public void init(Context context) {

    }

    @Override
    public boolean isGameLoaded() {
        // Always false, whatever the actual state.
        return false;
    }

    /**
     * Lets go of the floating ball service the app holds while a game runs.
     */
    @Override
    public void releaseGame() {
        // Unbinds with the context from AppContext rather than a caller's context, so the call
        // needs no argument.
        GameServiceManager.getInstance().unbind(AppContext.getContext());
    }

    /**
     * Undoes the screen freeze and hide a full-screen app left.
     */
    @Override
    public void resetGameState() {
        OtherAppMarketManager.getInstance().restoreScreen();
    }

    /**
     * The system's third-party-app flag, as casting sets and clears it.
     */
    @Override
    public void setBuiltInGameEnabled(boolean enabled) {
        // The flag is passed straight to SystemApiHelper with no check of the current value.
        SystemApiHelper.getInstance().setDeviceFlag(enabled);
    }
}
