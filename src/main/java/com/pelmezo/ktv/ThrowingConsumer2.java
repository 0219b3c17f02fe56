package com.pelmezo.ktv;

/**
 * A functional interface (callback) that accepts a single value and returns nothing.
 *
 * @param <T> the first value type
 */
@FunctionalInterface
public interface ThrowingConsumer2<T> {

    /**
     * Consume the given values.
     *
     * @param t the first value
     * @throws Exception on error
     */
    void accept(T t) throws Exception;
}
