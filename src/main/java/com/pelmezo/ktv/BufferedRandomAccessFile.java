/*
 * Wraps RandomAccessFile with a byte-array window onto the file. bufferStart is the window's
 * offset, rounded down to a multiple of 65536, bufferEnd ends the valid bytes, and position is the
 * logical pointer that reads and writes move inside the array. When position leaves the window,
 * seek flushes dirty bytes and refills the array through fillBuffer. filePointerOnDisk tracks the
 * descriptor so that super.seek runs only when needed. Buffered writes reach the file only through
 * flushBuffer, which seek, flush and close call.
 */
package com.pelmezo.ktv;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.Arrays;

/**
 * BufferedRandomAccessFile是带缓冲的基于磁盘文件的输入/输出，读写先在内存缓冲区（数组）中进行，
 * 缓冲区保存文件的一部分，访问文件时首先在这“一部分”数据里查找，需要时再在内存–硬盘之间交换数据。
 * 缓冲区大小至少为65536字节，可通过构造参数调大。
 */

public final class BufferedRandomAccessFile extends RandomAccessFile {

    /** 当前文件指针位置 */
    public long position;

    /** 缓冲区中有效数据的末尾在文件中的位置 */
    public long bufferEnd;

    /** buffer中的数据在file中存的起始位置 */
    public long bufferStart;

    /** 磁盘上实际的文件指针位置 */
    public long filePointerOnDisk;
    /** 缓冲区能覆盖到的文件末尾位置 */
    public long bufferLimit;
    /** 缓冲区是否有尚未写入磁盘的数据 */
    public boolean dirty;
    /** 是否已到达末尾 */
    public boolean eof;
    /** 缓冲区 */
    public byte buffer[];

    public BufferedRandomAccessFile(File file, String mode) throws IOException {
        this(file, mode, 0);
    }
    public BufferedRandomAccessFile(File file, String mode, int size) throws IOException {
        super(file, mode);
        file.getAbsolutePath();
        reset(size);

    }

    public final void reset(int size) {
        dirty = false;
        bufferEnd = 0;
        position = 0;
        bufferStart = 0;
        // 缓冲区至少65536字节
        buffer = new byte[size > 65536 ? size : 65536];
        bufferLimit = 65536;
        eof = false;
        filePointerOnDisk = 0;
    }
    /**
     * Writes the bytes from bufferStart up to position, not up to bufferEnd. For example, a window
     * at 65536 with position 65600 writes 64 bytes and leaves the descriptor at 65600.
     */
    public final void flushBuffer() throws IOException {
        if (!dirty) {
            return;
        }
        if (filePointerOnDisk != bufferStart) {
            super.seek(bufferStart);
        }
        int bytesToWrite = (int) (position - bufferStart);
        super.write(buffer, 0, bytesToWrite);
        filePointerOnDisk = position;
        dirty = false;
    }

