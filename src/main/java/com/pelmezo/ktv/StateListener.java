/*
 * Callback that reports a boolean state through onStateChanged.
 */
package com.pelmezo.ktv;

public interface StateListener {

    void onStateChanged(boolean state);

}
