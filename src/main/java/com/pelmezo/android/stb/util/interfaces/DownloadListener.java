package com.pelmezo.android.stb.util.interfaces;

/**
 * What a media download reports, by song number.
 */
public interface DownloadListener {
    void onDownloaded(String songNo, String path, String fileName, int size);

    void onFail(String songNo, int failCode, int errorCode, String message);

    void onProgress(String songNo, int percent);
}
