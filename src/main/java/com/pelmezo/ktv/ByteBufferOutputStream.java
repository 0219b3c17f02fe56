/*
 * Adapts a ByteBuffer to OutputStream, writing bytes at the buffer's position and advancing it.
 */
package com.pelmezo.ktv;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;

public class ByteBufferOutputStream extends OutputStream {
    public final ByteBuffer buffer;
    public ByteBufferOutputStream(ByteBuffer buffer) {
        this.buffer = buffer;
    }
    @Override
    public void write(int b) throws IOException {
        // Keeps only the low eight bits of b; a full buffer makes put throw
        // BufferOverflowException.
        buffer.put((byte) b);
    }
    @Override
    public void write(byte[] bytes, int off, int len) throws IOException {
        buffer.put(bytes, off, len);
    }
}
