/*
 * Handles PNG chunk data: it converts between bytes and text in the two charsets of PngCharsets,
 * tests the case bits of a four-letter chunk type, and deflates or inflates byte ranges with zlib
 * streams. All copying goes through one static 4096-byte buffer under a lock, so concurrent copies
 * run one after another. Charset failures are rethrown as WrappedException and compression
 * failures as ChunkException.
 */
package com.pelmezo.ktv;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.InflaterInputStream;

/**
 * Chunk相关工具
 */
public class PngChunkUtils {
    /**
     * IHDR 块类型
     */
    public static final byte[] IHDR_CHUNK_TYPE = encodeString("IHDR");
    /**
     * PLTE 块类型
     */
    private static final byte[] PLTE_CHUNK_TYPE = encodeString("PLTE");
    /**
     * IDAT 块类型
     */
    public static final byte[] IDAT_CHUNK_TYPE = encodeString("IDAT");
    public static final byte[] IEND_CHUNK_TYPE = encodeString("IEND");
    /**
     * Shared by all copyStream calls; the lock there keeps two threads from filling it at once.
     */
    public static byte[] buffer = new byte[4096];

    public static String decodeRange(byte[] buf, int offset, int len) {
        try {
            return new String(buf, offset, len, PngCharsets.DEFAULT);
        } catch (UnsupportedEncodingException e) {
            throw new WrappedException(e);
        }
    }

    public static String decodeBytes(byte[] buf) {
        try {
            return new String(buf, PngCharsets.DEFAULT);
        } catch (UnsupportedEncodingException e) {
            throw new WrappedException(e);
        }
    }

    public static String decodeBytesAlt(byte[] buf) {
        try {
            return new String(buf, PngCharsets.ALT);
        } catch (UnsupportedEncodingException e) {
            throw new WrappedException(e);
        }
    }

    public static byte[] encodeString(String s) {
        try {
            return s.getBytes(PngCharsets.DEFAULT);
        } catch (UnsupportedEncodingException e) {
            throw new WrappedException(e);
        }
    }

    /**
     * A chunk is critical when its first letter is upper case, as in "IHDR"; a lower-case first
     * letter marks an ancillary chunk. id must not be empty.
     */
    public static boolean isCriticalChunk(String id) {
        return Character.isUpperCase(id.charAt(0));
    }

    public static String decodeRangeAlt(byte[] buf, int offset, int len) {
        try {
            return new String(buf, offset, len, PngCharsets.ALT);
        } catch (UnsupportedEncodingException e) {
            throw new WrappedException(e);
        }
    }

    /**
     * A lower-case fourth letter means the chunk is safe to copy, so "tEXt" gives true and "IDAT"
     * gives false. id needs at least four characters.
     */
    public static boolean isSafeToCopy(String id) {
        return !Character.isUpperCase(id.charAt(3));
    }

    /**
     * Returns the index of the first zero byte, e.g. 3 for {65, 66, 67, 0}, or -1 for empty data
     * or data with no zero byte.
     */
    public static int indexOfNull(byte[] data) {
        for (int i = 0; i < data.length; i++) if (data[i] == 0) return i;
        return -1;
    }


    /**
     * An upper-case second letter marks a public chunk, and a lower-case one marks a private
     * chunk.
     */
    public static boolean isPublicChunk(String id) {
        return Character.isUpperCase(id.charAt(1));
    }


    // deflate 为 true 时压缩，否则解压
    public static byte[] deflateOrInflate(final byte[] buf, int offset, int len,
                                          boolean deflate) {
        // Inflating wraps the input in an InflaterInputStream, while deflating wraps the output in
        // a DeflaterOutputStream. Closing s before toByteArray is what flushes the last compressed
        // bytes into outs.
        try {
            InputStream ins = new ByteArrayInputStream(buf, offset, len);
            if (!deflate) ins = new InflaterInputStream(ins);
            ByteArrayOutputStream outs = new ByteArrayOutputStream();
            OutputStream s = deflate ? new DeflaterOutputStream(outs) : outs;
            copyStream(ins, s);
            ins.close();
            s.close();
            return outs.toByteArray();
        } catch (Exception e) {
            throw new ChunkException(e);
        }
    }


    // 共享缓冲区，复制时需加锁
    public static void copyStream(InputStream inputStream, OutputStream outputStream) throws IOException {
        int l;
        synchronized (buffer) {
            while ((l = inputStream.read(buffer)) > 0) {
                outputStream.write(buffer, 0, l);
            }
        }
    }

    public static List<ListItem> filterList(List<ListItem> data, Filter f) {
        List<ListItem> li = new ArrayList<>();
        for (ListItem o : data) if (f.accept(o)) li.add(o);
        return li;
    }
}
