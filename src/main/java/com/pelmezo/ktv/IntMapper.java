/*
 * Extends Pollable<T> with a map method that turns one int into another.
 */
package com.pelmezo.ktv;

public interface IntMapper<T> extends Pollable<T> {
    int map(int i);
}
