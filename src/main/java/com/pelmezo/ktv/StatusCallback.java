package com.pelmezo.ktv;

/**
 * Package state of the system API: enables or disables a package (PackageManager's states and flags).
 */
public interface StatusCallback {
    void setApplicationEnabledSetting(String key, int param0, int param1);
}
