/*
 * Declares no methods; it only marks implementing types.
 */
package com.pelmezo.ktv;

public interface Marker15 {
}
