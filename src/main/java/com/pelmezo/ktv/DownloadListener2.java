package com.pelmezo.ktv;

import com.pelmezo.biz_download.manager.config.DownloadFileInfo;

/**
 * A worker's result: 6 finished, 7 failed (the codes DownloadManager2's work thread handles).
 */
public interface DownloadListener2 {
    void onWorkerResult(int what, DownloadFileInfo fileInfo);
}
