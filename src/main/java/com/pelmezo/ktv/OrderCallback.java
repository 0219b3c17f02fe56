/*
 * Callback interface reporting a selected index, a ClientConfig result, or an exception.
 */
package com.pelmezo.ktv;

public interface OrderCallback {
    void onIndexSelected(int index);
    void onResult(ClientConfig result);
    void onError(Exception error);
}
