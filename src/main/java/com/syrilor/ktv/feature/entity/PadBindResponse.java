/*
 * Result of a bind attempt: a flag, an int code, a message and an action. It can be built in one
 * call with all four values, or empty and filled through setters. No value is checked.
 */
package com.syrilor.ktv.feature.entity;

import androidx.annotation.Keep;

@Keep
public class PadBindResponse {
    /**
     * The field is named isBind, while its accessors are isBind() and setBind(), so the bean
     * property name is bind.
     */
    public boolean isBind;
    public int code;

    public String msg;

    public String action;

    public PadBindResponse(boolean isBind, int code, String msg, String action) {
        this.isBind = isBind;
        this.code = code;
        this.msg = msg;
        this.action = action;
    }

    /**
     * Leaves isBind false, code 0, and msg and action null until they are assigned.
     */
    public PadBindResponse() {
    }

    public String getAction() {
        return action;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public boolean isBind() {
        return isBind;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setBind(boolean bind) {
        isBind = bind;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Omits action, so two responses that differ only in action print the same text.
     */
    @Override
    public String toString() {
        return "PadBindResponse{" +
                "isBind=" + isBind +
                ", code=" + code +
                ", msg='" + msg + '\'' +
                '}';
    }
}
