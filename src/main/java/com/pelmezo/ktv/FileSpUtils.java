/*
 * Small helpers that delete a directory's files, check whether a file exists, and store or read
 * long values in private SharedPreferences files named by the caller.
 */
package com.pelmezo.ktv;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.File;

public class FileSpUtils {

    public boolean clearDirectory(File tmpFolder) {
        boolean result = false;
        if (tmpFolder.exists()) {
            File[] files = tmpFolder.listFiles();
            if (files != null) {
                for (File file : files) {
                    // result is overwritten on each pass, so it reports only the last delete; it
                    // stays false for a missing or empty folder, and subfolders that still hold
                    // files are not removed.
                    result = file.delete();
                }
            }
        }
        return result;
    }

    public boolean fileExists(File file) {
        boolean result;
        result = file.exists();
        return result;
    }

    /**
     * Save Long to SharePreferences
     */
    public void putLongPref(Context mContext, String name, String key, long value) {
        SharedPreferences settings = mContext.getSharedPreferences(name, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putLong(key, value);
        // apply writes to disk in the background, but later reads from the same preferences see
        // the value at once.
        editor.apply();
    }

    /**
     * Get a Long from the key in SharePreference
     */
    public long getLongPref(Context mContext, String name, String key) {
        SharedPreferences settings = mContext.getSharedPreferences(name, Context.MODE_PRIVATE);
        // A key that was never stored reads as 0.
        return settings.getLong(key, 0L);
    }
}
