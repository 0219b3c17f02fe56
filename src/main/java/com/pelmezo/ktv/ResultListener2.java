/*
 * Single-method callback that receives one Payload2 result.
 */
package com.pelmezo.ktv;

public interface ResultListener2 {
    void onResult(Payload2 payload2);
}
