package com.pelmezo.ktv;

import org.jetbrains.annotations.Nullable;

/**
 * Extends NullPointerException, so existing catches for that type also catch it.
 */
public class NullValueException extends NullPointerException {
    /**
     * Creates a NullValueException without detail message.
     */
    public NullValueException() {
    }

    /**
     * Constructs a NullValueException with the specified detail message.
     *
     * @param message the detail message.
     */
    public NullValueException(@Nullable String message) {
        super(message);
    }
}
