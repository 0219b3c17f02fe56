package com.pelmezo.ktv;

/**
 * A callback interface with a single method that takes a value, processes it and may throw an
 * exception.
 */
public interface ThrowingConsumer {
    /**
     * Only InterruptedException is declared, so callers must handle interruption.
     */
    void accept(KeyedData keyedData) throws InterruptedException;
}
