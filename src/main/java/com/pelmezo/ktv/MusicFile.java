package com.pelmezo.ktv;

/**
 * A media file found on a disk: its full path and its file name (the song id plus extension for
 * song files).
 */
public class MusicFile {
    public final String path;
    public final String fileName;

    public MusicFile(String path, String fileName) {
        this.path = path;
        this.fileName = fileName;
    }

    public String getPath() {
        return path;
    }

    public String getFileName() {
        return fileName;
    }
}
