/*
 * Reports progress as a long value for the item identified by path.
 */
package com.pelmezo.ktv;

public interface ProgressListener {

    void onProgress(String path, long progress);
}
