/*
 * Pairs a sound effect's display name with an integer code; SoundEffectEntity keeps a list of
 * these.
 */
package com.syrilor.lib_common.entity;

import androidx.annotation.Keep;

import com.syrilor.ktv.feature.entity.INonObscured;

@Keep
public class Effect implements INonObscured {

    public String soundEffectName;
    public int comCode;

    public Effect(String soundEffectName, int comCode) {
        this.soundEffectName = soundEffectName;
        this.comCode = comCode;
    }

    /**
     * Leaves the name null and the code 0, and lets a reflective deserializer create the object
     * before it fills the fields.
     */
    public Effect() {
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

    @Override
    public String toString() {
        return "Effect{" +
                "soundEffectName='" + soundEffectName + '\'' +
                ", comCod=" + comCode +
                '}';
    }
}
