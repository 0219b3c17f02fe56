package com.pelmezo.ktv;

/**
 * Single-method interface that accepts an element through offer and returns a boolean.
 */
public interface Sink<E> {
    boolean offer(E e);
}
