package com.syrilor.ktv.router.arouter;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.pelmezo.ktv.TokenInfo;

import java.util.List;

/**
 * ARouter provider for center control. Every member is abstract, so all behaviour comes from the
 * implementing class.
 */
public interface ICenterControlService extends IProvider {

    boolean isCenterOnline();

    void resetCenter();

    boolean isCenterBusy();

    void startCenter();

    void stopCenter();

    void refreshCenter();

    void pauseCenter();

    void openCenterPanel();

    void closeCenterPanel();

    void syncCenter();

    void clearCenterQueue();

    void enableCenter();

    void showCenter();

    void hideCenter();

    boolean isCenterReady();

    void resumeCenter();

    void setCenterFlag(String name, boolean value);

    /**
     * Takes raw bytes. buildCenterPayload returns the same type, so its result can be passed here
     * directly.
     */
    void sendCenterBytes(byte[] data);

    byte[] buildCenterPayload(String[] params);

    void bindCenterKey(String name, String value);

    void connectCenter();

    void disconnectCenter();

    void retryCenter();

    String getCenterAddress();

    boolean isCenterPaired();

    void setCenterMute(boolean on);

    /**
     * Returns the same element type as getCenterList.
     */
    List<TokenInfo> getCenterItems();

    void loadCenterConfig();

    void setCenterEnabled(boolean on);

    int getCenterVolume();

    void setCenterVolume(int value);

    void releaseCenter();

    byte[] loadCenterKey(String name);

    void setCenterLight(boolean power);

    void setCenterPower(boolean on);

    void cancelCenter();

    List<TokenInfo> getCenterList();

    boolean isCenterLocked();

    void unlockCenter();

    void flushCenter();

    void enterPartyMode();

    void enterElectronicMode();

    String getCurrentState();

    void restoreState(String state, boolean restore);

    void onRoomOpened();

    void onRoomClosed();

    void gentleLight();

    void sentimentLight();

    void rockLight();

    void sadLight();

    void beautifulLight();

    void hazyLight();

    void slowShakeLight();

    void setBrightLight(boolean on);

    void setAutoLight(boolean on);

    void turnOnLight();

    void turnOffLight();

    void turnOffLights();

    boolean supportsBasicLight();

    boolean supportsAdvancedLight();

    int getSpaceLightCount();

    void setFullLightMode();

    void setPartialLightMode();

    void setScreenOff(boolean off);

    void notifyStopPlayback();

    void notifyRestartPlayback();

    void notifyStopMusicAndVideo();

    void notifyPausePlayback();

    void syncResetPlay();

    void syncSkipCurrent();

    void syncReleasePlay();

    void syncStopAll();

    void syncVolume();

    void updatePlayState(boolean playing);
}
