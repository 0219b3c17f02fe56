/*
 * Exposes a name string for an object.
 */
package com.pelmezo.ktv;

public interface Named {

    String getName();
}
