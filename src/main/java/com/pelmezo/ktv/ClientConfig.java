/*
 * Mutable holder for client settings: region, start and end times, account and device identifiers,
 * an auth token and a session id. Every field is public and also has a plain getter and setter, so
 * callers may write values either way.
 */
package com.pelmezo.ktv;

//客户端配置
public class ClientConfig {
    //地区
    public String region;
    //开始时间
    public long startTime;
    //结束时间
    public long endTime;
    //唯一id
    public String accountId;
    //设备唯一编号
    public String deviceKey;
    public String authToken;
    public String sessionId;

    /**
     * Only the device key is set at construction; every other field stays null or 0 until a setter
     * runs or the field is assigned directly.
     */
    public ClientConfig(String deviceKey) {
        setDeviceKey(deviceKey);
    }

    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setDeviceKey(String deviceKey) {
        this.deviceKey = deviceKey;
    }

    public String getAccountId() {
        return accountId;
    }

    public String getDeviceKey() {
        return deviceKey;
    }

    public String getRegion() {
        return region;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public String getAuthToken() {
        return authToken;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }


    public void setDebug(boolean b) {
    }
}
