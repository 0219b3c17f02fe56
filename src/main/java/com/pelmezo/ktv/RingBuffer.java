/*
 * Fixed-capacity byte FIFO over a circular array: head indexes the oldest byte and size counts the
 * stored bytes, so writes land at (head + size) mod capacity. Every method locks on the array.
 */
package com.pelmezo.ktv;

public class RingBuffer {

    public final byte[] buffer;
    public byte[] temp = null;
    public int size = 0;
    public int head = 0;

    public RingBuffer(int size) {
        buffer = new byte[size];
    }

    /**
     * Returns the live backing array, not a copy; the stored bytes begin at head.
     */
    public byte[] getBuffer() {
        synchronized (buffer) {
            return buffer;
        }
    }

    public int getSize() {
        synchronized (buffer) {
            return size;
        }
    }

    public void write(byte[] src, int off, int len) {
        try {
            synchronized (buffer) {
                final int actualSize = size + len;
                // A write that does not fit whole is dropped: nothing is copied and size stays the
                // same.
                if (actualSize > buffer.length) {
                    // buffer overflow
                    return;
                }

                final int tail = (head + size) % buffer.length;
                final int rightLen = buffer.length - tail;

                // With capacity 8, head 6 and size 1, tail is 7 and rightLen is 1. A 3-byte write
                // then puts 1 byte at index 7 and 2 bytes at indexes 0–1.
                if (rightLen > len) {
                    System.arraycopy(src, off, buffer, tail, len);
                } else {
                    System.arraycopy(src, off, buffer, tail, rightLen);
                    System.arraycopy(src, off + rightLen, buffer, 0, len - rightLen);
                }

                size += len;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public int read(byte[] dst, int off, int len) {
        try {
            synchronized (buffer) {
                if (size <= 0) {
                    return 0;
                }

                final int rightLen = buffer.length - head;
                final int copyLen = Math.min(len, size);

                // With capacity 8, head 7, size 3 and len 5, copyLen is 3. One byte comes from
                // index 7 and two from index 0, leaving head at 2 and size at 0.
                if (rightLen >= copyLen) {
                    System.arraycopy(buffer, head, dst, off, copyLen);
                } else {
                    System.arraycopy(buffer, head, dst, off, rightLen);
                    System.arraycopy(buffer, 0, dst, off + rightLen, copyLen - rightLen);
                }
                head = (head + copyLen) % buffer.length;
                size -= copyLen;
                return copyLen;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return 0;
    }

    public void clear() {
        synchronized (buffer) {
            size = 0;
        }
    }

    /**
     * keep last len number of bytes in buffer,
     * 保留最后的 len 个字节
     * @param len
     */
    public synchronized void keepLast(int len) {
        synchronized (buffer) {
            if (size > len) {
                if (temp == null || temp.length < len) {
                    temp = new byte[len];
                }
                // With capacity 8, head 6, size 5 and len 2, start is 1. Bytes 1–2 move through
                // temp to indexes 0–1, leaving head 0 and size 2. If size is not above len,
                // nothing changes.
                final int start = (head + size - len) % buffer.length;
                final int rightLen = buffer.length - start;
                if (rightLen >= len) {
                    System.arraycopy(buffer, start, temp, 0, len);
                } else {
                    System.arraycopy(buffer, start, temp, 0, rightLen);
                    System.arraycopy(buffer, 0, temp, rightLen, len - rightLen);
                }
                System.arraycopy(temp, 0, buffer, 0, len);
                head = 0;
                size = len;
            }
        }
    }


}