    /**
     * 重写close()
     */
    @Override
    public void close() throws IOException {
        flush();
        buffer = null;
        super.close();
    }
    /**
     * 把缓冲区中的数据写入磁盘
     */
    public void flush() throws IOException {
        flushBuffer();
    }
    /**
     * 获取文件指针
     *
     * @return 返回文件指针位置
     */
    @Override
    public long getFilePointer() {
        return position;
    }
    /**
     * 获取文件长度
     *
     * @return 文件长度 bytes
     */
    @Override
    public long length() throws IOException {
        // Takes the larger of position and the on-disk length, so bytes written past the end but
        // not yet flushed still count.
        return Math.max(position, super.length());
    }
    /**
     * 读取数据
     *
     * @return 如果没有字节可读, 则返回-1
     */
    @Override
    public int read() throws IOException {
        // Past the valid data, seek(position) loads the window holding position. If that window
        // still ends at position, no byte exists there and -1 is returned.
        if (position >= bufferEnd) {
            if (eof){
                return -1;}
            // 这里的seek()会处理dirty情况,并重新读取position所在的一块数据
            seek(position);
            if (position == bufferEnd)
                return -1;
        }

        byte result = buffer[(int) (position - bufferStart)];
        // 与0xff相与得到0~255的无符号值
        int r = result & 0xff;
        // 下一个读的位置到了下一个字节
        position++;
        return r;
    }
    /**
     * 重新查找文件指针位置
     *
     * @param pos 文件指针位置
     */
    @Override
    public void seek(long pos) throws IOException {
        // Outside [bufferStart, bufferEnd) the window is replaced; pos 70000, for instance, gives
        // bufferStart 65536. Since pos - bufferStart stays below 65536 and the array holds at
        // least 65536 bytes, later indexes into buffer fit.
        if (pos >= bufferEnd || pos < bufferStart) {
            flushBuffer();
            // 高位不变，低16位清零
            bufferStart = pos & 0xffffffffffff0000L;
            bufferLimit = bufferStart + buffer.length;
            if (filePointerOnDisk != bufferStart) {
                super.seek(bufferStart);
                filePointerOnDisk = bufferStart;
            }
            int bytesRead = fillBuffer();
            bufferEnd = bufferStart + bytesRead;
        } else if (pos < position) {
            flushBuffer();
        }
        position = pos;
    }
    /** 三个判断：1.写过了bufferEnd、2.eof、3.bufferEnd是否比bufferLimit小 */
    @Override
    public void write(int oneByte) throws IOException {
        // A write at or past bufferEnd must widen the valid region to cover the new byte. After
        // seek, position == bufferEnd means appending at the end of the loaded data, so bufferEnd
        // grows by one.
        if (position >= bufferEnd) {
            if (eof && bufferEnd < bufferLimit) {
                // bufferEnd < bufferLimit说明buffer还有空位置，
                // 不移动bufferStart,只把bufferEnd向后移一位
                bufferEnd++;
            } else {
                // 重新定位缓冲区到position,若已在有效数据末尾则向后移一位
                seek(position);
                if (position == bufferEnd){
                    bufferEnd++;}
            }
        }
        buffer[(int) (position - bufferStart)] = (byte) oneByte;
        position++;
        // 标识内容已被修改（但还没写入file）
        dirty = true;
    }
    @Override
    public int read(byte[] b) throws IOException {
        return read(b, 0, b.length);
    }
    @Override
    public int read(byte[] b, int offset, int len) throws IOException {
        if (position >= bufferEnd) {
            if (eof){
                return -1;
            }
            seek(position);
            //无法读时position指针不会动
            if (position == bufferEnd){
                return -1;
            }
        }
        int bytesAvailable = (int) (bufferEnd - position);
        if (len > bytesAvailable){
            len = bytesAvailable;
        }
        int bufferOffset = (int) (position - bufferStart);
        System.arraycopy(buffer, bufferOffset, b, offset, len);
        position += len;
        return len;
    }
    @Override
    public void write(byte[] b) throws IOException {
        write(b, 0, b.length);
    }
    @Override
    public void write(byte[] b, int offset, int len) throws IOException {
        // Each writeToBuffer call copies what fits before bufferEnd, and the next call's seek
        // flushes and moves on. For example, a full window ending at 65536 with position 65530 and
        // len 10 takes 6 bytes, then 4 in the next window.
        while (len > 0) {
            int written = writeToBuffer(b, offset, len);
            offset += written;
            len -= written;
            dirty = true;
        }
    }
    public final int writeToBuffer(byte[] b, int offset, int len) throws IOException {
        if (position >= bufferEnd) {
            if (eof && bufferEnd < bufferLimit) {
                // 有效数据区扩展到缓冲区上限
                bufferEnd = bufferLimit;
            } else {
                // At the end of the loaded data, bufferEnd is stretched to bufferLimit, letting
                // one copy fill the rest of the array.
                seek(position);
                if (position == bufferEnd){
                    bufferEnd = bufferLimit;
                }
            }
        }
        int partLen = (int) (bufferEnd - position);
        if (len > partLen){
            len = partLen;
        }
        int bufferOffset = (int) (position - bufferStart);
        System.arraycopy(b, offset, buffer, bufferOffset, len);
        position += len;
        return len;
    }
    /**
     * Expects the descriptor at bufferStart and reads until the array is full or super.read
     * returns a negative count. It then advances filePointerOnDisk and returns the number of bytes
     * read, possibly 0.
     */
    public final int fillBuffer() throws IOException {
        int needBytes = buffer.length;
        int startOffset = 0;
        while (needBytes > 0) {
            int n = super.read(buffer, startOffset, needBytes);
            if (n < 0){
                break;
            }
            startOffset += n;
            needBytes -= n;
        }
        if (startOffset < 0) {
            eof = startOffset < buffer.length;
            if (eof){
                Arrays.fill(buffer, startOffset, buffer.length, (byte) -1);
            }
        }
        filePointerOnDisk += startOffset;
        return startOffset;
    }
}
