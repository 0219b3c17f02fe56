/*
 * Carries one song's download progress keyed by songId, filled through the two-argument
 * constructor or the setters; @Keep stops code shrinking from removing or renaming the class or
 * its members.
 */
package com.syrilor.ktv.feature.entity.song;

import androidx.annotation.Keep;

@Keep
public class DownloadProgressInfo {
    public int progress;
    public int songId;

    public int getProgress() {
        return progress;
    }

    public int getSongId() {
        return songId;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public void setSongId(int songId) {
        this.songId = songId;
    }

    public DownloadProgressInfo() {
    }

    public DownloadProgressInfo(int songId, int progress) {
        this.songId = songId;
        this.progress = progress;
    }
}
