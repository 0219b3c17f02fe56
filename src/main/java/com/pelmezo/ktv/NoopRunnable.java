/*
 * Runnable whose run does nothing, for places that require a task object.
 */
package com.pelmezo.ktv;

public class NoopRunnable implements Runnable {
    @Override public void run() {}
}
