/*
 * IOException whose cause is kept in its own field and returned by getCause, since the constructor
 * passes only the message to IOException.
 */
package com.pelmezo.ktv;

import java.io.IOException;

public class WrappedIOException extends IOException {
    public Throwable cause;

    public WrappedIOException(String message, Throwable cause) {
        super(message);
        this.cause = cause;
    }

    @Override
    public Throwable getCause() {
        return this.cause;
    }
}
