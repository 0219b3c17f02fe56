package com.pelmezo.ktv;

/**
 * The part of the start that needs the storage: run once the sdcard is there (BaseApplication's
 * initOnce). It makes the app's folders under StoragePaths2.rootDir, which StoragePaths2 made at
 * class load, possibly before the storage was mounted.
 */
public class StartupTask implements Runnable {
    private static final String TAG = "StartupTask";

    public final Object param;

    public StartupTask(Object param) {
        this.param = param;
    }

    @Override
    public void run() {
        FileUtils3.ensureAutoCreateDirs(StoragePaths2.class);
        Logger3.info(TAG, "storage folders ready under " + StoragePaths2.rootDir);
    }
}
