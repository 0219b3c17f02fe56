/*
 * Abstract Holder base for any type T that adds no members.
 */
package com.pelmezo.ktv;

public abstract class GenericHolder<T> implements Holder<T> {
}
