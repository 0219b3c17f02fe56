/*
 * Receives frames one at a time as Payload2 values through onFrame.
 */
package com.pelmezo.ktv;

public interface FrameListener {
    void onFrame(Payload2 frame);
}
