/*
 * Reads a local file through a RandomAccessFile as a read-only DataSource: open creates the file
 * handle that read, seek and getSize use, and close releases it and clears the field.
 */
package com.pelmezo.ktv;

import com.pelmezo.android.stb.util.log.Logger;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * 文件类型媒体资源IO实现
 *
 */
public class FileMediaSource implements DataSource {
    public RandomAccessFile file;

    @Override
    public int read(byte[] buffer, int offset, int size) throws IOException {
        return file.read(buffer,offset,size);
    }

    @Override
    public void close() throws IOException {
        // Clearing the field makes a second close do nothing.
        if (file != null) {
            file.close();
            file = null;
        }
    }

    @Override
    public long getSize() {
        // Returns 0 whenever length fails, including when open has not succeeded and file is still
        // null.
        try {
            return file.length();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    @Override
    public int open(String path) throws IOException {
        File sourceFile = new File(path);
        // A missing path gives -1 instead of an exception and leaves file unchanged.
        if (!sourceFile.exists()) {
            Logger.debug("FileMediaIO","open: "+path+" error is not exists");
            return -1;
        }
        this.file = new RandomAccessFile(new File(path), "r");
        return 0;
    }

    @Override
    public long seek(long offset) throws IOException {
        file.seek(offset);
        return file.getFilePointer();
    }

    @Override
    public String getUri() {
        return "FileMediaIO";
    }

}
