/*
 * Declares an empty interface with no methods.
 */
package com.pelmezo.ktv;

public interface Marker7 {
}
