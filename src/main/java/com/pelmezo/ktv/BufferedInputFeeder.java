/*
 * Reads an InputStream in chunks into a reusable buffer and passes the buffered bytes to a
 * ByteReader2, which returns how many it consumed. position and available mark the unconsumed
 * window. The buffer refills only when it is empty, and end of stream closes the feeder.
 */
package com.pelmezo.ktv;

import java.io.IOException;
import java.io.InputStream;

public class BufferedInputFeeder {

    public boolean ended = false;
    public byte[] buffer;
    public int position;
    public int available;
    public boolean closeStream = true;
    public boolean failOnShort = false;
    public InputStream input;

    public BufferedInputFeeder(InputStream stream) {
        this(stream, 8192);
    }

    public int feed(ByteReader2 feeder) {
        return feedCount(feeder, Integer.MAX_VALUE);
    }

    /**
     * Loops until cnt bytes are consumed. It returns false as soon as one pass consumes nothing,
     * for example at end of stream or when the consumer takes zero bytes.
     */
    public boolean feedFully(ByteReader2 feeder, int cnt) {

        int nExpect = cnt;
        while (nExpect > 0) {
            final int done = feedCount(feeder, nExpect);

            if (done < 1) {
                return false;
            }
            nExpect -= done;
        }
        return true;
    }

    public BufferedInputFeeder(InputStream stream, int bufSize) {
        this.input = stream;
        // A size below 1 falls back to 8192.
        buffer = new byte[bufSize < 1 ? 8192 : bufSize];
    }

    public int feedCount(ByteReader2 feeder, int cnt) {
        if (available == 0) {
            fillBuffer();
        }

        // Negative or oversized counts are clamped to what is buffered. With cnt 100 and 40 bytes
        // available, 40 bytes are offered.
        if (cnt < 0 || cnt >= available)
            cnt = available;

        int done = 0;
        if (cnt > 0) {
            done = feeder.read(buffer, position, cnt);
            if (done > 0) {
                position += done;
                available -= done;
            }
        }

        // done stays 0 when the buffer is empty, so this fires only when the consumer itself
        // returns a negative count.
        if (done < 0 && failOnShort) {
            throw new AppException3("Failed to feed bytes (premature ending?)");
        }

        return done;
    }

    public void fillBuffer() {
        if (available <= 0 && !ended) {
            try {
                position = 0;
                available = input.read(buffer);
                // read returns -1 at end of stream. close then sets ended, so later fillBuffer
                // calls do nothing.
                if (available < 0) {
                    close();
                }
            } catch (IOException ex) {
                throw new AppException3(ex);
            }
        }
    }

    public void setFailOnShort(boolean failOnShort) {
        this.failOnShort = failOnShort;
    }

    public void setCloseStream(boolean pref) {
        closeStream = pref;
    }

    public void close() {
        ended = true;
        buffer = null;
        position = available = 0;
        if (input != null && closeStream) {
            try {
                input.close();
            } catch (Exception ex) {
                // just discard
            }
        }
        input = null;
    }
}
