/*
 * Wraps a QR login reply: an error code and message, a session string and a list of UserInfo. No
 * field has @JSONField, so fastjson binds the JSON keys by the field names errcode, errmsg,
 * session and data.
 */
package com.syrilor.ktv.feature.entity.network.response;

import androidx.annotation.Keep;

import com.syrilor.ktv.feature.entity.INonObscured;

import java.util.List;

@Keep
public class UserLoginQRResponse implements INonObscured{
    public int errcode;
    public String errmsg;
    public String session;
    public List<UserInfo> data;

    public List<UserInfo> getData() {
        return data;
    }

    public int getErrcode() {
        return errcode;
    }

    public String getErrmsg() {
        return errmsg;
    }

    public String getSession() {
        return session;
    }

    public void setData(List<UserInfo> data) {
        this.data = data;
    }

    public void setErrcode(int errcode) {
        this.errcode = errcode;
    }

    public void setErrmsg(String errmsg) {
        this.errmsg = errmsg;
    }

    public void setSession(String session) {
        this.session = session;
    }
}
