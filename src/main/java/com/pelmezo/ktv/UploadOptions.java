/*
 * Holds final upload settings that the full constructor normalises. Extras are filtered to
 * non-empty "x:" entries, a missing media type becomes application/octet-stream, and absent
 * progress, cancellation and network-wait handlers get defaults, so no field is null after
 * construction.
 */
package com.pelmezo.ktv;

import android.os.Looper;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Description: 上传配置类
 */
public final class UploadOptions {
    public final Map<String, String> extras;
    public final String mediaType;
    public final NetReadyHandler threadSleeper;
    public final boolean checkMD5;
    public final UploadProgressHandler progressHandler;
    public final UploadCancellationSignal cancellationSignal;

    public UploadOptions(Map<String, String> extras, String mediaType, boolean checkMD5, UploadProgressHandler progress, UploadCancellationSignal cancel) {
        this(extras, mediaType, checkMD5, progress, cancel, (NetReadyHandler)null);
    }

    /**
     * Copies into a new map only entries whose key starts with "x:" and whose value is non-null
     * and non-empty. For example, {"x:a":"1","x:b":"","y":"2"} yields {"x:a":"1"}.
     */
    public static Map<String, String> filterExtras(Map<String, String> extras) {
        Map<String, String> result = new HashMap<>();
        if (extras == null) {
            return result;
        } else {
            Iterator<Map.Entry<String, String>> iterator = extras.entrySet().iterator();

            while(iterator.hasNext()) {
                Map.Entry<String, String> entry = iterator.next();
                if (((String)entry.getKey()).startsWith("x:") && entry.getValue() != null && !((String)entry.getValue()).equals("")) {
                    result.put(entry.getKey(), entry.getValue());
                }
            }

            return result;
        }
    }

    public UploadOptions(Map<String, String> extras, String mediaType, boolean checkMD5, UploadProgressHandler progress, UploadCancellationSignal cancel, NetReadyHandler sleeper) {
        this.extras = filterExtras(extras);
        this.mediaType = mediaTypeOrDefault(mediaType);
        this.checkMD5 = checkMD5;
        if (progress == null) {
            // The default progress handler ignores every update.
            progress = new UploadProgressHandler() {
                @Override
                public void progress(String key, double percent) {
                }
            };
        }

        if (cancel == null) {
            // The default signal never reports cancellation.
            cancel = new UploadCancellationSignal() {
                @Override
                public boolean isCancelled() {
                    return false;
                }
            };
        }

        this.progressHandler = progress;
        this.cancellationSignal = cancel;

        // 非主线程时最多等待 6 次、每次 500ms，直到网络可用
        this.threadSleeper = sleeper == null ? new NetReadyHandler() {
            @Override
            public void waitReady() {
                // On the main thread it returns at once without checking. Elsewhere it sleeps
                // before each check, so it blocks at least 500 ms even when the network is already
                // up, and after six failed checks, about 3000 ms, it returns without error.
                if (Thread.currentThread() != Looper.getMainLooper().getThread()) {
                    int i = 0;

                    while(i < 6) {
                        try {
                            Thread.sleep(500L);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                            // Restores the interrupt flag that the caught exception cleared, then
                            // stops waiting.
                            Thread.currentThread().interrupt();
                            return;
                        }

                        if (NetworkUtils.isNetworkConnected()) {
                            return;
                        }

                        ++i;
                    }

                }
            }
        } : sleeper;
    }

    /**
     * Gives empty extras, application/octet-stream, checkMD5 false, no-op progress, no
     * cancellation and the default network wait.
     */
    public static UploadOptions createDefault() {
        return new UploadOptions((Map<String, String>)null, (String)null, false, (UploadProgressHandler)null, (UploadCancellationSignal)null);
    }

    /**
     * Null or empty gives application/octet-stream, while a blank value such as " " is kept
     * unchanged.
     */
    public static String mediaTypeOrDefault(String mediaType) {
        return !"".equals(mediaType) && mediaType != null ? mediaType : "application/octet-stream";
    }
}
