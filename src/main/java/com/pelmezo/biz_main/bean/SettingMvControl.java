/*
 * Keep-annotated data holder that pairs two flags, settingVisiable and mvDisplay, with getters,
 * setters and a toString that lists both.
 */
package com.pelmezo.biz_main.bean;

import androidx.annotation.Keep;

import com.syrilor.ktv.feature.entity.INonObscured;

@Keep
public class SettingMvControl implements INonObscured {
    /**
     * The field is a boxed Boolean, so it can be null as well as true or false, and toString
     * prints null in that case.
     */
    public Boolean settingVisiable;

    public Boolean mvDisplay;

    public SettingMvControl(Boolean settingVisiable, Boolean mvDisplay) {
        this.settingVisiable = settingVisiable;
        this.mvDisplay = mvDisplay;
    }

    public Boolean getMvDisplay() {
        return mvDisplay;
    }

    public Boolean getSettingVisiable() {
        return settingVisiable;
    }

    public void setMvDisplay(Boolean mvDisplay) {
        this.mvDisplay = mvDisplay;
    }

    public void setSettingVisiable(Boolean settingVisiable) {
        this.settingVisiable = settingVisiable;
    }

    @Override
    public String toString() {
        return "SettingMvControl{" +
                "settingVisiable=" + settingVisiable +
                ", mvDisplay=" + mvDisplay +
                '}';
    }
}
