/*
 * Output stream that copies written bytes into an optional ring buffer and carries a lock-guarded
 * flag saying whether data is wanted. finish clears the buffer and raises the flag, while close
 * lowers the flag and clears the buffer again.
 */
package com.pelmezo.ktv;

import java.io.IOException;
import java.io.OutputStream;

public abstract class ChunkOutputStream extends OutputStream {
    public RingBuffer buffer = null;
    public Boolean needData = false;
    private final Object needDataLock = new Object();

    public abstract String getTag();

    public ChunkOutputStream(boolean needdata, int ringBufferSize) {
        needData = needdata;
        // A size of zero or less leaves buffer null, so every write is dropped and flushBuffer
        // does nothing.
        if (ringBufferSize > 0) {
            buffer = new RingBuffer(ringBufferSize);
        }
    }

    public void flushBuffer() {
        if (buffer == null) {
            return;
        }
        buffer.clear();
    }

    public boolean isNeedData() {
        synchronized (needDataLock) {
            return needData;
        }
    }

    @Override
    public void close() throws IOException {
        setNeedData(false);
        flushBuffer();
    }

    @Override
    public void write(byte[] data) throws IOException {
        if (buffer == null) {
            return;
        }
        buffer.write(data, 0, data.length);
    }

    /**
     * filePath is not read here and the result is always 0.
     */
    public int finish(String filePath) throws IOException {
        flushBuffer();
        setNeedData(true);
        return 0;
    }

    @Override
    public void write(byte[] data, int off, int len) throws IOException {
        if (buffer == null) {
            return;
        }
        buffer.write(data, off, len);
    }

    /**
     * Final, so the flag changes under needDataLock, which matches the locked read in isNeedData.
     */
    public final void setNeedData(boolean need) {
        synchronized (needDataLock) {
            DebugLog.debug(getTag(), " xiaoai setNeedData " + need);
            needData = need;
        }
    }
}
