/*
 * Mutable holder for a multicast address, port and local address, set by the constructor and
 * changeable through setters. There is no validation, so null addresses and any port value are
 * stored as given.
 */
package com.pelmezo.player.video;

import androidx.annotation.Keep;

/**
 * <p>对于广播参数处理</p>
 */
@Keep
public class BroadcastParams {

    public String bcIP;    //组播IP地址
    public int bcPort;     //组播端口号
    public String localIp; //本机IP地址

    /**
     * 构造
     * @param port 端口号
     * @param hostIP 组播IP地址
     * @param localIP 本机IP地址
     */
    public BroadcastParams(int port, String hostIP, String localIP) {
        // The argument order is port, multicast IP, then local IP.
        this.bcPort = port;
        this.bcIP = hostIP;
        this.localIp = localIP;
    }

    public String getBcIP() {
        return this.bcIP;
    }

    public int getBcPort() {
        return this.bcPort;
    }

    public String getLocalIp() {
        return this.localIp;
    }

    public void setBcIP(String bcIP) {
        this.bcIP = bcIP;
    }

    public void setBcPort(int bcPort) {
        this.bcPort = bcPort;
    }

    public void setLocalIp(String localIp) {
        this.localIp = localIp;
    }
}
