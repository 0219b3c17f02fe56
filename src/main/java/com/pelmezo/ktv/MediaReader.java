package com.pelmezo.ktv;

import java.io.IOException;

/**
 * The interface Media reader.
 */
public interface MediaReader {

    void prepare() throws IOException;

    /**
     * Open the media source.
     *
     * @param url    the url
     * @param format the format
     * @throws IOException the io exception
     */
    void open(String url, MediaSource format) throws IOException;

    /**
     * Write.
     *
     * @param buffer the buffer
     * @param offset the offset
     * @throws IOException the io exception
     */
    void write(byte[] buffer, int offset) throws IOException;

    void close() throws IOException;

    /**
     * Reads into buffer starting at offset, with count as the length limit. Each implementation
     * defines the returned int.
     */
    int read(byte[] buffer, int offset, int count) throws IOException;
}
