/*
 * Caches song counts and disk figures and pushes updates to registered listeners. Each refresh
 * method computes its values on a background executor, stores them in the fields, then notifies
 * every listener on that same worker thread, so listeners must switch threads themselves for UI
 * work. The getters return the latest stored values, which keep their initial values until a
 * refresh completes.
 */
package com.pelmezo.ktv;

import android.text.TextUtils;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class SettingDataCacheManager {
    /**
     * Holds total minus free gigabytes, as set in refreshStorageInfo.
     */
    public volatile int availableDiskGb;
    public volatile int localSongCount;
    /**
     * Copy-on-write list, so notifying from a worker thread iterates a snapshot while other
     * threads add or remove.
     */
    public final List<IntPairCallback> listeners = new CopyOnWriteArrayList<>();
    /**
     * Starts at 1 rather than 0 and is replaced on the first successful storage refresh.
     */
    public int totalDiskGb = 1;
    public volatile int totalSongCount;

    public static class InstanceHolder {
        public static final SettingDataCacheManager INSTANCE = new SettingDataCacheManager();

        public static SettingDataCacheManager getInstance() {
            return INSTANCE;
        }
    }

    public static SettingDataCacheManager getInstance() {
        return InstanceHolder.getInstance();
    }

    public SettingDataCacheManager() {
    }

    public void refreshSongCounts() {
        BackgroundTaskRunner.execute(new Runnable() {
            @Override
            public void run() {
                // Both counts are read, logged with the elapsed time, then sent together through
                // onSecondChanged.
                long startMillis = System.currentTimeMillis();
                localSongCount = SongDbManager.getInstance().countLocalSongs();
                totalSongCount = SongDatabase.getSongCount();
                long endMillis = System.currentTimeMillis();
                AppLogger.debug("SettingDataCacheManage", "get local song number is " + localSongCount + "  totalSongNumber:" + totalSongCount);
                AppLogger.debug("SettingDataCacheManage", "the duration of get local song number is " + (endMillis - startMillis));
                notifySongCountChanged(localSongCount, totalSongCount);
            }
        });
    }

    public void refreshStorageInfo() {
        ExecutorProvider.getIoExecutor().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    String rootDir = MediaPaths.getInstance().getRootDir();
                    // With no root directory, nothing is stored or reported.
                    if (!TextUtils.isEmpty(rootDir)) {
                        // Whole gigabytes by truncating division by 2^30: 64 GiB total and 20.5
                        // GiB free give totalDiskGb 64 and availableDiskGb 64 - 20 = 44.
                        totalDiskGb = (int) (DiskUtils.getTotalBytes2(rootDir) / 1073741824L);
                        availableDiskGb = totalDiskGb - ((int) (DiskUtils.getAvailableBytes(rootDir) / 1073741824L));
                        notifyStorageChanged(totalDiskGb, availableDiskGb);
                    }
                } catch (Exception e) {
                    // A failure is only printed, and listeners get no storage update.
                    e.printStackTrace();
                }
            }
        });
    }

    public void addListener(IntPairCallback intPairCallback) {
        // A listener already present by equals is not added again.
        if (!this.listeners.contains(intPairCallback)) {
            this.listeners.add(intPairCallback);
        }
    }

    public void removeListener(IntPairCallback intPairCallback) {
        this.listeners.remove(intPairCallback);
    }

    public final void notifySongCountChanged(int localCount, int totalCount) {
        for (IntPairCallback intPairCallback : this.listeners) {
            intPairCallback.onSecondChanged(localCount, totalCount);
        }
    }

    public final void notifyStorageChanged(int totalGb, int usedGb) {
        for (IntPairCallback intPairCallback : this.listeners) {
            intPairCallback.onFirstChanged(totalGb, usedGb);
        }
    }

    public int getLocalSongCount() {
        return this.localSongCount;
    }

    public int getAvailableDiskGb() {
        return this.availableDiskGb;
    }

    public int getTotalDiskGb() {
        return this.totalDiskGb;
    }
}
