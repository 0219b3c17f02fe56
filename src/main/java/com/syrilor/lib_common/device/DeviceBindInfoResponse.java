/*
 * Wraps one device-binding reply: an error code and message, the DeviceBindInfo payload and an md5
 * string, each reachable as a public field or through plain accessors.
 */
package com.syrilor.lib_common.device;

import androidx.annotation.Keep;

@Keep
public class DeviceBindInfoResponse {
    public int errcode;
    public String errmsg;
    public DeviceBindInfo info;
    public String md5;


    public int getErrcode() {
        return errcode;
    }

    public String getErrmsg() {
        return errmsg;
    }

    public DeviceBindInfo getInfo() {
        return info;
    }

    public String getMd5() {
        return md5;
    }

    public void setErrcode(int errcode) {
        this.errcode = errcode;
    }

    public void setErrmsg(String errmsg) {
        this.errmsg = errmsg;
    }

    public void setInfo(DeviceBindInfo info) {
        this.info = info;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    @Override
    public String toString() {
        // Embeds info through its own toString; DeviceBindInfo does not override it, so the
        // payload prints as class name and hash code, or as null.
        return "DeviceBindInfoResponse{" +
                "errcode=" + errcode +
                ", errmsg='" + errmsg + '\'' +
                ", info=" + info +
                ", md5='" + md5 + '\'' +
                '}';
    }
}
