/*
 * Holds one sound effect choice, pairing a display name with an integer code for the server; it
 * has plain getters, setters and a toString, and nothing here checks or links the two values.
 */
package com.syrilor.lib_common.pad.sendcommand.padsendvod.bean;

import androidx.annotation.Keep;

@Keep
public class PadEffectInfo {
    //音效的名称，界面显示的
    public String soundEffectName ;
    //控制的代码，发给服务器的
    public int comCode ;

    @Override
    public String toString() {
        // The name is wrapped in single quotes, so a null name prints as 'null'.
        return "PadEffectInfo{" +
                "soundEffectName='" + soundEffectName + '\'' +
                ", comCode=" + comCode +
                '}';
    }

    public int getComCode() {
        return comCode;
    }

    public String getSoundEffectName() {
        return soundEffectName;
    }

    public void setComCode(int comCode) {
        this.comCode = comCode;
    }

    public void setSoundEffectName(String soundEffectName) {
        this.soundEffectName = soundEffectName;
    }
}
