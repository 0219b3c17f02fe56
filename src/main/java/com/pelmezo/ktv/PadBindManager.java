/*
 * Answers whether a pad is bound, using the bound-device info held by PadConfig. isPadBound needs
 * only a non-null record with isIb() true. isRemoteBoundPad also needs a non-empty remote IP equal
 * to the record's getDi() value, and logs an error with both values on any mismatch.
 */
package com.pelmezo.ktv;

import com.syrilor.ktv.feature.entity.BindedDeviceInfo;

public class PadBindManager {


    public boolean isRemoteBoundPad(String remoteIp){
        BindedDeviceInfo bindedDeviceInfo = PadConfig.getInstance().getBindedPadInfo();
        if(bindedDeviceInfo != null && bindedDeviceInfo.isIb() && StringUtils4.hasText(remoteIp)
                && StringUtils4.hasText(bindedDeviceInfo.getDi()) && bindedDeviceInfo.getDi().equals(remoteIp)){
            return true;
        }
        AppLogger.error("PadBindConfigManager" ," remoteIp = "+ remoteIp + " ;Binded Pad Info :"+bindedDeviceInfo);
        return false;
    }

    public boolean isPadBound() {
        BindedDeviceInfo bindedDeviceInfo = PadConfig.getInstance().getBindedPadInfo();
        if ((bindedDeviceInfo != null) && bindedDeviceInfo.isIb()) {
            return true;
        }
        return false;

    }



}
