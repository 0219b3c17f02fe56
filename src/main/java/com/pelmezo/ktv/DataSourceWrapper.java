package com.pelmezo.ktv;

import java.io.IOException;

/**
 * Hands every call to the wrapped source; an optional int array travels with it (the bit rates
 * of the media the URL names).
 */
public class DataSourceWrapper implements DataSource {
    public final DataSource source;
    public final int[] bitrates;

    public DataSourceWrapper(DataSource source) {
        this(source, null);
    }

    public DataSourceWrapper(DataSource source, int[] bitrates) {
        this.source = source;
        this.bitrates = bitrates;
    }

    @Override
    public String getUri() {
        return source.getUri();
    }

    @Override
    public int open(String url) throws IOException {
        return source.open(url);
    }

    @Override
    public int read(byte[] buffer, int offset, int size) throws IOException {
        return source.read(buffer, offset, size);
    }

    @Override
    public long seek(long offset) throws IOException {
        return source.seek(offset);
    }

    @Override
    public void close() throws IOException {
        source.close();
    }

    @Override
    public long getSize() {
        return source.getSize();
    }
}
