package com.pelmezo.ktv;

/**
 * A checked exception, so callers must catch or declare it.
 */
public final class KtvException extends Exception {

    /**
     * Constructs a <code>KtvException</code> with no detail  message.
     */
    public KtvException() {
        super();
    }

    /**
     * Constructs a <code>KtvException</code> with the specified
     * detail message.
     *
     * @param   s   the detail message.
     */
    public KtvException(String s) {
        super(s);
    }

    /**
     * The detail message becomes cause.toString(), or null when cause is null.
     */
    public KtvException(Throwable cause) {
        super(cause);
    }
}
