/*
 * Single-argument function whose apply may throw any checked exception.
 */
package com.pelmezo.ktv;

import io.reactivex.annotations.NonNull;

public interface ThrowingFunction<T, R> {
    R apply(@NonNull T t) throws Exception;
}
