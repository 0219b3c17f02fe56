/*
 * Frees disk space under the media root by deleting song files and recording the deleted paths
 * through SongStorageManager.saveBlacklist. checkDiskSpace schedules an asynchronous clear when
 * free space is low and signals a CountDownLatch when done. clearSpace sizes the deletion from the
 * disk totals, and clearSongsInPath and clearSongsOf take candidates from path queries. Every
 * route hands its list to deleteFiles, which appends successes to the shared deletedFiles list;
 * each caller then saves that list and clears it. collectLocalFilesToDelete keeps unvisited page
 * entries in localSongs between calls.
 */
package com.pelmezo.ktv;

import android.text.TextUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CountDownLatch;

public class DiskSpaceManager {
    private static final String TAG = "DiskSpaceManager";

    public static class Holder {
        public static final DiskSpaceManager INSTANCE = new DiskSpaceManager();

        public static DiskSpaceManager getInstance() {
            return INSTANCE;
        }
    }

    public static DiskSpaceManager getInstance() {
        return Holder.getInstance();
    }

    /**
     * Paths removed by deleteFiles, including those from its retry passes. They accumulate until a
     * caller passes them to saveBlacklist and clears the list.
     */
    public final ArrayList<String> deletedFiles = new ArrayList<>();

    public DiskSpaceManager() {
    }

    /**
     * Uses 1073741824 bytes (1 GiB) both as the free-space trigger and as the budget handed to the
     * clearing task. Returns whether a clear was scheduled.
     */
    public boolean checkDiskSpace(final CountDownLatch latch) {
        String rootDir = MediaPaths.getInstance().getRootDir();
        return checkAndClearSpace(rootDir, latch, 1073741824L, 1073741824L);
    }

