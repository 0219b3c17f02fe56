package com.pelmezo.biz_centerControl.impl;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.syrilor.ktv.router.arouter.ICenterControlService;
import com.pelmezo.ktv.TokenInfo;
import com.pelmezo.ktv.LightConfig;
import com.pelmezo.ktv.CenterControl;

import java.util.List;

/**
 * Callers find this service by the ARouter path string, so changing it breaks every lookup that
 * uses the old path.
 */
@Route(path = "/biz_centerControl/service")
public class CenterControlServiceImpl implements ICenterControlService {
    /**
     * Holds no state. Every method calls either the CenterControl singleton or static LightConfig
     * methods directly.
     */
    @Override
    public void init(Context context) {
    }

    @Override
    public void startCenter() {
        CenterControl.getInstance().start();
    }

    @Override
    public void stopCenter() {
        CenterControl.getInstance().stop();
    }

    @Override
    public void refreshCenter() {
        CenterControl.getInstance().refresh();
    }

    @Override
    public void pauseCenter() {
        CenterControl.getInstance().pause();
    }

    @Override
    public void resumeCenter() {

    }

    @Override
    public void resetCenter() {

    }

    @Override
    public void openCenterPanel() {
        CenterControl.getInstance().openPanel();
    }

    @Override
    public void closeCenterPanel() {
        // Writes mode 1001. isCenterLocked tests for this value, and getCenterVolume reports it as
        // 4.
        LightConfig.setMode(1001);
    }

    @Override
    public void syncCenter() {
        CenterControl.getInstance().sync();
    }

    @Override
    public void clearCenterQueue() {
        // Writes mode 1003. isCenterOnline reports this as true, and getCenterVolume maps it to 0.
        LightConfig.setMode(1003);
    }

    @Override
    public void flushCenter() {
        CenterControl.getInstance().flush();
    }

    @Override
    public void unlockCenter() {

    }

    /**
     * Calling getInstance creates the singleton if it does not yet exist. Nothing else is done.
     */
    @Override
    public void enableCenter() {
        // only makes sure the instance exists
        CenterControl.getInstance();
    }

    @Override
    public void disconnectCenter() {
        CenterControl.getInstance().disconnect();
    }

    @Override
    public boolean isCenterPaired() {
        // True only while LightConfig's mode equals 1002, the value showCenter writes.
        return LightConfig.getMode() == 1002;
    }

    @Override
    public void retryCenter() {
        CenterControl.getInstance().retry();
    }

    @Override
    public void showCenter() {
        LightConfig.setMode(1002);
    }

    @Override
    public void setCenterPower(boolean bOpen) {

    }

    @Override
    public void setCenterMute(boolean bOpen) {
        CenterControl.getInstance().setMute(bOpen);
    }

    @Override
    public void setCenterEnabled(boolean bOpen) {
        LightConfig.setEnabled(bOpen);
    }

    @Override
    public void setCenterLight(boolean bOpen) {
        CenterControl.getInstance().setLight(bOpen);
    }

    @Override
    public void setCenterVolume(int nValue) {
        CenterControl.getInstance().setVolume(nValue);
    }

    /**
     * The result comes from the LightConfig mode, not from setCenterVolume. Mode 1003 gives 0,
     * 1001 gives 4, 1002 gives 8, and any other mode gives 0.
     */
    @Override
    public int getCenterVolume() {
        if(LightConfig.getMode() == 1003){
            return 0;
        }else if(LightConfig.getMode() == 1001){
            return 4;
        }else if(LightConfig.getMode() == 1002){
            return 8;
        }
        return 0;
    }

    @Override
    public boolean isCenterOnline() {
        // True only for mode 1003, which clearCenterQueue writes.
        return 1003 == LightConfig.getMode();
    }

    @Override
    public boolean isCenterLocked() {
        return LightConfig.getMode() == 1001;
    }

    @Override
    public void cancelCenter() {
        CenterControl.getInstance().cancel();
    }

    @Override
    public void releaseCenter() {
        CenterControl.getInstance().release();
    }

    @Override
    public void hideCenter() {
        CenterControl.getInstance().hide();
    }

    @Override
    public void connectCenter() {
        CenterControl.getInstance().connect();
    }

    @Override
    public String getCenterAddress() {
        return CenterControl.getInstance().getAddress();
    }

    @Override
    public boolean isCenterReady() {
        return LightConfig.isReady();
    }

    @Override
    public void setCenterFlag(String key, boolean bOpen) {
        CenterControl.getInstance().setFlag(key,bOpen);
    }

    @Override
    public byte[] loadCenterKey(final String s) {
        return LightConfig.loadKey(s);
    }

    @Override
    public byte[] buildCenterPayload(final String [] arg){
        return LightConfig.buildPayload(arg);
    }

    @Override
    public void sendCenterBytes(byte[] arg) {
        CenterControl.getInstance().sendBytes(arg);
    }

    @Override
    public void bindCenterKey(String type,String key) {
        CenterControl.getInstance().bindKey(key);
    }

    @Override
    public void loadCenterConfig() {
        CenterControl.getInstance().loadConfig();
    }

    @Override
    public boolean isCenterBusy() {
        return CenterControl.getInstance().isBusy();
    }

    @Override
    public List<TokenInfo> getCenterList() {
        return LightConfig.getList();
    }

    @Override
    public List<TokenInfo> getCenterItems() {
        return LightConfig.getItems();
    }


}
