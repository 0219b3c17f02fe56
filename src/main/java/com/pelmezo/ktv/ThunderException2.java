/*
 * An exception type based on ChunkException2 that takes a message and, optionally, a cause.
 */
package com.pelmezo.ktv;

public class ThunderException2 extends ChunkException2 {

    public ThunderException2(String error) {
        super(error);
    }

    public ThunderException2(String error, Throwable cause) {
        super(error, cause);
    }
}
