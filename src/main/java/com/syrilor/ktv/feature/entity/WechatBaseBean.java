package com.syrilor.ktv.feature.entity;

import androidx.annotation.Keep;

/**
 * The envelope of a phone or WeChat command: its payload travels as JSON text in data.
 */
@Keep
public class WechatBaseBean implements INonObscured {
    public String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
