/*
 * Callback reporting a downloaded cache file's key, local path and result code.
 */
package com.pelmezo.ktv;

public interface CacheFileListener {
    void onCacheFileDownloaded(String key, String filePath, int code);
}
