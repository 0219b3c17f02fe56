/*
 * Declares an empty interface with no methods, used only as a type tag.
 */
package com.pelmezo.ktv;

public interface Marker {
}
