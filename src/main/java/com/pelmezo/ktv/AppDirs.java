package com.pelmezo.ktv;

import java.io.File;

/**
 * Folders of the app's pictures on the box.
 */
public class AppDirs {
    public static final File imageDir = new File(StoragePaths2.osdDir, "image");
}
