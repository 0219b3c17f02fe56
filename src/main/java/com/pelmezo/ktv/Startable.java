package com.pelmezo.ktv;

/**
 * Contract for components that have a paired start and stop lifecycle.
 */
public interface Startable {
    void start();

    void stop();
}
