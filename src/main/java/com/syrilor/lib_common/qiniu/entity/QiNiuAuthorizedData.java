/*
 * Holds one authorization reply (an error code and message, an expiry number, a file name, a token
 * and a URL) as public fields with matching getters and setters. It can be filled either by direct
 * field access or by a bean-style mapper. toString prints every field on one line, the token
 * included.
 */
package com.syrilor.lib_common.qiniu.entity;

import androidx.annotation.Keep;

import com.syrilor.ktv.feature.entity.INonObscured;

@Keep
public class QiNiuAuthorizedData implements INonObscured {
    public int errcode;
    public String errmsg;
    public int expires;
    public String file_name;
    public String token;
    public String url;

    public int getErrcode() {
        return errcode;
    }

    public String getErrmsg() {
        return errmsg;
    }

    public int getExpires() {
        return expires;
    }

    public String getFile_name() {
        return file_name;
    }

    public String getToken() {
        return token;
    }

    public String getUrl() {
        return url;
    }

    public void setErrcode(int errcode) {
        this.errcode = errcode;
    }

    public void setErrmsg(String errmsg) {
        this.errmsg = errmsg;
    }

    public void setExpires(int expires) {
        this.expires = expires;
    }

    public void setFile_name(String file_name) {
        this.file_name = file_name;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public String toString() {
        return "QiNiuAuthorizedData{" +
                "expires=" + expires +
                ", file_name='" + file_name + '\'' +
                ", url='" + url + '\'' +
                ", errcode=" + errcode +
                ", errmsg='" + errmsg + '\'' +
                ", token='" + token + '\'' +
                '}';
    }
}
