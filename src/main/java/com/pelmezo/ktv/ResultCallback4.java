/*
 * Callback delivering either data with a layout position, or an error message.
 */
package com.pelmezo.ktv;

/**
 * 自定义回调
 */
public interface ResultCallback4<T> {
    void onSuccess(T data, int currentLayoutPosition);

    void onError(String error);
}
