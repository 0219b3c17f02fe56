/*
 * Callback base whose onValue does nothing unless a subclass overrides it.
 */
package com.pelmezo.ktv;

public abstract class IntCallback {
    public void onValue(int value) {
    }
}
