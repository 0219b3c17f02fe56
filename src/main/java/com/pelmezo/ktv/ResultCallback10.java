/*
 * Listener that reports success or failure without any data.
 */
package com.pelmezo.ktv;

public interface ResultCallback10 {

    void onSuccess();

    void onFailure();

}
