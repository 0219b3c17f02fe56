/*
 * A single-method listener for a completion signal with no arguments.
 */
package com.pelmezo.ktv;

public interface OnDoneCallback {
    void onDone();
}
