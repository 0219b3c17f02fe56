/*
 * Exposes a single int size value.
 */
package com.pelmezo.ktv;

public interface Measurable {

    public int size();
}
