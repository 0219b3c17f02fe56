package com.pelmezo.ktv;

import android.os.Environment;

/**
 * The app's folders on the device's storage.
 */
public class StoragePaths {
    /**
     * The root of the app's files: the song database folder and the configuration live under it.
     */
    public static final String root = Environment.getExternalStorageDirectory().getAbsolutePath() + "/ktv";

    /**
     * Where the song database is copied to from the assets' db folder (MediaPaths names the file).
     */
    public static final String dbDir = root + "/db";
}
