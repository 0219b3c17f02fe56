package com.pelmezo.ktv;

/**
 * One file to fetch: its key (the remote name) and the directory and file name it is saved under.
 */
public class FileTask {
    public final String key;
    public final String directory;
    public final String fileName;

    public FileTask(String key, String directory, String fileName) {
        this.key = key;
        this.directory = directory;
        this.fileName = fileName;
    }

    public String getKey() {
        return key;
    }

    public String getDirectory() {
        return directory;
    }

    public String getFileName() {
        return fileName;
    }
}
