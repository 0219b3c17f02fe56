/*
 * Deletes the files directly inside the record directory on the IO executor, and builds that
 * directory's path with a trailing slash.
 */
package com.pelmezo.ktv;

import java.io.File;

public class RecordFileManager {

    public static void clearRecordFiles() {
        try {
            ExecutorProvider.getIoExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    String dirPath = getRecordDirectory();
                    File dirFile = new File(dirPath);
                    if (dirFile.exists()) {
                        // Only top-level entries are touched: File.delete fails on a non-empty
                        // subdirectory, and deleteOnExit schedules another attempt when the JVM
                        // exits.
                        for (File file : dirFile.listFiles()) {
                            file.delete();
                            file.deleteOnExit();
                        }
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            AppLogger.error("RecordFileManager", " Exception  " + e.getMessage());
        }
    }

    public static String getRecordDirectory() {
        return StoragePaths.recordDir + "/";
    }
}
