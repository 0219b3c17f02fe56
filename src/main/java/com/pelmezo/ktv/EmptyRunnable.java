/*
 * A Runnable whose run does nothing, for callers that need a task.
 */
package com.pelmezo.ktv;

public class EmptyRunnable implements Runnable {

    @Override
    public void run() {

    }
}
