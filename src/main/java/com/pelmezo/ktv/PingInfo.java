package com.pelmezo.ktv;

/**
 * One network check, posted on "device_ping_value": the connection type (10001 WIFI, 10002 wired,
 * -1 none) and the round trip to the ping host in ms (-1 when it did not answer).
 */
public class PingInfo {
    public final int netType;
    public final long pingValue;

    public PingInfo(int netType, long pingValue) {
        this.netType = netType;
        this.pingValue = pingValue;
    }

    public int getNetType() {
        return netType;
    }

    public long getPingValue() {
        return pingValue;
    }
}
