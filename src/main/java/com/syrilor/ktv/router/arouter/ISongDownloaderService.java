package com.syrilor.ktv.router.arouter;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.pelmezo.ktv.DownloadCallback;
import com.pelmezo.ktv.SongPreferenceKey;

/**
 * startDownload's songId is the key later passed to isDownloading, cancelDownload and
 * retryDownload.
 */
public interface ISongDownloaderService extends IProvider {
    void addDownloadCallback(DownloadCallback downloadCallback);

    void startDownload(int songId, String title, String singer, String saveDir);

    boolean isDownloading(int songId);

    void cancelDownload(int songId);

    void retryDownload(int songId);

    /**
     * Takes its own set of arguments (the download's source, and whether it goes first) and is
     * separate from startDownload.
     */
    void download(int songId, String title, String singer, String masterDirPath, SongPreferenceKey origin, boolean onTop);
}
