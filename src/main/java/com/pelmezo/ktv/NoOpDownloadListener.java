/*
 * DownloadScheduler implementation whose onDownloadInfo callback ignores every DownloadFileInfo it
 * receives.
 */
package com.pelmezo.ktv;

import com.pelmezo.biz_download.manager.config.DownloadFileInfo;

public class NoOpDownloadListener implements DownloadScheduler {
    @Override
    public void onDownloadInfo(DownloadFileInfo fileInfo) {
    }
}
