/*
 * Downloads a URL into a directory under a given or derived file name, resuming from a leftover
 * .part file when the server answers a ranged HEAD request with 206. Bytes are appended to the
 * .part file, which is renamed to the final name only after the body is written, so an existing
 * final file counts as finished. A KeyedLock serializes calls for the same target, and one
 * OkHttpClient is created lazily and shared. Failures return null instead of throwing.
 */
package com.pelmezo.ktv;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import okio.BufferedSink;
import okio.Okio;
import okio.Source;

public class DownloadUtil2 {

    public static final KeyedLock lock = new KeyedLock();

    public static OkHttpClient client = null;

    /**
     * Passing -1 for both timeouts makes the call use the shared client unchanged.
     */
    public static String download(String path, String url, String name) {
        return download(path, url, name, -1, -1);
    }

    public static String download(String path, String url, String name, long connectTimeout, long readTimeout) {
        if (StringUtils4.isEmpty(path) || StringUtils4.isEmpty(url)) {
            return null;
        }
        if (StringUtils4.isEmpty(name)) {
            name = StringUtils4.getFileName(url);
        }
        if (StringUtils4.isEmpty(name)) {
            return null;
        }
        File dir = new File(path);
        if (!dir.exists()) {
            if (!dir.mkdirs()) {
                return null;
            }
        }
        // Locks on the target path, so different files can download in parallel while the same
        // file cannot.
        String lockKey = path + "/" + name;
        lock.lock(lockKey);
        try {
            File file = new File(dir, name);
            if (file.exists()) {
                 return file.getAbsolutePath();
            }
            long alreadyDownloadLength = 0;
            File partFile = new File(dir, name + ".part");
            if (partFile.exists()) {
                alreadyDownloadLength = partFile.length();
            }
            // Creates the shared client once, under the class lock so two first calls cannot both
            // build one.
            synchronized (DownloadUtil2.class) {
                if (client == null)
                    client = new OkHttpClient();
            }
            OkHttpClient newClientSetting;
            // A derived client is built when either timeout is zero or more, but only positive
            // values are applied: connectTimeout 0 with readTimeout -1 yields a rebuilt client
            // with default timeouts.
            if (readTimeout < 0 && connectTimeout < 0) {
                newClientSetting = client;
            } else {
                OkHttpClient.Builder builder = client.newBuilder();
                if (connectTimeout > 0)
                    builder.connectTimeout(connectTimeout, TimeUnit.MILLISECONDS);
                if (readTimeout > 0)
                    builder.readTimeout(readTimeout, TimeUnit.MILLISECONDS);
                newClientSetting = builder.build();
            }
            if (alreadyDownloadLength > 0) {
                boolean support = false;
                Request request = new Request.Builder().url(url).header("Range", "bytes=" + alreadyDownloadLength + "-").head().build();
                try {
                    Response response = newClientSetting.newCall(request).execute();
                    // Only status 206 shows the server honours the range; anything else, or a
                    // network error, means starting over.
                    if (response.isSuccessful() && response.code() == 206) {
                        support = true;
                    }
                    response.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                if (!support) {
                    AppLogger.error("DownloadUtil", "Range is not supported, deleting legacy temporary file");
                    if (partFile.delete()) {
                        alreadyDownloadLength = 0;
                    } else {
                        AppLogger.error("DownloadUtil", "deleting legacy file error");
                        // A .part file that cannot be deleted would be appended to, so the
                        // download is abandoned.
                        return null;
                    }
                }
            }
            HttpUrl httpUrl = HttpUrl.parse(url);
            if (httpUrl == null) {
                AppLogger.error("DownloadUtil", "unexpected url:" + url);
                return null;
            }
            Request.Builder buil = new Request.Builder().url(url);
            if (alreadyDownloadLength > 0) {
                buil.header("Range", "bytes=" + alreadyDownloadLength + "-");
            }
            Response response = newClientSetting.newCall(buil.build()).execute();
            if (response.isSuccessful()) {
                try (Source s = response.body().source()) {
                    // The appending sink writes after the bytes already in the .part file,
                    // matching the Range start offset.
                    try (BufferedSink buff = Okio.buffer(Okio.appendingSink(partFile))) {
                        buff.writeAll(s);
                    }
                }
                // If the rename fails, null is returned and the .part file stays for a later call.
                if (partFile.renameTo(file)) {
                    return file.getAbsolutePath();
                }
            }
            response.close();
            return null;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            lock.unlock(lockKey);
        }
    }
}
