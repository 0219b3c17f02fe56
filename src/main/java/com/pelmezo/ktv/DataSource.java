/*
 * Random-access byte source contract: open a URL, read into a buffer slice, seek, report size,
 * close.
 */
package com.pelmezo.ktv;

import java.io.IOException;

public interface DataSource {
    String getUri();

    int open(String url) throws IOException;

    int read(byte[] buffer, int offset, int size) throws IOException;

    long seek(long offset) throws IOException;

    void close() throws IOException;

    long getSize();
}
