package com.pelmezo.ktv;

/**
 * Marks the start of a sync of song paths from the disk library (its time goes to the log).
 */
public class SyncTracker {
    public static final SyncTracker INSTANCE = new SyncTracker();

    public long startTime;

    public static SyncTracker getInstance() {
        return INSTANCE;
    }

    public void start() {
        startTime = System.currentTimeMillis();
        AppLogger.debug("SyncTracker", "song path sync started at " + startTime);
    }
}
