/*
 * Adds to ResultObserver2 a test of whether a single item matches.
 */
package com.pelmezo.ktv;

public interface ItemFilter2<T> extends ResultObserver2<T> {

    boolean matches(T item);
}
