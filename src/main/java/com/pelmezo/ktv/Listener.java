/*
 * Callback with a single no-argument method, onChanged.
 */
package com.pelmezo.ktv;

public interface Listener {
    void onChanged();
}
