/*
 * Empty generic marker interface; implementing it only tags a type with T.
 */
package com.pelmezo.ktv;

public interface TypedMarker<T> {
}
