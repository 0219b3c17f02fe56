package com.pelmezo.ktv;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Writes bytes to a file, after what it holds or in its place.
 */
public class ByteFileWriter {
    public static boolean write(String path, byte[] data, boolean append) {
        try (FileOutputStream out = new FileOutputStream(path, append)) {
            out.write(data);
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }
}
