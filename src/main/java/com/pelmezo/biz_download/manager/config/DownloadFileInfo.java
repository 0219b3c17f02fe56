/*
 * Holds one song download task. Its fixed identity is the song id, title, artist, source and a
 * random unique number kept in DownloadTask. Its mutable fields hold the state, sizes, progress,
 * speed, file name and path, error count, and start and end times. The state is an index into
 * stateNames and is changed through the synchronized updateState, which logs the old and new
 * names. The error count is an AtomicInteger, so increments from different threads are not lost.
 * The progress and speed setters return the old value so a caller can compare before and after.
 */
package com.pelmezo.biz_download.manager.config;

import com.pelmezo.ktv.SongPreferenceKey;
import com.pelmezo.ktv.AppLogger;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public class DownloadFileInfo {
    /**
     * SOURCE retention means the compiler discards this annotation, so nothing checks state values
     * against it.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface State {
    }

    /**
     * Indices 0 to 8 are the only valid states. updateState and toString index this array, so a
     * value outside that range throws ArrayIndexOutOfBoundsException.
     */
    public static final String[] stateNames = new String[]{
            "init", "runnable", "enqueued",  
            "preparing", "downloading", "complete",
            "failed", "pause", "offline"
    };

    /**
     * A boxed Integer, so two ids compare by value only through equals, not through ==.
     */
    public final Integer songId;
    public final String songTitle;

    @State
    public int state;
    public String fileName;
    public float progress;
    public long downloadedSize;
    public long totalSize;
    public String filePath;
    public String downloadSpeed;
    public final AtomicInteger errCount = new AtomicInteger();

    public final String artist;
    public final SongPreferenceKey source;
    public String url;
    /**
     * When the worker started and ended the download (ms since the epoch), for the download log.
     */
    public long startTime;
    public long endTime;
    public final DownloadTask downloadTask = new DownloadTask();

    /**
     * The download this task runs as; its unique number names it in the download log.
     */
    public static class DownloadTask {
        /**
         * Generated once per DownloadTask, so each DownloadFileInfo gets its own random id when it
         * is constructed.
         */
        public final String uniqueNo = UUID.randomUUID().toString();
    }

    /**
     * Starts in state 0 (init) with zero progress, sizes and errors, and speed text 0.0KB/s.
     * fileName, filePath and the times stay null or 0 until they are set.
     */
    public DownloadFileInfo(int id, String title, String singer,SongPreferenceKey source,String url) {
        this.songId = id;
        this.songTitle = title;
        this.artist = singer;
        this.progress = 0;
        this.state = 0;
        this.errCount.set(0);
        this.downloadedSize = 0;
        this.totalSize = 0;
        new AtomicBoolean(false);
        this.source = source;
        this.downloadSpeed = "0.0KB/s";
        this.url = url;
    }

    public String getFileName() {
        return fileName;
    }

    public SongPreferenceKey getSource() {
        return source;
    }

    public long getDownloadedSize() {
        return downloadedSize;
    }

    public long getTotalSize() {
        return totalSize;
    }

    public String getFilePath() {
        // Reads the field once into a local, then returns "" in place of null.
        String filePath = this.filePath;
        return filePath == null ? "" : filePath;
    }

    public String getDownloadSpeed() {
        return downloadSpeed;
    }

    public int getErrCount() {
        return errCount.get();
    }

    /**
     * Atomic, so failures reported at the same moment are each counted. Returns the count after
     * the increment.
     */
    public int incrementErrCount() {
        return errCount.incrementAndGet();
    }

    /**
     * Synchronized, so two callers cannot both see the same previous state. Returns the state from
     * before the change. Example: moving from 4 to 5 logs downloading => complete and returns 4.
     */
    public synchronized int updateState(@State int newState) {
        // Both names are looked up before the write, so a newState outside 0 to 8 throws here and
        // leaves state unchanged.
        AppLogger.info("DownloadFileInfo","task state: "+stateNames[this.state]+" => "+stateNames[newState]);
        int previousState = this.state;
        this.state = newState;
        return previousState;
    }

    /**
     * Returns the speed text that was replaced.
     */
    public String setDownloadSpeed(String speed) {
        String lastSpeed = this.downloadSpeed;
        this.downloadSpeed = speed;
        return lastSpeed;
    }

    /**
     * Returns the progress from before the change; the first call after construction returns 0.0.
     */
    public float setProgress(float progress) {
        float lastProgress = this.progress;
        this.progress = progress;
        return lastProgress;
    }

    public void setErrCount(int errCount) {
        // no-op
    }

    public void setTotalSize(long totalSize) {
        this.totalSize = totalSize;
    }

    public void setDownloadedSize(long downloadedSize) {
        this.downloadedSize = downloadedSize;
    }

    @Override
    public String toString() {
        // The state name is looked up in stateNames, so a state outside 0 to 8 makes this throw as
        // well.
        return "[" +
                "songID:" + songId +
                ",songTitle:" + songTitle +
                ",artist:" + artist +
                ",state:" + stateNames[state] +
                ",progress:" + progress +
                ",downLoadSpeed" + downloadSpeed +
                ",mFileName" + fileName +
                ",errCount:" + errCount.get() +
                "," +
                "]";
    }

    public void setFilePath(String filePath) {
        // Stores "" instead of null, matching getFilePath, so the field is null only before the
        // first call.
        this.filePath = filePath == null ? "" : filePath;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public DownloadTask getDownloadTask() {
        return downloadTask;
    }

    public String getUrl() {
        return url;
    }
}
