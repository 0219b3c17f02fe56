/*
 * ARouter provider contract for games and other apps: listing them, installing, downloading,
 * launching, uninstalling, checking third-party updates, and tracking game, floating-ball and
 * screen-cast state. downloadApp reports through a GameCallback, while installApp takes only the
 * GameInfo.
 */
package com.syrilor.ktv.router.arouter;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.pelmezo.ktv.GameCallback;
import com.pelmezo.ktv.GameInfo;
import com.pelmezo.ktv.OtherAppInfo;

import java.util.List;

/**
 * ARouter provider for games and third-party apps. revokePhonePermission, getGameItem and uninstall all
 * take a package name.
 */
public interface IGameService extends IProvider {
    List<OtherAppInfo> getGameList();
    void installApp(GameInfo gameItem);
    void quitThirdApp();
    boolean revokePhonePermission(String packageName);
    GameInfo getGameItem(String packageName);
    void clearFloatingBall();
    boolean isFloatingBallShown();
    void stopCastScreen(boolean backToKtv);
    void checkThirdAppUpdate();
    boolean isGameRunning();
    boolean isGameLoaded();
    boolean isCastScreenActive();
    /**
     * Needs a Context and the OtherAppInfo to launch, plus a full-screen flag, and reports its
     * outcome as a boolean.
     */
    boolean launchGame(Context context, OtherAppInfo appInfo, boolean isFullScreen);
    boolean uninstall(String packageName);
    void downloadApp(GameInfo gameItem, GameCallback callback);
    boolean isCheckingThirdAppUpdate();
    boolean isThirdAppUpdated();

    void releaseGame();

    void resetGameState();

    void setBuiltInGameEnabled(boolean enabled);
}
