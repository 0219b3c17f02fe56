package com.pelmezo.ktv;

import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Request;
import okhttp3.Response;

/**
 * The song-library update's files: each kind in its own folder, holding the last file fetched
 * (named as on the server).
 */
public class UpdateFileHelper {
    private static final String TAG = "UpdateFileHelper";

    /**
     * The file the folder holds, or "" when it holds none.
     */
    public static String findLocalFile(String dirPath) {
        File[] files = new File(dirPath).listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.isFile()) {
                    return file.getAbsolutePath();
                }
            }
        }
        return "";
    }

    /**
     * Downloads the URL into the folder in place of the file it held; returns its path, or "" when
     * the download failed (the old file then stays).
     */
    public static String downloadFile(String url, String dirPath) {
        String path = download(url, dirPath);
        if (!TextUtils.isEmpty(path)) {
            File[] files = new File(dirPath).listFiles();
            if (files != null) {
                for (File file : files) {
                    if (!file.getAbsolutePath().equals(path)) {
                        file.delete();
                    }
                }
            }
        }
        return path;
    }

    /**
     * The URL's file in the folder: the one there already unless replace is set, else downloaded.
     */
    public static String fetchFile(String url, String dirPath, boolean replace) {
        File local = new File(dirPath, fileNameOf(url));
        if (!replace && local.isFile() && local.length() > 0) {
            return local.getAbsolutePath();
        }
        return download(url, dirPath);
    }

    public static String fileNameOf(String url) {
        String name = url.substring(url.lastIndexOf('/') + 1);
        int query = name.indexOf('?');
        return query >= 0 ? name.substring(0, query) : name;
    }

    public static String download(String url, String dirPath) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        File dir = new File(dirPath);
        if (!dir.exists() && !dir.mkdirs()) {
            return "";
        }
        File target = new File(dir, fileNameOf(url));
        File part = new File(dir, target.getName() + ".part");
        Request request = new Request.Builder().url(url).build();
        try (Response response = OkHttpFactory.getInstance().getClient().newCall(request).execute()) {
            if (!response.isSuccessful() || response.body() == null) {
                Logger3.err(TAG, url + " answered " + response.code());
                return "";
            }
            try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(part)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
            }
            if (!part.renameTo(target)) {
                return "";
            }
            return target.getAbsolutePath();
        } catch (Exception e) {
            Logger3.err(TAG, url + " failed: " + e.getMessage());
            part.delete();
            return "";
        }
    }
}
