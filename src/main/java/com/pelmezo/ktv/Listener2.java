/*
 * Declares four no-argument callbacks: start, finish, retry and cancel.
 */
package com.pelmezo.ktv;

public interface Listener2 {
    void onStart();

    void onFinish();

    void onRetry();

    void onCancel();
}
