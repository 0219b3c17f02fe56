/*
 * Computes CRC-32 checksums over a byte-array range or over a whole file. Files are streamed
 * through a 64 KiB buffer. The unsigned 32-bit result is returned in a long.
 */
package com.pelmezo.ktv;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.zip.CRC32;

public final class Crc32Utils {
    public static long checksum(byte[] bytes, int offset, int length) {
        CRC32 crc32 = new CRC32();
        crc32.update(bytes, offset, length);
        return crc32.getValue();
    }

    public static long checksum(byte[] bytes) {
        return checksum(bytes, 0, bytes.length);
    }

    public static long fileChecksum(File file) throws IOException {
        FileInputStream fileInputStream = new FileInputStream(file);
        byte[] buffer = new byte[65536];
        CRC32 crc32 = new CRC32();
        int count;
        try {
            // read returns -1 at end of stream; only the first count bytes are fed, so a short
            // final read adds no stale buffer data.
            while ((count = fileInputStream.read(buffer)) != -1) {
                crc32.update(buffer, 0, count);
            }
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        } finally {
            // The stream is closed on both paths; a read failure is printed and rethrown, never
            // swallowed.
            fileInputStream.close();
        }
        return crc32.getValue();
    }
}
