/*
 * Declares start, stop and destroy callbacks for an object with a lifecycle.
 */
package com.pelmezo.ktv;

public interface Lifecycle2 {
    void start();
    void stop();
    void onDestroy();
}
