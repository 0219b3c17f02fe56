/*
 * Plain data holder for an error code and message, a time string and a remote host name and IP
 * address, with getters, setters and a toString that lists every field; @Keep stops the shrinker
 * from removing or renaming it.
 */
package com.syrilor.lib_common.outnet.entity;

import androidx.annotation.Keep;

@Keep
public class NgrokInfo {

    public String errmsg;
    public String getRemoteHostName;
    public int errcode;
    public String time;
    public String getRemoteIpAddress;

    public int getErrcode() {
        return errcode;
    }

    public String getErrmsg() {
        return errmsg;
    }

    /**
     * Because the field names themselves begin with get, the accessors come out as
     * getGetRemoteHostName and getGetRemoteIpAddress, and bean-based mappers name the property
     * getRemoteHostName.
     */
    public String getGetRemoteHostName() {
        return getRemoteHostName;
    }

    public String getGetRemoteIpAddress() {
        return getRemoteIpAddress;
    }

    public String getTime() {
        return time;
    }

    public void setErrcode(int errcode) {
        this.errcode = errcode;
    }

    public void setErrmsg(String errmsg) {
        this.errmsg = errmsg;
    }

    public void setGetRemoteHostName(String getRemoteHostName) {
        this.getRemoteHostName = getRemoteHostName;
    }

    public void setGetRemoteIpAddress(String getRemoteIpAddress) {
        this.getRemoteIpAddress = getRemoteIpAddress;
    }

    public void setTime(String time) {
        this.time = time;
    }

    @Override
    public String toString() {
        return "NgrokInfo{" +
                "errmsg='" + errmsg + '\'' +
                ", getRemoteHostName='" + getRemoteHostName + '\'' +
                ", errcode=" + errcode +
                ", time='" + time + '\'' +
                ", getRemoteIpAddress='" + getRemoteIpAddress + '\'' +
                '}';
    }
}
