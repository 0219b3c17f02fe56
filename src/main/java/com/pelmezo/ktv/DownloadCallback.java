package com.pelmezo.ktv;

import android.os.Bundle;

/**
 * A listener of the song download queue (DownloadManager2), registered through
 * ISongDownloaderService.addDownloadCallback.
 */
public interface DownloadCallback {
    void onTaskId(int songId);

    void onProgress(int songId, float progress);

    void onStateChanged(int songId, int oldState, int newState, Bundle bundle);

    void onPathChanged(int songId, String path);

    void onTaskStatus(int songId, int status);
}
