package com.pelmezo.ktv.basecleanarch.data.cache;

import android.content.Context;

import com.pelmezo.ktv.FileSpUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Reads and writes the cache files and the cache's update time; the directory and preference
 * work is FileSpUtils'.
 */
@Singleton
public class FileManager extends FileSpUtils {

    @Inject
    public FileManager() {
    }

    public boolean exists(File file) {
        return fileExists(file);
    }

    /** Writes the text as UTF-8, creating the parent directories. */
    public void writeToFile(File file, String fileContent) {
        writeToFile(file, fileContent.getBytes(StandardCharsets.UTF_8));
    }

    public void writeToFile(File file, byte[] bytes) {
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
        } catch (IOException e) {
            e.printStackTrace();
            file.delete();
        }
    }

    /** The file's text (UTF-8), or null when it cannot be read. */
    public String readRawFileContent(File file) {
        byte[] bytes = readRawFileContentBytes(file);
        return bytes == null ? null : new String(bytes, StandardCharsets.UTF_8);
    }

    public byte[] readRawFileContentBytes(File file) {
        if (!file.exists()) {
            return null;
        }
        try (InputStream in = new FileInputStream(file)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    public void writeToPreferences(Context context, String preferenceFileName, String key, long value) {
        putLongPref(context, preferenceFileName, key, value);
    }

    public long getFromPreferences(Context context, String preferenceFileName, String key) {
        return getLongPref(context, preferenceFileName, key);
    }
}
