/*
 * Single-method callback that hands one String result to its implementer.
 */
package com.pelmezo.ktv;

public interface StringResultCallback {
    public void onResult(String result);
}
