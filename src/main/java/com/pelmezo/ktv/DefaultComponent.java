package com.pelmezo.ktv;

/**
 * A Configurable with no state of its own.
 */
public class DefaultComponent implements Configurable{

    public DefaultComponent() {
        getClass().getSimpleName();
    }
}
