package com.syrilor.ktv.router.arouter;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.pelmezo.ktv.DownloadCallback;
import com.pelmezo.ktv.SongPreferenceKey;

/**
 * startDownload's requestId is the key later passed to isDownloading, pauseDownload and
 * retryDownload.
 */
public interface ISongDownloaderService extends IProvider {
    void addDownloadCallback(DownloadCallback downloadCallback);

    void startDownload(int requestId, String guid, String downloadPath, String saveDir);

    boolean isDownloading(int requestId);

    void pauseDownload(int requestId);

    void retryDownload(int requestId);

    /**
     * Takes its own set of arguments (the download's source, and whether it goes first) and is
     * separate from startDownload.
     */
    void download(int flag, String songId, String fileName, String masterDirPath, SongPreferenceKey origin, boolean listener);
}
