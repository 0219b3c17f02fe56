/*
 * Generic marker interface with no members, only a type parameter.
 */
package com.pelmezo.ktv;

public interface Marker9<T> {
}
