package com.pelmezo.android.stb.tvutil.http;

import com.pelmezo.android.stb.tvutil.log.BaseLogger;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 同步下载文件
 */
public class DownloadUtil {

    /**
     * The same with 8 s connect and read timeouts.
     */
    public static String downloadFileSync2(String dir, String url, String fileName) {
        return downloadFileSync2(dir, url, fileName, 8000, 8000);
    }

    /**
     * Downloads the url into dir/fileName unless that file is already there.
     *
     * @return the local path, or null when the download failed
     */
    public static String downloadFileSync2(String dir, String url, String fileName, long connectTimeout, long readTimeout) {
        File file = new File(dir, fileName);
        if (file.exists() && file.length() > 0) {
            return file.getAbsolutePath();
        }
        File parent = file.getParentFile();
        if (parent != null && !parent.exists() && !parent.mkdirs()) {
            BaseLogger.error("DownloadUtil", "cannot create " + parent);
            return null;
        }
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(connectTimeout, TimeUnit.MILLISECONDS)
                .readTimeout(readTimeout, TimeUnit.MILLISECONDS)
                .build();
        File tmp = new File(file.getAbsolutePath() + ".tmp");
        try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                BaseLogger.error("DownloadUtil", "download " + url + " failed: " + response.code());
                return null;
            }
            try (InputStream in = body.byteStream(); FileOutputStream out = new FileOutputStream(tmp)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
            }
            if (!tmp.renameTo(file)) {
                BaseLogger.error("DownloadUtil", "cannot move " + tmp + " to " + file);
                return null;
            }
            return file.getAbsolutePath();
        } catch (Exception e) {
            BaseLogger.error("DownloadUtil", "download " + url + " failed: " + e);
            tmp.delete();
            return null;
        }
    }
}
