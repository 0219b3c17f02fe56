package com.pelmezo.ktv;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Writes either a file's contents or a slice of a byte array to an output stream, returning an
 * int.
 */
public interface StreamWriter {
    int writeTo(String filePath, OutputStream outputStream) throws IOException;

    int writeTo(byte[] buf, int pos,int len, OutputStream outputStream) throws IOException;
}
