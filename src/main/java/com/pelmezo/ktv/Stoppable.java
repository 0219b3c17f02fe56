/*
 * Declares a single stop() call for components that can be halted.
 */
package com.pelmezo.ktv;

public interface Stoppable {

    void stop();
}
