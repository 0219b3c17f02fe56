/*
 * Holds one equalizer band for a seek bar: its frequency label, a byte level, a flag and its
 * frequency preset. Only the level has a setter, and toString prints all four fields.
 */
package com.pelmezo.ktv;

public class EqSeekBarEntity {

    public String hz;
    /**
     * A Java byte, so the level is limited to -128..127.
     */
    public byte value;
    public boolean flag;
    public FrequencyPreset eqFrequency;

    public void setValue(byte value) {
        this.value = value;
    }

    public String getHz() {
        return hz;
    }

    public byte getValue() {
        return value;
    }

    public boolean isFlag() {
        return flag;
    }

    @Override
    public String toString() {
        return "EQVerticalSeekBarEntity{" +
                "hz='" + hz + '\'' +
                ", value=" + value +
                ", flag=" + flag +
                ", eqFrequency=" + eqFrequency +
                '}';
    }

    public FrequencyPreset getEqFrequency() {
        return eqFrequency;
    }

}
