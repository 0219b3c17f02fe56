package com.syrilor.ktv.erp.bean;

import androidx.annotation.Keep;

import com.syrilor.ktv.feature.entity.INonObscured;

/**
 * An ERP command sent as a JSON body: the action, and the text of a caption.
 */
@Keep
public class ErpMsg implements INonObscured {
    public String action;
    public String msg;

    public String getAction() {
        return action;
    }

    public String getMsg() {
        return msg;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
