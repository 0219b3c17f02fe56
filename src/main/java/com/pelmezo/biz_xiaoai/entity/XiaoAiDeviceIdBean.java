package com.pelmezo.biz_xiaoai.entity;

/**
 * The device id the voice assistant signs in with, saved as JSON.
 */
public class XiaoAiDeviceIdBean {
    public String deviceId;

    public XiaoAiDeviceIdBean() {
    }

    public XiaoAiDeviceIdBean(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }
}
