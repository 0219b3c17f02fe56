/*
 * Single-method listener that receives a Payload2 through onPayload.
 */
package com.pelmezo.ktv;

public interface PayloadListener {
    void onPayload(Payload2 payload);
}