    /**
     * A clear is scheduled only when the free-space reading is non-negative and at most
     * limitBytes. The deletion runs on BackgroundTaskRunner and counts the latch down when done.
     * When false comes back (no disk root, or enough space), nothing here counts the latch down,
     * so a caller must not wait on it in that case.
     */
    public boolean checkAndClearSpace(String rootDir, final CountDownLatch latch, long limitBytes, final long targetBytes) {
        boolean clearSongs = false;
        try {
            if (!TextUtils.isEmpty(rootDir)) {
                long availableBytes = DiskUtils.getAvailableBytes(rootDir);
                if (availableBytes >= 0 && availableBytes <= limitBytes) {
                    clearSongs = true;
                    BackgroundTaskRunner.execute(new Runnable() {
                        @Override
                        public void run() {
                            DiskSpaceManager.this.clearLocalSongs(true, latch, targetBytes);
                        }
                    });
                    AppLogger.info(TAG, "The space of hard disk  is less than 5G.");
                } else {
                    AppLogger.info(TAG, "The space of hard disk  is more than 5G, every thing is ok.");
                }
            } else {
                AppLogger.info(TAG, "Not found hard disk!");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return clearSongs;
    }

    /**
     * Collects candidates from the song pages against the byte budget, deletes them, and saves
     * only the paths that were actually removed.
     */
    public void clearLocalSongs(boolean clearSongsCount, CountDownLatch latch, long targetClearSpaceLimitBytes) {
        long startTime = System.currentTimeMillis();
        AppLogger.debug(TAG, "resetSongSpace begin.");
        try {
            ArrayList<String> targetFilesForDel = collectLocalFilesToDelete(0, clearSongsCount, targetClearSpaceLimitBytes);
            AppLogger.debug(TAG, "localSongArray lenght:" + localSongs.size() + " targetFilesForDel lenght : " + targetFilesForDel.size());
            deleteFiles(targetFilesForDel);
            if (!ListUtils.isEmpty(deletedFiles)) {
                SongStorageManager.getInstance().saveBlacklist(deletedFiles);
                deletedFiles.clear();
            }
        } finally {
            // Counting down in finally releases any thread waiting on the latch, even when
            // collection or deletion throws.
            latch.countDown();
        }
        AppLogger.debug(TAG, "resetSongSpace end Success . total time:" + (System.currentTimeMillis() - startTime));
    }

    /**
     * collectFilesToFreeSpace returns null when no deletion is needed; both the length log and
     * deleteFiles accept that.
     */
    public void clearSpace(long targetClearSpaceLimitBytes) {
        long startTime = System.currentTimeMillis();
        AppLogger.debug(TAG, "resetSongSpace begin.");
        ArrayList<String> targetFilesForDel = collectFilesToFreeSpace(targetClearSpaceLimitBytes);
        AppLogger.debug(TAG, "targetFilesForDel lenght : " + (targetFilesForDel == null ? 0 : targetFilesForDel.size()));
        deleteFiles(targetFilesForDel);
        if (!ListUtils.isEmpty(deletedFiles)) {
            SongStorageManager.getInstance().saveBlacklist(deletedFiles);
            deletedFiles.clear();
        }
        AppLogger.debug(TAG, "resetSongSpace end Success . total time:" + (System.currentTimeMillis() - startTime));
    }

    /**
     * Deletes the paths returned by queryPaths for the given path and saves those actually
     * removed.
     */
    public void clearSongsInPath(String path) {
        long startTime = System.currentTimeMillis();
        AppLogger.debug(TAG, "resetSongSpace begin.");
        ArrayList<String> targetFilesForDel = SongStorageManager.getInstance().queryPaths(path);
        AppLogger.debug(TAG, "targetFilesForDel lenght : " + targetFilesForDel.size());
        deleteFiles(targetFilesForDel);
        if (!ListUtils.isEmpty(deletedFiles)) {
            SongStorageManager.getInstance().saveBlacklist(deletedFiles);
            deletedFiles.clear();
        }
        AppLogger.debug(TAG, "resetSongSpace end Success . total time:" + (System.currentTimeMillis() - startTime));
    }

    /**
     * Same flow as clearSongsInPath, but the candidates come from searchPaths.
     */
    public void clearSongsOf(String path) {
        long startTime = System.currentTimeMillis();
        AppLogger.debug(TAG, "resetSongSpace begin.");
        ArrayList<String> targetFilesForDel = SongStorageManager.getInstance().searchPaths(path);
        AppLogger.debug(TAG, "targetFilesForDel lenght : " + targetFilesForDel.size());
        deleteFiles(targetFilesForDel);
        if (!ListUtils.isEmpty(deletedFiles)) {
            SongStorageManager.getInstance().saveBlacklist(deletedFiles);
            deletedFiles.clear();
        }
        AppLogger.debug(TAG, "resetSongSpace end Success . total time:" + (System.currentTimeMillis() - startTime));
    }

    /**
     * Unvisited entries of the current SongRepository3 page. collectLocalFilesToDelete reloads it
     * only when it is empty, so leftovers from an earlier clear are used before a fresh page is
     * fetched.
     */
    public List<String> localSongs = new ArrayList<>();

    /**
     * Drops each entry from the list once it is resolved: deleted, missing on disk, or empty.
     * Entries whose recursive delete failed or threw SecurityException stay in the list, so on
     * return the caller's list holds exactly the unresolved paths.
     */
    public final void deleteFiles(ArrayList<String> list) {
        if (list == null || list.size() == 0) {
            AppLogger.info(TAG, "deletFiles do nothing, because files is null or empty.");
            return;
        }
        AppLogger.info(TAG, "begin deletFiles");
        // Example: of 5 paths, 3 are resolved on the first pass, and 2 < 5, so the remaining 2 are
        // retried after 100 ms. If that pass resolves none, 2 is not below its starting size of 2,
        // and recursion stops.
        int sizeBefore = list.size();
        Iterator<String> it = list.iterator();
        while (it.hasNext()) {
            String next = it.next();
            if (!TextUtils.isEmpty(next)) {
                try {
                    File file = new File(next);
                    if (file.exists()) {
                        if (FileUtils3.deleteRecursive(file)) {
                            it.remove();
                            deletedFiles.add(next);
                        }
                    } else {
                        it.remove();
                    }
                } catch (SecurityException e) {
                    e.printStackTrace();
                    AppLogger.info(TAG, "deletFiles is going on : Sorry  securityException happend!");
                }
            } else {
                it.remove();
            }
        }
        // Files that could not be deleted yet are retried after a short pause while a pass still
        // makes progress
        if (list.size() > 0 && list.size() < sizeBefore) {
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            deleteFiles(list);
        }
        AppLogger.info(TAG, "end deletFiles");
    }

    /**
     * Picks song files until the byte budget remainBytes drops to 524288000 bytes (500 MiB) or
     * less. Paths come from localSongs, and the next page of 512 is fetched when a page runs out
     * first. Missing files are skipped and not charged to the budget. The returned list holds
     * root-prefixed paths.
     */
    public final ArrayList<String> collectLocalFilesToDelete(int offset, boolean clearSongs, long remainBytes) {
        AppLogger.debug(TAG, "getTargetFilesForDel begin.");
        ArrayList<String> targetFilesForDel = new ArrayList<>();
        ArrayList<String> notExistsFiles = new ArrayList<>();
        ArrayList<String> selectedSongs = new ArrayList<>();
        long startTime = System.currentTimeMillis();
        if (ListUtils.isEmpty(localSongs)) {
            localSongs = SongRepository3.getInstance().getSongIdsPage(offset, 512, true);
        }
        if (!ListUtils.isEmpty(localSongs)) {
            for (String storedPath : localSongs) {
                String path = storedPath;
                // Stored paths that do not contain the media root are prefixed with it. The
                // unprefixed stored form is what gets removed from localSongs.
                if (!path.contains(MediaPaths.getInstance().getRootDir())) {
                    path = MediaPaths.getInstance().getRootDir() + path;
                }
                File songFile = new File(path);
                if (!songFile.exists()) {
                    notExistsFiles.add(storedPath);
                    AppLogger.debug(TAG, "file not exists:" + path);
                    continue;
                }
                Long length = songFile.length();
                AppLogger.debug(TAG, "getTargetFilesForDel from localSongArray : " + path + " curRemainSpaceForTargetDel:" + (remainBytes / 1073741824L));
                remainBytes -= length;
                targetFilesForDel.add(path);
                selectedSongs.add(storedPath);
                // Example: with the 1073741824-byte budget from checkDiskSpace and 314572800-byte
                // files, 759169024 remains after one file and 444596224 after two; that is at or
                // below 524288000, so two files are selected. The file that crosses the threshold
                // is always included.
                if (remainBytes <= 524288000L) {
                    AppLogger.debug(TAG, "getTargetFilesForDel from unClickFiles completed. curRemainSpaceForTargetDel =" + remainBytes + "   curRemainSpaceForTargetDel<=524288000");
                    break;
                }
            }
            // If the loop ran to the end, every entry was either missing or selected, so
            // localSongs becomes empty and the recursive call below fetches the page at offset +
            // 512. An empty page ends the recursion.
            localSongs.removeAll(notExistsFiles);
            localSongs.removeAll(selectedSongs);
            // Not enough space freed yet, continue with the next page of songs
            if (remainBytes > 524288000L) {
                targetFilesForDel.addAll(collectLocalFilesToDelete(offset + 512, clearSongs, remainBytes));
            }
        }
        AppLogger.debug(TAG, "getTargetFilesForDel end. consume time total :" + (System.currentTimeMillis() - startTime) + " millisecond");
        return targetFilesForDel;
    }

    /**
     * Works out how many bytes must go for free space to reach targetClearSpaceLimitBytes. It then
     * takes song paths in repository order and subtracts each existing file's size from the used
     * total until that total falls to the amount allowed to stay. Paths are used as returned,
     * without the root prefix, and missing files are skipped.
     */
    public final ArrayList<String> collectFilesToFreeSpace(long targetClearSpaceLimitBytes) {
        AppLogger.debug(TAG, "targetClearSpace:" + targetClearSpaceLimitBytes);
        AppLogger.debug(TAG, "getTargetFilesForDel begin.");
        ArrayList<String> targetFilesForDel = new ArrayList<>();
        ArrayList<String> notExistsFiles = new ArrayList<>();
        String rootDir = MediaPaths.getInstance().getRootDir();
        long totalBytes = DiskUtils.getTotalBytes2(rootDir);
        AppLogger.debug(TAG, "totalBytes:" + totalBytes);
        long availableBytes = DiskUtils.getAvailableBytes(rootDir);
        AppLogger.debug(TAG, "freeBytes:" + availableBytes);
        long songTotalBytes = totalBytes - availableBytes;
        AppLogger.debug(TAG, "songTotalBytes:" + songTotalBytes);
        long needSaveSongSize = totalBytes - targetClearSpaceLimitBytes;
        AppLogger.debug(TAG, "needSaveSongSize:" + needSaveSongSize);
        // The byte excess divided by 52428800 becomes the number of paths requested. Example:
        // total 10737418240, available 1073741824 and target 2147483648 give used 9663676416,
        // needSave 8589934592 and an excess of 1073741824, so 20 paths are requested.
        int songDelSize = (int) ((songTotalBytes - needSaveSongSize) / 52428800);
        AppLogger.debug(TAG, "songDelSize:" + songDelSize);
        // The excess equals target minus available bytes, so a negative count means free space
        // already exceeds the target. The null returned here is what clearSpace treats as nothing
        // to delete.
        if (songDelSize < 0) {
            return null;
        }
        long callStart = System.currentTimeMillis();
        List<String> songPaths = SongRepository3.getInstance().getSongIdsPage(0, songDelSize, false);
        if (!ListUtils.isEmpty(songPaths)) {
            AppLogger.debug(TAG, "localSongArray:" + songPaths.size());
            for (String path : songPaths) {
                File songFile = new File(path);
                if (songFile.exists()) {
                    Long length = songFile.length();
                    AppLogger.debug(TAG, "songFile:" + songFile);
                    AppLogger.debug(TAG, "getTargetFilesForDel from localSongArray : " + path + " curRemainSpaceForTargetDel:" + (targetClearSpaceLimitBytes / 1073741824));
                    long remainingSongBytes = songTotalBytes - length;
                    AppLogger.debug(TAG, "songTotalG:" + (remainingSongBytes / 1074790400));
                    AppLogger.debug(TAG, "needSaveSongSizeG:" + (needSaveSongSize / 1074790400));
                    // The path is added before the check, so the file that brings the used total
                    // to or below needSaveSongSize is deleted too.
                    targetFilesForDel.add(path);
                    if (remainingSongBytes <= needSaveSongSize) {
                        AppLogger.debug(TAG, "targetFilesForDel:" + targetFilesForDel.size() + "      songTotalBytes:" + remainingSongBytes);
                        break;
                    }
                    songTotalBytes = remainingSongBytes;
                } else {
                    notExistsFiles.add(path);
                    AppLogger.debug(TAG, "file not exists:" + path);
                }
            }
        }
        StringBuilder sb = new StringBuilder();
        sb.append("getTargetFilesForDel end. consume time total :");
        sb.append(System.currentTimeMillis() - callStart);
        sb.append(" millisecond");
        AppLogger.debug(TAG, sb.toString());
        return targetFilesForDel;
    }
}
