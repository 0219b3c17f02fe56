package com.pelmezo.ktv;

/**
 * Told when the room light mode changes (the code of the selected light).
 */
public interface ToneChangeListener {
    void onLightTypeChange(int token);
}
