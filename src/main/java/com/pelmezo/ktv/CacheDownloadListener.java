package com.pelmezo.ktv;

/**
 * Told when a cached media file has been downloaded whole.
 */
public interface CacheDownloadListener {
    void onCacheFileDownloaded(String localPath, String fileName, int startOffset);
}
