package com.pelmezo.ktv;

import com.pelmezo.biz_download.manager.config.DownloadFileInfo;

/**
 * Makes the worker for a task: the NAS fetches the song in NAS mode, else the box downloads it
 * from the cloud.
 */
public class DownloadWorkerFactory {
    private static final DownloadWorkerFactory INSTANCE = new DownloadWorkerFactory();

    public static DownloadWorkerFactory getInstance() {
        return INSTANCE;
    }

    public DownloadWorker createWorker(DownloadFileInfo fileInfo, DownloadListener2 listener) {
        if (ServiceLocator.getSettingService().isNasMode()) {
            return new NasDownloadWorker(fileInfo, listener);
        }
        return new DownloadWorkerImpl(fileInfo, listener);
    }
}
