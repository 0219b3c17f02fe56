/*
 * Contract like Runnable, except run may throw any checked exception.
 */
package com.pelmezo.ktv;

public interface ThrowingRunnable {
    void run() throws Exception;
}
