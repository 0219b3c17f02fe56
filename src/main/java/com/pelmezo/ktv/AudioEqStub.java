/*
 * Implements the EQ and vocal-cut controls as no-ops: each method only logs an "unsupported"
 * warning, int-returning methods give -1024 and boolean queries give false.
 */
package com.pelmezo.ktv;

import android.util.Log;

public class AudioEqStub implements PlaybackControl2 {
    /**
     * Resolved at runtime, so a subclass logs under its own simple name.
     */
    public final String tag = getClass().getSimpleName();

    public int setAudioEq(int index, int type, float boost, float q) {
        Log.w(tag,"setAudioEQ: unsupported");
        return -1024;
    }

    @Override
    public int setAudioEqMode(AudioMode audioMode) {
        Log.w(tag,"setAudioMode: unsupported");
        return -1024;
    }



    @Override
    public void enableAudioEq(boolean enabled) {
        Log.w(tag,"enableAudioEQ: unsupported");
    }

    @Override
    public boolean isEnabled() {
        Log.w(tag,"isEnableAudioEQ: unsupported");
        return false;
    }

    @Override
    public boolean isCutVocal() {
        Log.w(tag,"isCutVocal: unsupported");
        return false;
    }

    @Override
    public void setCutVocal(boolean cutVocal) {
        Log.w(tag,"setCutVocal: unsupported");
    }
}
