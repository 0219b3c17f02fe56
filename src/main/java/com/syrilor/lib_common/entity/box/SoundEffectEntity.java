/*
 * Describes the sound effect setting: the current effect's position, name and code, plus the list
 * of available Effect entries, each with its own name and code.
 */
package com.syrilor.lib_common.entity.box;

import androidx.annotation.Keep;

import com.syrilor.lib_common.entity.Effect;

import java.util.List;

@Keep
public class SoundEffectEntity {

    public int position;
    public String soundEffectName;
    public int comCode;
    public List<Effect> effectList;

    public int getComCode() {
        return comCode;
    }

    public List<Effect> getEffectList() {
        return effectList;
    }

    public int getPosition() {
        return position;
    }

    public String getSoundEffectName() {
        return soundEffectName;
    }

    public void setComCode(int comCode) {
        this.comCode = comCode;
    }

    public void setEffectList(List<Effect> effectList) {
        this.effectList = effectList;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setSoundEffectName(String soundEffectName) {
        this.soundEffectName = soundEffectName;
    }

    @Override
    public String toString() {
        // Prints only position and name, leaving out comCode and effectList, so the available
        // effects never show in this output.
        return "SoundEffectEntity{" +
                "position=" + position +
                ", soundEffectName='" + soundEffectName + '\'' +
                '}';
    }
}
