/*
 * Declares an empty marker interface with no methods or constants.
 */
package com.pelmezo.ktv;

public interface Marker8 {
}
