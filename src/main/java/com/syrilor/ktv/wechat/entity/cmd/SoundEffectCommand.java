/*
 * Plain holder for a sound effect command, an int code plus an effect name, each with a getter and
 * setter and kept whole by @Keep.
 */
package com.syrilor.ktv.wechat.entity.cmd;

import androidx.annotation.Keep;

@Keep
public class SoundEffectCommand {
    public int comCode;
    public String soundEffectName;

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
