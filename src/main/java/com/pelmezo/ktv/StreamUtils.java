package com.pelmezo.ktv;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Utility methods for dealing with streams.
 */
public final class StreamUtils {

    /**
     * Read on every copy call, so changing it affects all later copies.
     */
    public static int bufferSize = 4096;

    /**
     * Read bytes from `s' and write them to `d'.
     */
    public static void copy(InputStream s, OutputStream d) throws IOException {
        byte[] buffer = new byte[bufferSize];
        for (; ; ) {
            int l = s.read(buffer, 0, buffer.length);
            // Only end of stream ends the loop; a zero-length read just reads again.
            if (l < 0) {
                break;
            }
            d.write(buffer, 0, l);
        }
    }

    /**
     * Return all the data from the provided input stream as a byte array.
     * @param in input stream containing the data.
     * @return a byte array representing the data in the input stream.
     */
    public static byte[] toByteArray(InputStream in) throws IOException {
        // The whole stream is held in memory.
        ByteArrayOutputStream bOut = new ByteArrayOutputStream();

        copy(in, bOut);

        return bOut.toByteArray();
    }

    /**
     * A buffering method which will read len bytes or the stream length, whichever is smaller.
     */
    public static int readFully(InputStream in, byte[] buf, int off, int len) throws IOException {
        int totalRead = 0;
        // One read may return fewer bytes than asked, so this loops. The result is below len only
        // if the stream ends first.
        while (totalRead < len) {
            int numRead = in.read(buf, off + totalRead, len - totalRead);
            if (numRead < 0) {
                break;
            }
            totalRead += numRead;
        }
        return totalRead;
    }

    /**
     * A buffering method which will read buf.length bytes or the stream length, whichever is smaller.
     */
    public static int readFully(InputStream in, byte[] buf) throws IOException {
        return readFully(in, buf, 0, buf.length);
    }
}
