/*
 * Declares one operation that reads bytes into a caller's array at an offset.
 */
package com.pelmezo.ktv;

public interface ByteReader2 {

    int read(byte[] buf, int offset, int length);
}
