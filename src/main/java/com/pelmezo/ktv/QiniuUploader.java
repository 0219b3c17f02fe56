/*
 * Uploads a file to one of two buckets chosen by log type and returns the resulting URL. upload
 * calls UploadTask.run directly with an inner UploadResultHolder as its callback, then reads the
 * holder. It therefore relies on run having delivered the result by the time it returns. The
 * holder records the URL or an error, and it also forwards the outcome to the optional callback
 * given at construction.
 */
package com.pelmezo.ktv;

import android.text.TextUtils;

import java.io.File;
import java.io.FileNotFoundException;

public class QiniuUploader {

    public File file;
    public LogType type;
    public String remoteKey;
    public UploadCallback callback;

    public QiniuUploader(File file, LogType type, String remoteKey) {
        this(file, type, remoteKey, null);
    }

    public QiniuUploader(File file, LogType type, String remoteKey, UploadCallback callback) {
        this.file = file;
        this.type = type;
        this.remoteKey = remoteKey;
        this.callback = callback;
    }

    public String upload() throws Exception {
        // A missing file throws FileNotFoundException with its absolute path before any bucket or
        // task is set up.
        if (!file.exists()) {
            throw new FileNotFoundException(file.getAbsolutePath());
        }
        String bucket = "wow-log";
        // RECORD goes to the record bucket; every other type keeps the log bucket default.
        switch (type) {
            case RECORD:
                bucket = "wow-record";
                break;
        }

        UploadResultHolder resultHolder = new UploadResultHolder();
        UploadTask uploader = new UploadTask(file, bucket, remoteKey, resultHolder);
        uploader.run();
        AppLogger.debug("QiNiuCloudUploader", "upload bucket:" + bucket + " file:" + file.getAbsolutePath());

        // An empty or absent URL throws with the holder's message; if run never called back, that
        // message is null.
        if (!TextUtils.isEmpty(resultHolder.url)) {
            AppLogger.debug("QiNiuCloudUploader", "upload success:" + resultHolder.url);
            return resultHolder.url;
        } else {
            throw new Exception(resultHolder.errorMessage);
        }
    }

    public final class UploadResultHolder implements UploadCallback {
        public String url;
        public String errorMessage;

        @Override
        public void onResult(String key, boolean isSuccess, String url) {
            AppLogger.debug("QiNiuCloudUploader", key + (isSuccess ? " -> 上传成功了" : " -> 上传失败了"));
            if (callback != null) {
                callback.onResult(key, isSuccess, url);
            }
            if (isSuccess) {
                this.url = url;
            } else {
                this.url = null;
                this.errorMessage = "access_url is null";
            }
        }
    }
}
