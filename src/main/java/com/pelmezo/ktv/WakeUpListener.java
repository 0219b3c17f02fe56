package com.pelmezo.ktv;

/**
 * Told when the wake word is heard, and given the audio that held it.
 */
public interface WakeUpListener {
    void onWakeUp();

    void onWakeUpData(byte[] bufferData);
}
