/*
 * Single-method callback taking no arguments and returning nothing, through onFinished.
 */
package com.pelmezo.ktv;

public interface Callback3 {
    void onFinished();
}
