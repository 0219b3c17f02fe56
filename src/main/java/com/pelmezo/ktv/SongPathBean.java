package com.pelmezo.ktv;

/**
 * A song id and the local path of its file.
 */
public class SongPathBean {
    public final int songCommandId;
    public final String path;

    public SongPathBean(int songCommandId, String path) {
        this.songCommandId = songCommandId;
        this.path = path;
    }

    public int getSongCommandId() {
        return songCommandId;
    }

    public String getPath() {
        return path;
    }
}
