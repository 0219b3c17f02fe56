package com.pelmezo.ktv;

import com.pelmezo.biz_download.manager.config.DownloadFileInfo;

/**
 * The scheduler DownloadManager2 uses while the setting service's switch is off: it logs each
 * finished task.
 */
public class LegacyScheduler implements DownloadScheduler {
    private static final String TAG = "LegacyScheduler";

    @Override
    public void onDownloadInfo(DownloadFileInfo fileInfo) {
        AppLogger.info(TAG, "download finished: " + fileInfo);
    }
}
