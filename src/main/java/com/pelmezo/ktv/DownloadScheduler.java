package com.pelmezo.ktv;

import com.pelmezo.biz_download.manager.config.DownloadFileInfo;

/**
 * What DownloadManager2 tells of each finished task, and where a worker's later steps (the NAS
 * progress polls) run. The instance is the one DownloadManager2 chose at construction.
 */
public interface DownloadScheduler {
    void onDownloadInfo(DownloadFileInfo fileInfo);

    static DownloadScheduler getInstance() {
        return DownloadManager2.getScheduler(DownloadManager2.getInstance());
    }

    /**
     * Runs the task later on the download work thread.
     */
    default void postDelayed(Runnable task, long delayMillis) {
        DownloadManager2.getInstance().getWorkHandler().postDelayed(task, delayMillis);
    }

    /**
     * Starts pending tasks while download slots are free.
     */
    default void refresh() {
        DownloadManager2.getInstance().sendWhat(5);
    }
}
