package com.pelmezo.ktv;

import android.text.TextUtils;

import com.qiniu.android.common.FixedZone;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UploadManager;
import com.syrilor.lib_common.qiniu.entity.QiNiuAuthorizedData;

import java.io.File;

/**
 * One upload of a file to the cloud storage, on the calling thread: the sign service gives the
 * bucket's upload token and the file's access address (QiNiuAuthorizedRequest), the storage SDK
 * puts the file to the upload host (ServerUrls.qiniuUpHost), and the callback hears the result.
 */
public class UploadTask implements Runnable {
    private static final String TAG = "UploadTask";

    public final File file;
    public final String bucket;
    public final String key;
    public final UploadCallback callback;

    public UploadTask(File file, String bucket, String key, UploadCallback callback) {
        this.file = file;
        this.bucket = bucket;
        this.key = key;
        this.callback = callback;
    }

    @Override
    public void run() {
        QiNiuAuthorizedData data = QiNiuAuthorizedRequest.getInstance().requestAuthorizedData(bucket, key);
        if (data == null || data.getErrcode() != 0 || TextUtils.isEmpty(data.getToken())) {
            AppLogger.error(TAG, "no upload token for " + bucket + "/" + key + ": " + (data == null ? null : data.getErrmsg()));
            callback.onResult(key, false, null);
            return;
        }
        ResponseInfo info = createUploadManager().syncPut(file, key, data.getToken(), null);
        AppLogger.info(TAG, "upload " + key + " -> " + info);
        callback.onResult(key, info.isOK(), info.isOK() ? data.getUrl() : null);
    }

    /**
     * The SDK finds the upload host itself unless the setting names one.
     */
    public static UploadManager createUploadManager() {
        if (TextUtils.isEmpty(ServerUrls.qiniuUpHost)) {
            return new UploadManager();
        }
        return new UploadManager(new Configuration.Builder()
                .zone(new FixedZone(new String[]{ServerUrls.qiniuUpHost}))
                .useHttps(false)
                .build());
    }
}
