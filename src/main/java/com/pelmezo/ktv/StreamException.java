/*
 * Checked IOException subtype that carries only a message, with no cause.
 */
package com.pelmezo.ktv;

import java.io.IOException;

public final class StreamException extends IOException {
    public static final long serialVersionUID = 1;

    public StreamException(String message) {
        super(message);
    }
}
