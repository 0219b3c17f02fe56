/*
 * Declares an empty marker interface.
 */
package com.pelmezo.ktv;

public interface Marker10 {
}
