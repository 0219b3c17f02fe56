/*
 * Shared buffering for block codecs: subclasses supply isInAlphabet, encodeBuffer and
 * decodeBuffer, which write into buffer at writePos, while encode and decode reset state, feed the
 * whole input, signal the end with EOF and copy the result out through readResults. All progress
 * lives in the public fields, so one instance handles one conversion at a time.
 */
package com.pelmezo.ktv;

public abstract class StreamBaseCodec {
    public byte[] buffer;

    public int writePos = 0;

    public int readPos = 0;

    public boolean eof = false;

    public int lineCount = 0;

    public int totalBytes = 0;

    public final int lineLength;

    public final int chunkSeparatorLength;

    public final int unencodedBlockSize;

    public final int encodedBlockSize;

    public StreamBaseCodec(final int unencodedBlockSize, final int encodedBlockSize, final int lineLength, final int chunkSeparatorLength) {

        this.unencodedBlockSize = unencodedBlockSize;
        this.encodedBlockSize = encodedBlockSize;
        // Line length is rounded down to whole encoded blocks and is 0 (no line breaks) unless
        // both arguments are positive; 75 with 4-byte blocks becomes 72.
        this.lineLength = (lineLength > 0 && chunkSeparatorLength > 0) ? (lineLength / encodedBlockSize * encodedBlockSize) : 0;
        this.chunkSeparatorLength = chunkSeparatorLength;
    }

    public int available() {
        return buffer != null ? (writePos - readPos) : 0;
    }

    public byte[] encodeString(String encode) {
        return this.encode(StringBytes.toBytes(encode));
    }

    public boolean isInAlphabetOrPadPresent(byte[] arrayOctet) {

        if (arrayOctet == null) {
            return false;
        }

        for (final byte octet : arrayOctet) {
            // One matching byte is enough for true.
            if (PAD == octet || isInAlphabet(octet)) {
                return true;
            }
        }

        return false;

    }

    public final void reset() {
        buffer = null;
        writePos = 0;
        readPos = 0;
        lineCount = 0;
        totalBytes = 0;
        eof = false;
    }

    public long getEncodedLength(final byte[] pArray) {

        // Example: 10 bytes in 3-byte blocks round up to 4 blocks of 4, so 16; with lineLength 76
        // and separator 2, (16 + 75) / 76 = 1 separator adds 2, giving 18.
        long len = (long) ((pArray.length + unencodedBlockSize - 1) / unencodedBlockSize) * encodedBlockSize;

        if (lineLength > 0) {
            len += ((long) len + lineLength - 1) / lineLength * chunkSeparatorLength;
        }

        return len;
    }

    public int getDefaultBufferSize() {
        return 8192;
    }

    public final void growBuffer() {
        // The first call allocates getDefaultBufferSize() bytes (8192 here); later calls double
        // the array and keep both positions, so unread data stays where it was.
        if (buffer == null) {
            buffer = new byte[getDefaultBufferSize()];
            writePos = 0;
            readPos = 0;
        } else {
            byte[] tmp = new byte[buffer.length * 2];
            System.arraycopy(buffer, 0, tmp, 0, buffer.length);
            buffer = tmp;
        }
    }

    public void ensureCapacity(final int minCapacity) {
        if (buffer == null || buffer.length < writePos + minCapacity) {
            growBuffer();
        }
    }

    public byte[] decode(byte[] in) {
        reset();
        // Null or empty input is returned as is without calling the subclass.
        if (in == null || in.length == 0) {
            return in;
        }

        decodeBuffer(in, 0, in.length);
        // The second call passes EOF (-1) as the available count to mark the end of input.
        decodeBuffer(in, 0, EOF);

        final byte[] result = new byte[writePos - readPos];
        readResults(result, 0, result.length);

        return result;
    }

    public int readResults(final byte[] b, final int bPos, final int bAvail) {
        if (buffer != null) {
            int len = Math.min(available(), bAvail);
            System.arraycopy(buffer, readPos, b, bPos, len);
            readPos += len;
            // Once everything is read the buffer is dropped, so available() falls back to 0; with
            // no buffer the result is EOF after end of input, else 0.
            if (readPos >= writePos) {
                buffer = null;
            }
            return len;
        }
        return eof ? EOF : 0;
    }

    public byte[] encode(byte[] in) {
        reset();
        if (in == null || in.length == 0) {
            return in;
        }

        encodeBuffer(in, 0, in.length);
        encodeBuffer(in, 0, EOF);

        final byte[] buf = new byte[writePos];
        readResults(buf, 0, buf.length);
        return buf;
    }

    protected static final int EOF = -1;
    protected static final byte PAD = '=';


    public abstract boolean isInAlphabet(byte b);


    public abstract void encodeBuffer(final byte[] in, int inPos, final int inAvail);

    public abstract void decodeBuffer(final byte[] in, int inPos, final int inAvail);

}
