/*
 * Generic marker interface with no members.
 */
package com.pelmezo.ktv;

public interface TypedCallback<T> {
}
