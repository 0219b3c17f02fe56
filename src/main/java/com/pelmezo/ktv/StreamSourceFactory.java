/*
 * Opens a new in-memory stream over the held ByteSource's bytes on each call; the unchecked
 * variant rethrows any IOException as a CauseException keeping its message and cause.
 */
package com.pelmezo.ktv;

import java.io.IOException;

public class StreamSourceFactory implements SourceFactory
{
    public ByteSource source;
    public StreamSourceFactory(ByteSource src) {
        this.source = src;
    }
    @Override
    public Primitive openStream() throws IOException {
        return new ByteArrayInput(source.getBytes(), false);
    }

    @Override
    public Primitive openStreamUnchecked()
    {
        try
        {
            return openStream();
        }
        catch (IOException e)
        {
            throw new CauseException(e.getMessage(), e);
        }
    }
}
