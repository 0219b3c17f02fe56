package com.pelmezo.ktv;

/**
 * Receives one int value, e.g. a voice assistant state code from StateNotifier.
 */
public interface IntCallback2 {
    void onValue(int value);
}
