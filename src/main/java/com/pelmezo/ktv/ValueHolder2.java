/*
 * Generic interface that exposes one value of type T through getValue.
 */
package com.pelmezo.ktv;

public interface ValueHolder2<T> {

    T getValue();
}
