/*
 * Listener interface receiving one start notification and one stop notification.
 */
package com.pelmezo.ktv;

public interface StateListener2 {
    void onStart();

    void onStop();
}
