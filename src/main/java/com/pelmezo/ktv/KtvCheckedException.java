/*
 * Final checked exception for this package, built with no detail, with a message or with a wrapped
 * cause.
 */
package com.pelmezo.ktv;

public final class KtvCheckedException extends Exception {

    public KtvCheckedException() {
        super();
    }

    public KtvCheckedException(String message) {
        super(message);
    }

    public KtvCheckedException(Throwable cause) {
        super(cause);
    }
}
