/*
 * Callback for microphone on/off and level, music volume and tone changes.
 */
package com.pelmezo.ktv;

public interface AudioChangeListener {

    void onMicVolChanged(boolean isOn, int vol);

    void onMusicVolChanged(int vol);

    void onToneChanged(int vol);
}
