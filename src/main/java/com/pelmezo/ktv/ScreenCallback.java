package com.pelmezo.ktv;

/**
 * Hooks for when a screen starts, stops, or receives back navigation.
 */
public interface ScreenCallback {
    void onStart();

    void onStop();

    void onBack();
}
