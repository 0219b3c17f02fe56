/*
 * Callback receiving a single boolean result through onResult.
 */
package com.pelmezo.ktv;

public interface ResultCallback6 {
    void onResult(boolean ret);
}
