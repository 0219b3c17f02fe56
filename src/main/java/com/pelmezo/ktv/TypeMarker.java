/*
 * Declares no members; its only content is the type parameter T.
 */
package com.pelmezo.ktv;

public interface TypeMarker<T> {
}
