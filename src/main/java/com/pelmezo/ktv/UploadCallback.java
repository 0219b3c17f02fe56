package com.pelmezo.ktv;

/**
 * The end of one upload (UploadTask): the file's key, whether the cloud took it, and the address
 * it can be fetched from then.
 */
public interface UploadCallback {
    void onResult(String key, boolean isSuccess, String url);
}
