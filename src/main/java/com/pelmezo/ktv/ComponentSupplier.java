package com.pelmezo.ktv;

/**
 * Makes a component on each call (ComponentFactory makes ComponentImpl).
 */
public interface ComponentSupplier<T> {
    T create();
}
