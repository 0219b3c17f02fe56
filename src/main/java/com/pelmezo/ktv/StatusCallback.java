package com.pelmezo.ktv;

/**
 * Status report identified by a string key, carrying two integer values.
 */
public interface StatusCallback {
    void onStatus(String key, int param0, int param1);
}
