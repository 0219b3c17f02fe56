package com.pelmezo.ktv;

import java.io.File;

/**
 * The size of a file or of a folder with everything in it.
 */
public class FileSizeUtils {
    public static final int UNIT_B = 1;
    public static final int UNIT_KB = 2;
    public static final int UNIT_MB = 3;
    public static final int UNIT_GB = 4;

    /**
     * The size in the given unit (1 B, 2 KB, 3 MB, 4 GB); 0 for a missing path.
     */
    public static double getSize(String path, int unit) {
        long bytes = getBytes(new File(path));
        switch (unit) {
            case UNIT_KB:
                return bytes / 1024.0;
            case UNIT_MB:
                return bytes / (1024.0 * 1024);
            case UNIT_GB:
                return bytes / (1024.0 * 1024 * 1024);
            default:
                return bytes;
        }
    }

    public static long getBytes(File file) {
        if (!file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long total = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                total += getBytes(child);
            }
        }
        return total;
    }
}
