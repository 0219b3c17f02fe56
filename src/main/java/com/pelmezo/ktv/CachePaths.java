/*
 * Builds one fixed cache directory path under external storage, ending with a separator.
 */
package com.pelmezo.ktv;

import android.os.Environment;

import java.io.File;

public class CachePaths {
    public static final String CACHE_PATH = Environment.getExternalStorageDirectory() + "/xiaoai/" + "cache" + File.separator + "xiaomiai" + File.separator;
}
