/*
 * One-method callback interface: onReady, with no arguments and no return value.
 */
package com.pelmezo.ktv;

public interface SdCardCallback {
    void onReady();

}
