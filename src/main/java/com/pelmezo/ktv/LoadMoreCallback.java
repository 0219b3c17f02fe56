/*
 * Callback that reports a finished download with an int and a string, plus a request to refresh
 * the song list.
 */
package com.pelmezo.ktv;

public interface LoadMoreCallback {
    void onDownloadComplete(int current, String value);
    void notifySongList();
}
