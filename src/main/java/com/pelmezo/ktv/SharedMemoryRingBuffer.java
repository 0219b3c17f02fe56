/*
 * Writes fixed-size data blocks into an Android MemoryFile laid out as a 64-byte header followed
 * by a ring of equal-sized slots. The header holds the block size, capacity, write index, write
 * count, flags and read count. A RingBufferBuilder computes the capacity from the total length and
 * block size. The caller then attaches a MemoryFile with setMemoryFile, calls initHeader once to
 * zero the counters, and calls writeBuffer for each block. Each write re-reads the shared header
 * and blocks until the read count shows a free slot, then stores the block and publishes the new
 * write index and count.
 */
package com.pelmezo.ktv;

import android.os.MemoryFile;
import android.os.SystemClock;
import android.util.Log;

import java.io.IOException;

public class SharedMemoryRingBuffer {

    private static final String TAG = "wK";

    private int memTotalLength = 0; //共享内存总大小
    private int bufferSize = 0; // 每数据块大小
    private int capacity; // 环形缓冲区的容量

    /**
     * Local mirror of the 64-byte shared header; bytes 0–11 are filled only by initHeader,
     * readHeader refreshes bytes 12–63 and writeHeader publishes only bytes 12–19.
     */
    final private byte[] headerBuffer = new byte[64]; //共享内存头部信息

    /**
     * Cached header fields, valid only after the latest readHeader or initHeader; writeIndex and
     * writeCount are then advanced locally by writeBuffer.
     */
    private int writeIndex;
    private int writeCount;
    private int flags;
    private int readCount;

    private MemoryFile memoryFile = null;
/*
0               4               8              12              16              20              24               28
[    magic(u32) [  buffer_size(u32)  [  capacity(u32)    [   write_idx   [   write_count  [   flags        [   read_count
  32              36              40             44              48              52              56               60
 */

    /**
     * 等待空闲空间
     *
     * @return 读取头部信息失败时返回 false
     */
    private boolean waitForSpace() {
        // Spins in 2 ms sleeps for as long as the header can be read and the ring is full; it
        // returns false only when memoryFile is null or a read throws.
        while (readHeader()) {//读取头部信息成功时循环等待
            // The used slot count is writeCount minus readCount; with capacity 9, writeCount 20
            // and readCount 11 the ring is full and the loop sleeps.
            boolean hasEmpty = capacity > (writeCount - readCount);
            if (hasEmpty) {
                return true;
            } else {
                SystemClock.sleep(2); // 等待空闲空间
            }
        }
        return false;
    }

    /**
     * Only the 8 bytes at offset 12 (write index and write count) are copied to shared memory, so
     * flags and read count stored there are left untouched by writes.
     */
    private boolean writeHeader() {
        ByteUtils.writeInt(headerBuffer, 12, writeIndex);
        ByteUtils.writeInt(headerBuffer, 16, writeCount);
        if (memoryFile != null) {
            try {
                memoryFile.writeBytes(headerBuffer, 12, 12, 8);
            } catch (IOException e) {
                e.printStackTrace();
                return false;
            }
        } else {
            return false;
        }
        return true;
    }

    /**
     * Must run after setMemoryFile, otherwise it logs and returns false; it rewrites the whole
     * 64-byte header, resetting all counters to 0.
     */
    public boolean initHeader() {
        int magic = 0x1234;
        ByteUtils.writeInt(headerBuffer, 0, magic);
        ByteUtils.writeInt(headerBuffer, 4, bufferSize);
        ByteUtils.writeInt(headerBuffer, 8, capacity);
        writeIndex = 0;
        writeCount = 0;
        flags = 0;
        readCount = 0;
        //写入写索引，头部起始位置为12，写索引大小4
        ByteUtils.writeInt(headerBuffer, 12, writeIndex);
        //写入写计数，头部起始位置为16，写计数大小4
        ByteUtils.writeInt(headerBuffer, 16, writeCount);
        //写入标志位，头部起始位置为20，大小4
        ByteUtils.writeInt(headerBuffer, 20, flags);
        //写入读计数，头部起始位置为24，大小4
        ByteUtils.writeInt(headerBuffer, 24, readCount);
        if (memoryFile != null) {
            try {
                // 从0开始将数据写入内存
                memoryFile.writeBytes(headerBuffer, 0, 0, headerBuffer.length);
            } catch (IOException e) {
                e.printStackTrace();
                return false;
            }
        } else {
            Log.e(TAG, "Error initHeaderAndUpdate! memoryFile is null!");
            return false;
        }
        return true;
    }

