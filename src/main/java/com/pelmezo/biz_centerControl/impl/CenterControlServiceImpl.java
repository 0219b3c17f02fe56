/*
 * Routes central-control requests to two back ends. Lighting, volume, breath-screen and
 * serial-port calls go to the CenterControl instance returned by getShared. The light mode number,
 * the auto-light flag, the light lists and the byte payloads go through LightConfig's static
 * methods. The light mode stored in LightConfig is the state the methods share: setFourLightMode,
 * setEightLightMode and setLightsOffMode write 1001, 1002 or 1003, and the three mode tests and
 * getLightCount read it back. The class has no fields, so each call reads that shared state at the
 * moment it runs.
 */
package com.pelmezo.biz_centerControl.impl;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.syrilor.ktv.router.arouter.ICenterControlService;
import com.pelmezo.ktv.TokenInfo;
import com.pelmezo.ktv.LightConfig;
import com.pelmezo.ktv.CenterControl;

import java.util.List;

/**
 * ARouter registers the service under this path so callers look it up through the router and don't
 * construct it themselves.
 */
@Route(path = "/biz_centerControl/service")
public class CenterControlServiceImpl implements ICenterControlService {
    @Override
    public void init(Context context) {
    }

    @Override
    public void gentleLight() {
        CenterControl.getShared().setSoftLight();
    }

    @Override
    public void sentimentLight() {
        CenterControl.getShared().setLyricLight();
    }

    @Override
    public void syncMicVolumeDown() {
        CenterControl.getShared().micVolumeSub();
    }

    @Override
    public void sadLight() {
        CenterControl.getShared().setSadLight();
    }

    @Override
    public void enterPartyMode() {

    }

    @Override
    public void syncVolume() {

    }

    @Override
    public void beautifulLight() {
        CenterControl.getShared().setArtisticLight();
    }

    @Override
    public void setFourLightMode() {
        // Writes mode 1001. isFourLightMode tests for this value, and getLightCount reports it as
        // 4.
        LightConfig.setLightModel(1001);
    }

    @Override
    public void hazyLight() {
        CenterControl.getShared().setHazyLight();
    }

    @Override
    public void setLightsOffMode() {
        // Writes mode 1003. isLightsOffMode reports this as true, and getLightCount maps it to 0.
        LightConfig.setLightModel(1003);
    }

    @Override
    public void slowShakeLight() {
        CenterControl.getShared().setSlowRockLight();
    }

    @Override
    public void enterElectronicMode() {

    }

    /**
     * Calling getShared creates the singleton if it does not yet exist. Nothing else is done.
     */
    @Override
    public void enableCenter() {
        // only makes sure the instance exists
        CenterControl.getShared();
    }

    @Override
    public void turnOffLight() {
        CenterControl.getShared().sendLightOff();
    }

    @Override
    public boolean isEightLightMode() {
        // True only while LightConfig's mode equals 1002, the value setEightLightMode writes.
        return LightConfig.getLightModel() == 1002;
    }

    @Override
    public void syncMusicVolumeUp() {
        CenterControl.getShared().volumeAdd();
    }

    @Override
    public void setEightLightMode() {
        // Writes mode 1002, which isEightLightMode tests for and getLightCount reports as 8.
        LightConfig.setLightModel(1002);
    }

    @Override
    public void setCenterPower(boolean bOpen) {

    }

    @Override
    public void brightLight(boolean save) {
        // The save flag goes through unchanged to setBright on the shared instance.
        CenterControl.getShared().setBright(save);
    }

    @Override
    public void setAutoLightEnabled(boolean enabled) {
        // The flag is kept in LightConfig, so isAutoLightEnabled reads back whatever was last
        // written here.
        LightConfig.setLightEnabled(enabled);
    }

    @Override
    public void setBreathScreenOn(boolean on) {
        CenterControl.getShared().setBreathScreenOn(on);
    }

    @Override
    public void setLightEffectByIndex(int index) {
        // The index is passed as is, with no range check at this level.
        CenterControl.getShared().setLightByIndex(index);
    }

    /**
     * The result comes from the LightConfig mode, not from setLightEffectByIndex. Mode 1003 gives 0,
     * 1001 gives 4, 1002 gives 8, and any other mode gives 0.
     */
    @Override
    public int getLightCount() {
        // Example: after setEightLightMode the mode is 1002. The 1003 and 1001 tests fail, the
        // 1002 test passes, and the method returns 8.
        if(LightConfig.getLightModel() == 1003){
            return 0;
        }else if(LightConfig.getLightModel() == 1001){
            return 4;
        }else if(LightConfig.getLightModel() == 1002){
            return 8;
        }
        return 0;
    }

    @Override
    public boolean isLightsOffMode() {
        // True only for mode 1003, which setLightsOffMode writes.
        return 1003 == LightConfig.getLightModel();
    }

    @Override
    public boolean isFourLightMode() {
        // Each mode test compares the same stored value with a different constant, so at most one
        // of the three is true at a time.
        return LightConfig.getLightModel() == 1001;
    }

    @Override
    public void rockLight() {
        CenterControl.getShared().setDynamicLight();
    }

    @Override
    public void releaseCenter() {
        // Asks the shared instance to close its serial port; nothing held in this class is reset.
        CenterControl.getShared().closeSerialPort();
    }

    @Override
    public void syncMusicVolumeDown() {
        CenterControl.getShared().volumeSub();
    }

    @Override
    public void turnOnLight() {
        CenterControl.getShared().sendLightOn();
    }

    @Override
    public String getLightEffect() {
        // The effect name comes from the CenterControl instance, unlike getLightCount, which reads
        // the mode from LightConfig.
        return CenterControl.getShared().getLightMode();
    }

    @Override
    public boolean isAutoLightEnabled() {
        return LightConfig.isLightEnabled();
    }

    @Override
    public void setLightEffect(String effect, boolean send) {
        // Effect and send flag are passed together to setLightAndSend in one call.
        CenterControl.getShared().setLightAndSend(effect,send);
    }

    @Override
    public byte[] loadCenterKey(final String style) {
        // The byte array for a style comes straight from LightConfig; this class neither caches
        // nor alters it.
        return LightConfig.getLightBytesByStyle(style);
    }

    @Override
    public byte[] buildCenterPayload(final String [] types){
        // Builds bytes from the type array through getAiLightBytes. sendCenterBytes can pass such
        // an array on to sendData.
        return LightConfig.getAiLightBytes(types);
    }

    @Override
    public void sendCenterBytes(byte[] data) {
        CenterControl.getShared().sendData(data);
    }

    @Override
    public void bindCenterKey(String type,String key) {
        CenterControl.getShared().setAiLight(key);
    }

    @Override
    public void syncMicVolumeUp() {
        CenterControl.getShared().micVolumeAdd();
    }

    @Override
    public boolean isBreathScreenOn() {
        // The answer comes from the shared instance, the same object that setBreathScreenOn writes
        // to.
        return CenterControl.getShared().isBreathScreenOn();
    }

    @Override
    public List<TokenInfo> getCenterList() {
        // The full list comes from LightConfig.getAllLights.
        return LightConfig.getAllLights();
    }

    @Override
    public List<TokenInfo> getCenterItems() {
        // This list comes from LightConfig.getTopLights, which is separate from the full list in
        // getCenterList.
        return LightConfig.getTopLights();
    }


}
