/*
 * ChunkException that only wraps a cause, with a fixed serialization version.
 */
package com.pelmezo.ktv;

public class WrappedException extends ChunkException {

    public static final long serialVersionUID = 1L;

    public WrappedException(Throwable cause) {
        super(cause);
    }
}
