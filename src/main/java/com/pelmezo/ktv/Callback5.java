/*
 * Generic callback that receives a single result value of type T.
 */
package com.pelmezo.ktv;

public interface Callback5<T> {
    void onResult(T value);
}
