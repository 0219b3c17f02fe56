/*
 * Routes equalizer calls for the wrapped player to AudioEqUtils. setAudioEq first calls
 * setAudioEq2 and returns -2, without applying the band setting, when that call returns a negative
 * value.
 */
package com.pelmezo.ktv;

public class PlayerAdapter extends AudioEqController {
    public PlayerAdapter(AudioPlayer player) {
        super(player);
    }

    @Override
    public int setAudioEq(int left_right, int mode, float qwith, float value) {
        final int ret = setAudioEq2(left_right, mode, qwith, value);
        if (ret < 0) return -2;
        return AudioEqUtils.setEq(player, left_right, mode, qwith, value);
    }

    @Override
    public boolean isEnabled() {
        return AudioEqUtils.isEqEnabled(player);
    }

    @Override
    public void enableAudioEq(boolean flag) {
        AudioEqUtils.setEqEnabled(player, flag);
    }
}
