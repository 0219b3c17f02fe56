/*
 * Ten fixed presets, each with a display label and an index from 0 to 9; toString returns the
 * label, so a preset can be shown directly in lists, and getValue returns the index.
 */
package com.pelmezo.ktv;

public class FrequencyPreset {
    public static final FrequencyPreset FREQ_30 = new FrequencyPreset("30.00Hz", 0, 30);
    public static final FrequencyPreset FREQ_40 = new FrequencyPreset("40.00Hz", 1, 40);
    public static final FrequencyPreset FREQ_62 = new FrequencyPreset("62.00Hz", 2, 62);
    public static final FrequencyPreset FREQ_123 = new FrequencyPreset("123.00Hz", 3, 123);
    public static final FrequencyPreset FREQ_794 = new FrequencyPreset("794.00Hz", 4, 794);
    public static final FrequencyPreset FREQ_3500 = new FrequencyPreset("3500.00Hz", 5, 3500);
    public static final FrequencyPreset FREQ_5550 = new FrequencyPreset("5550.00Hz", 6, 5550);
    public static final FrequencyPreset FREQ_6350 = new FrequencyPreset("6350.00Hz", 7, 6350);
    public static final FrequencyPreset FREQ_8000 = new FrequencyPreset("8000.00Hz", 8, 8000);
    public static final FrequencyPreset FREQ_16000 = new FrequencyPreset("16000.00Hz", 9, 16000);

    public String label;
    /**
     * Holds the constructor's id argument, so FREQ_794 has value 4, not 794.
     */
    public int value;

    public FrequencyPreset(String freqLabel, int id, int freqValue) {
        this.label = freqLabel;
        this.value = id;
    }

    @Override
    public String toString() {
        // For example, FREQ_3500 prints as "3500.00Hz".
        return this.label;
    }

    public int getValue() {
        return this.value;
    }
}
