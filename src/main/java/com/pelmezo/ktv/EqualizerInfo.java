/*
 * Holds one equalizer band's settings: the band, a boost gain, and a q and type that the
 * constructor sets to 1.0 and 0.
 */
package com.pelmezo.ktv;

public class EqualizerInfo {
    public int boost;
    public float q;
    public int type;
    public FrequencyPreset band;

    public EqualizerInfo(FrequencyPreset band, int boost) {
        this.boost = 0;
        this.q = 1.0F;
        this.type = 0;
        this.band = band;
        this.setBoost(boost);
    }

    /**
     * Accepts -12 through 12 inclusive; anything else, such as 15, sets boost to 0 rather than to
     * the nearest limit.
     */
    public final void setBoost(int boost) {
        if (boost <= 12 && boost >= -12) {
            this.boost = boost;
        } else {
            this.boost = 0;
        }

    }

    public FrequencyPreset getBand() {
        return this.band;
    }

    public float getQ() {
        return this.q;
    }

    public int getType() {
        return this.type;
    }

    @Override
    public String toString() {
        return "EqInfo{boost=" + this.boost + ", q=" + this.q + ", type=" + this.type + '}';
    }

    public int getBoost() {
        return this.boost;
    }
}
