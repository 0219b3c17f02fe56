/*
 * Single-method callback that receives a Payload2 through onPayload.
 */
package com.pelmezo.ktv;

public interface PayloadCallback {
    void onPayload(Payload2 payload);
}
