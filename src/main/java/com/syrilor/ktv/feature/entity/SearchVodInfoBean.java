/*
 * Pairs a host ip and port with the BindedDeviceInfo record found for it. The fields can be filled
 * through the three-argument constructor, through setters, or by direct assignment. toString
 * prints under the label DeviceVod and embeds the nested record's own toString.
 */
package com.syrilor.ktv.feature.entity;

import androidx.annotation.Keep;

@Keep
public class SearchVodInfoBean implements INonObscured {
    public String ip;
    /**
     * Held as a plain int with no range check, so any value, including 0 or a negative number, is
     * stored as given.
     */
    public int port;

    public BindedDeviceInfo vodInfo;

    public String getIp() {
        return ip;
    }

    public int getPort() {
        return port;
    }

    public BindedDeviceInfo getVodInfo() {
        return vodInfo;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setPort(int port) {
        this.port = port;
    }

    public void setVodInfo(BindedDeviceInfo vodInfo) {
        this.vodInfo = vodInfo;
    }


    /**
     * The label DeviceVod differs from the class name; when vodInfo is null, the output shows
     * vodInfo=null.
     */
    @Override
    public String toString() {
        return "DeviceVod{" +
                "ip='" + ip + '\'' +
                ", port=" + port +
                ", vodInfo=" + vodInfo +
                '}';
    }

    public SearchVodInfoBean(String ip, int port,BindedDeviceInfo vodInfo) {
        this.ip = ip;
        this.port = port;
        this.vodInfo = vodInfo;
    }
    /**
     * The no-argument constructor leaves ip and vodInfo null and port 0 until they are assigned.
     */
    public SearchVodInfoBean() {
    }
}
