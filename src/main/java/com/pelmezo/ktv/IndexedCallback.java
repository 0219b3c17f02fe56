package com.pelmezo.ktv;

/**
 * Callback told the new position of a Payload2 item when it changes.
 */
public interface IndexedCallback {
    void onPositionChanged(Payload2 item, int pos);
}
