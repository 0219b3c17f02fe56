/*
 * Describes call state as public fields with accessors: the current call type, a calling flag and
 * two lists of call type strings.
 */
package com.syrilor.lib_common.entity.box;

import androidx.annotation.Keep;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

@Keep
public class CallEntity {
    public String callType;

    /**
     * Without an explicit name, fastjson would take the key "calling" from
     * isCalling()/setCalling(); the annotation keeps the JSON key as isCalling.
     */
    @JSONField(name = "isCalling")
    public boolean isCalling;
    public List<String> customTypeList;
    public List<String> defaultCallTyList;

    public String getCallType() {
        return callType;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it show here; it is null
     * when never set.
     */
    public List<String> getCustomTypeList() {
        return customTypeList;
    }

    public List<String> getDefaultCallTyList() {
        return defaultCallTyList;
    }

    public boolean isCalling() {
        return isCalling;
    }

    public void setCallType(String callType) {
        this.callType = callType;
    }

    public void setCalling(boolean calling) {
        isCalling = calling;
    }

    public void setCustomTypeList(List<String> customTypeList) {
        this.customTypeList = customTypeList;
    }

    public void setDefaultCallTyList(List<String> defaultCallTyList) {
        this.defaultCallTyList = defaultCallTyList;
    }

    @Override
    public String toString() {
        return "CallEntity{" +
                "isCalling=" + isCalling +
                ", callType='" + callType + '\'' +
                ", customTypeList=" + customTypeList +
                ", defaultCallTyList=" + defaultCallTyList +
                '}';
    }
}