    /**
     * Copies shared bytes 12–63 into the same positions of headerBuffer, so the magic, buffer size
     * and capacity at 0–11 are never reloaded from memory.
     */
    private boolean readHeader() {
        if (memoryFile != null) {
            try {
                memoryFile.readBytes(headerBuffer, 12, 12, headerBuffer.length - 12);
            } catch (IOException e) {
                e.printStackTrace();
                return false;
            }
            //读取写索引，头部起始位置为12，写索引大小4
            writeIndex = ByteUtils.readInt(headerBuffer, 12);
            //读取写计数，头部起始位置为16，写计数大小4
            writeCount = ByteUtils.readInt(headerBuffer, 16);
            //读取标志位，头部起始位置为20，大小4
            flags = ByteUtils.readInt(headerBuffer, 20);
            //读取读计数，头部起始位置为24，大小4
            readCount = ByteUtils.readInt(headerBuffer, 24);
        } else {
            return false;
        }
        return true;
    }

    /**
     * The block length must equal bufferSize exactly, otherwise IllegalArgumentException is thrown
     * before any waiting; returns false if no slot can be obtained or an I/O step fails.
     */
    public boolean writeBuffer(byte[] buffer) {
        if (buffer.length != bufferSize) {
            throw new IllegalArgumentException("buffer.length:" + buffer.length + " != headBufferSize:" + bufferSize);
        }
        boolean hasEmpty = waitForSpace();
        if (!hasEmpty) { // 若无法获取到空闲空间, 则直接返回false
            Log.e(TAG, "Error write! waitWrite failed!");
            return false;
        }
        //计算存储偏移：存在于缓冲区中第几个位置*每块数据大小+头部长度64
        int offset = writeIndex * bufferSize + 64;
        try {
            memoryFile.writeBytes(buffer, 0, offset, bufferSize);
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
        // Wraps the slot index; with capacity 9, index 8 becomes 9 % 9 = 0, while writeCount keeps
        // growing without wrapping.
        writeIndex = (++writeIndex) % capacity; //更新 写索引
        ++writeCount;
        // The header is published only after the block bytes are written, so a new write count
        // never points at a slot whose data is not yet stored.
        if (!writeHeader()) { // 更新 写索引和写计数 到头部
            Log.e(TAG, "Error! updateWriteMemHeader failed!");
            return false;
        }
        return true;
    }

    public void setMemoryFile(MemoryFile memoryFile) {
        this.memoryFile = memoryFile;
    }

    /**
     * Fills a fresh SharedMemoryRingBuffer through chained setters; build validates the sizes and
     * derives the capacity.
     */
    public static class RingBufferBuilder {

        private SharedMemoryRingBuffer ringBuffer;

        public RingBufferBuilder() {
            ringBuffer = new SharedMemoryRingBuffer();
        }

        public RingBufferBuilder setBufferSize(int bufferSize) {
            ringBuffer.bufferSize = bufferSize;
            return this;
        }

        public RingBufferBuilder setMemTotalLength(int totalLength) {
            ringBuffer.memTotalLength = totalLength;
            return this;
        }

        public SharedMemoryRingBuffer build() {
            // build returns null rather than throwing on bad input, so callers must check the
            // result.
            if (ringBuffer.bufferSize <= 0) {
                Log.e(TAG, "Error! bufferSize is " + ringBuffer.bufferSize + ", must be positive number!");
                return null;
            }
            // At least one slot must fit after the 64-byte header.
            if (ringBuffer.memTotalLength < ringBuffer.bufferSize + 64) {
                Log.e(TAG, "Error! helper.memTotalLength:" + ringBuffer.memTotalLength
                        + " < helper.bufferSize + HEADER_LENGTH:" + (ringBuffer.bufferSize + 64));
                return null;
            }
            // 计算环形缓冲区的容量
            ringBuffer.capacity = (ringBuffer.memTotalLength - 64) / ringBuffer.bufferSize;
            return ringBuffer;
        }
    }

}
