/*
 * Builds a StreamReader over a fresh stream from the ByteSource on each call. openReader rethrows
 * an IOException as an IllegalStateException that carries only the message.
 */
package com.pelmezo.ktv;

import java.io.IOException;

public class ReaderFactoryImpl implements ReaderFactory {
    public ByteSource source;

    public ReaderFactoryImpl(ByteSource source) {
        this.source = source;
    }

    @Override
    public Asn1Object createReader() throws IOException {
        return new StreamReader(source.openStream());
    }

    @Override
    public Asn1Object openReader() {
        try {
            return createReader();
        } catch (IOException ioException) {
            throw new IllegalStateException(ioException.getMessage());
        }
    }
}
