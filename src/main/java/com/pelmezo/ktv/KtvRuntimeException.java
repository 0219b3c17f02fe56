/*
 * Unchecked exception for this package that callers need not declare, built from a message, a
 * cause, or both.
 */
package com.pelmezo.ktv;

public class KtvRuntimeException extends RuntimeException {
    public KtvRuntimeException(String message, Throwable cause) {
        super(message, cause);
    }

    public KtvRuntimeException(String message) {
        super(message);
    }

    public KtvRuntimeException(Throwable cause) {
        super(cause);
    }

    public static final long serialVersionUID = 1L;
}
