/*
 * Declares a bare start/stop pair with no arguments or results.
 */
package com.pelmezo.ktv;

public interface PlaybackControl {

    void stop();

    void start();
}
