/*
 * Callback that receives either a result with its data version string or an error code with a
 * message.
 */
package com.pelmezo.ktv;

public interface ResultCallback3<T> {
    void onResult(T data, String dataVersion);

    void onError(int errorCode, String errorMessage);
}
