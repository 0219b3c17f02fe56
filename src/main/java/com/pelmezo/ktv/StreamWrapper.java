/*
 * Lets a ContentInputStream serve as an InputStreamSource, either as a raw stream or with its full
 * contents read into a ByteArrayValue.
 */
package com.pelmezo.ktv;

import java.io.IOException;
import java.io.InputStream;

public class StreamWrapper implements InputStreamSource {
    public ContentInputStream stream;
    public StreamWrapper(ContentInputStream stream) {
        this.stream = stream;
    }
    @Override
    public Asn1Object readObject() throws IOException {
        return new ByteArrayValue(stream.toByteArray());
    }
    @Override
    public InputStream openStream() {
        return stream;
    }
    @Override
    public Asn1Object readObjectSafely() {
        try {
            return readObject();
        } catch (IOException ex) {
            throw new CauseException("IOException converting stream to byte array: " + ex.getMessage(), ex);
        }
    }
}
