/*
 * ARouter provider contract for central control of the room: on/off and named light effects, four-
 * and eight-light modes, lights-off and auto-light flags, breathing screen, center power, party
 * and electronic modes, and raw byte commands. It also pushes music and microphone volume up or
 * down, and lists center items as TokenInfo. An effect can be chosen either by a string, with
 * setLightEffect, or by an int index, with setLightEffectByIndex.
 */
package com.syrilor.ktv.router.arouter;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.pelmezo.ktv.TokenInfo;

import java.util.List;

public interface ICenterControlService extends IProvider {

    boolean isLightsOffMode();

    void syncVolume();

    boolean isBreathScreenOn();

    void gentleLight();

    void sentimentLight();

    void syncMicVolumeDown();

    void sadLight();

    void beautifulLight();

    void setFourLightMode();

    void hazyLight();

    void setLightsOffMode();

    void enableCenter();

    void setEightLightMode();

    void syncMusicVolumeDown();

    boolean isAutoLightEnabled();

    void enterPartyMode();

    /**
     * The send flag and the effect string travel together; getLightEffect returns a String.
     */
    void setLightEffect(String effect, boolean send);

    void sendCenterBytes(byte[] data);

    /**
     * Turns a String array into a byte array; sendCenterBytes takes a byte array.
     */
    byte[] buildCenterPayload(String[] params);

    void bindCenterKey(String name, String value);

    void turnOnLight();

    void turnOffLight();

    void syncMusicVolumeUp();

    String getLightEffect();

    boolean isEightLightMode();

    void brightLight(boolean save);

    List<TokenInfo> getCenterItems();

    void syncMicVolumeUp();

    void setAutoLightEnabled(boolean on);

    int getLightCount();

    void setLightEffectByIndex(int index);

    void releaseCenter();

    /**
     * bindCenterKey stores two strings under a name, while loadCenterKey takes a name and returns
     * bytes.
     */
    byte[] loadCenterKey(String name);

    void setBreathScreenOn(boolean on);

    void setCenterPower(boolean on);

    void rockLight();

    List<TokenInfo> getCenterList();

    boolean isFourLightMode();

    void enterElectronicMode();

    void slowShakeLight();
}
