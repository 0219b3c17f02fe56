package com.pelmezo.ktv;

/**
 * Told whether the device activation went through.
 */
public interface ActivateCallback {
    void onActivateResult(boolean success);
}
