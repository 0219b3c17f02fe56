package com.pelmezo.ktv;

import io.reactivex.annotations.NonNull;

/**
 * A two-argument function that may throw a checked {@link Exception}.
 */
public interface ThrowingBiFunction<T1, T2, R> {
    /**
     * Both arguments and the result are marked non-null.
     */
    @NonNull
    R apply(@NonNull T1 t1, @NonNull T2 t2) throws Exception;
}
