package com.pelmezo.ktv;

/**
 * Represents a supplier of results.
 *
 * @param <T> the type of results supplied by this supplier
 */
@FunctionalInterface
public interface ValueSupplier<T> {

    /**
     * Gets a result.
     *
     * @return a result
     */
    T get();
}
