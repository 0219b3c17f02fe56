/*
 * Applies equalizer presets and toggles vocal removal for an AudioPlayer. An AudioMode is applied
 * one EqualizerInfo at a time through setAudioEq. Cut-vocal state is kept in the player property
 * "ts.getbackmusic.set".
 */
package com.pelmezo.ktv;

import android.util.Log;

public class AudioEqController extends AudioEqStub {

    public AudioPlayer player;

    public AudioEqController(AudioPlayer player) {
        this.player = player;
        ITSSystemService service = player.service;
    }

    @Override
    public int setAudioEqMode(AudioMode mode) {
        EqualizerInfo[] equalizers = mode.effects;
        for (int i = 0; i < equalizers.length; i++) {
          EqualizerInfo info = equalizers[i];
          if (applyEffect(info) < 0) {
            return -1;
          }
        }
        return 0;
    }

    public int applyEffect(EqualizerInfo equalizer) {
        // The band's getValue() is passed as the equalizer index.
        return setAudioEq(equalizer.getBand().getValue(), equalizer.getType(), equalizer.getBoost(), equalizer.getQ());
    }

    /**
     * Only checks the inclusive ranges index 0–9, type 0–4, boost -12.0 to 12.0 and q 0.2 to 30.0,
     * then returns 0 without applying anything. For example, boost 12.5 or q 0.1 returns -1.
     */
    public int setAudioEq2(int index, int type, float boost, float q) {
        if (index > 9 || index < 0) {
            Log.e(tag, "setAudioEQ: index must between 0~9");
            return -1;
        }
        if (type > 4 || type < 0) {
            Log.e(tag, "setAudioEQ: type must between 0~3");
            return -1;
        }
        if (boost > 12.0f || boost < -12.0f) {
            Log.e(tag, "setAudioEQ: boost must between -12.0~12.0");
            return -1;
        }
        if (q > 30.0f || q < 0.2f) {
            Log.e(tag, "setAudioEQ: q must between 0.2~30.0");
            return -1;
        }

        return 0;
    }

    @Override
    public boolean isCutVocal() {
        // A null or empty property reads as off, and only the exact string "on" counts as on.
        String value = player.getProperty("ts.getbackmusic.set");
        if (StringUtils3.isEmpty(value)) {
            return false;
        }
        return "on".equals(value);
    }

    @Override
    public void setCutVocal(boolean bool) {
        // Writes "on" or "off" to the same property that isCutVocal reads.
        player.getIntValue("ts.getbackmusic.set", bool ? "on" : "off");
    }

}
