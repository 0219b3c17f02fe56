/*
 * Plain result holder: ret, errmsg and errdetail are strings, and the int errcode reads 0 until
 * assigned.
 */
package com.syrilor.ktv.erp.bean;

import androidx.annotation.Keep;

import com.syrilor.ktv.feature.entity.INonObscured;

@Keep
public class ErpResponseInfo implements INonObscured {
    public String ret;
    public String errmsg;
    public int errcode;
    public String errdetail;

    public ErpResponseInfo() {
    }
}
