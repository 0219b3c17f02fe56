/*
 * Marker interface carrying two type parameters and no methods.
 */
package com.pelmezo.ktv;

public interface TypePair<T1, T2> {}
