/*
 * Declares no members: a ResultFunction of R with ten more type parameters.
 */
package com.pelmezo.ktv;

public interface ApiCall<T1, T2, T3, T4, T5, T6, T7, T8, T9, T10, R> extends ResultFunction<R> {
}
