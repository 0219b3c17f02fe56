/*
 * Device record with the same kinds of values as BindedDeviceInfo, but under long field names:
 * deviceName, deviceIp, onlineState, isBinded, mac, checkCode and lastTimeStamp. Every field is
 * public and has a getter and setter. toString prints the class label BindedDeviceInfo, so its log
 * lines look like those of the newer class and differ only in the field names shown. No conversion
 * between the two classes appears here.
 */
package com.syrilor.ktv.feature.entity;

import androidx.annotation.Keep;

@Keep
public class BindedDeviceInfoOld implements INonObscured {

    public String deviceName;
    public String deviceIp;
    public boolean onlineState;
    /**
     * The field is named isBinded, but its accessors are isBinded() and setBinded(), so the
     * bean-style property name is binded rather than the field name.
     */
    public boolean isBinded;
    public String mac;
    public String checkCode;
    /**
     * Stored as a plain long that is never set by this class itself; it stays 0 until assigned.
     */
    public long lastTimeStamp;

    public String getCheckCode() {
        return checkCode;
    }

    public String getDeviceIp() {
        return deviceIp;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public long getLastTimeStamp() {
        return lastTimeStamp;
    }

    public String getMac() {
        return mac;
    }

    public boolean isBinded() {
        return isBinded;
    }

    public boolean isOnlineState() {
        return onlineState;
    }

    public void setBinded(boolean binded) {
        isBinded = binded;
    }

    public void setCheckCode(String checkCode) {
        this.checkCode = checkCode;
    }

    public void setDeviceIp(String deviceIp) {
        this.deviceIp = deviceIp;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setLastTimeStamp(long lastTimeStamp) {
        this.lastTimeStamp = lastTimeStamp;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public void setOnlineState(boolean onlineState) {
        this.onlineState = onlineState;
    }

    /**
     * The label reads BindedDeviceInfo, not BindedDeviceInfoOld, so the class cannot be told apart
     * by the label alone.
     */
    @Override
    public String toString() {
        return "BindedDeviceInfo{" +
                "deviceName='" + deviceName + '\'' +
                ", deviceIp='" + deviceIp + '\'' +
                ", onlineState=" + onlineState +
                ", isBinded=" + isBinded +
                ", mac='" + mac + '\'' +
                ", checkCode='" + checkCode + '\'' +
                ", lastTimeStamp=" + lastTimeStamp +
                '}';
    }
}
