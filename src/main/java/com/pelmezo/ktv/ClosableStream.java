/*
 * Wraps a JsonParser so it can be closed through Closeable, for example in try-with-resources.
 */
package com.pelmezo.ktv;

import java.io.Closeable;

public class ClosableStream implements Closeable {

    public JsonParser stream;

    @Override
    public void close() {
        stream.close();
    }
}
