/*
 * Pairs a volume type code with a volume level; the setters store any int exactly as given,
 * including negatives, with no range check.
 */
package com.syrilor.lib_common.pad.sendcommand.padsendvod.bean;

import androidx.annotation.Keep;

@Keep
public class PadVolInfo {
    //音量的类型 是音乐 话筒 还是混响
    public int volType ;
    //音量大小
    public int vol;

    @Override
    public String toString() {
        return "PadVolInfo{" +
                "volType=" + volType +
                ", vol=" + vol +
                '}';
    }

    public int getVol() {
        return vol;
    }

    public int getVolType() {
        return volType;
    }

    public void setVol(int vol) {
        this.vol = vol;
    }

    public void setVolType(int volType) {
        this.volType = volType;
    }
}
