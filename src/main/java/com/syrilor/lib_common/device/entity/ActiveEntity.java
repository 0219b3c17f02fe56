package com.syrilor.lib_common.device.entity;

import androidx.annotation.Keep;

/**
 * Answer of the device activation URL: 200 or 4001 mean the device is activated.
 */
@Keep
public class ActiveEntity {
    public int errcode;
    public String errmsg;

    public int getErrcode() {
        return errcode;
    }

    public String getErrmsg() {
        return errmsg;
    }
}
