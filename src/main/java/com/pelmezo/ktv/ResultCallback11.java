/*
 * Combines IntMapper and StreamSubscriber into one type without adding members.
 */
package com.pelmezo.ktv;

public interface ResultCallback11<T> extends IntMapper<T>, StreamSubscriber {
}
