/*
 * Keeps a cache directory under a size limit by deleting its oldest files. trimDirectory takes an
 * exclusive lock on a .lock file inside the directory so that two processes do not trim at once.
 * It then sums the sizes of the regular files. Once the total reaches the threshold, it deletes
 * files from oldest to newest until the total drops under the buffer size.
 */
package com.pelmezo.ktv;

import com.pelmezo.android.stb.util.log.Logger;

import java.io.File;
import java.io.FileFilter;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.util.Arrays;
import java.util.Comparator;

public class FileCacheTrimmer {
    private static final String FileCacheTag = "FileUtils";

    public static boolean trimDirectory(String path, long trimThresholdBytes, long trimBufferBytes) {

        File cacheDir = new File(path);
        if (!cacheDir.exists()) {
            Logger.error(FileCacheTag, "trimming err: path does not exist - " + path);
            return false;
        }

        // The lock file sits in the directory itself, and the filter below leaves it out of both
        // the size sum and deletion.
        String lockFilePath = path + "/.lock";
        try (FileChannel channel = new RandomAccessFile(lockFilePath, "rw").getChannel();
             FileLock lock = channel.tryLock()) {
            // tryLock returns null instead of blocking when another process holds the lock, so
            // this call gives up rather than waits.
            if (lock == null) {
                Logger.error(FileCacheTag, "trimming err: lock dir failed, another process is accessing the same dir");
                return false;
            }
            File[] files = cacheDir.listFiles(new FileFilter() {
                @Override
                public boolean accept(File pathname) {
                    return pathname.isFile() && !".lock".equals(pathname.getName());
                }
            });
            // listFiles returns null on an I/O error or when the path is not a directory, and that
            // case is treated as nothing to trim.
            if(files == null) {
                return true;
            }

            long size = 0;
            for (File f : files) {
                size += f.length();
            }

            // Example: with a 100 MB threshold and 80 MB of files, nothing is removed.
            if (size < trimThresholdBytes) { // trimming isn't needed
                return true;
            }

            // sort files by last-modified time, oldest first
            Arrays.sort(files, new Comparator<File>() {
                @Override
                public int compare(File f1, File f2) {
                    return Long.compare(f1.lastModified(), f2.lastModified());
                }
            });

            // remove older files until size is smaller than trimBufferBytes
            int count = 0;
            long foffsize = 0;
            // Example: files of 40, 30 and 50 MB, oldest first, total 120 MB with a 60 MB buffer.
            // Deleting 40 leaves 80, deleting 30 leaves 50, and then the loop stops.
            for (File f : files) {
                long fl = f.length();
                if (f.delete()) {
                    ++count;
                    size -= fl;
                    foffsize += fl;
                } else {
                    Logger.error(FileCacheTag, "trimming err: failed to delete file " + f);
                    // A failed delete ends trimming at once and reports failure, while files
                    // already deleted stay deleted.
                    return false;
                }

                if (size < trimBufferBytes) {
                    break;
                }
            }
            Logger.debug(FileCacheTag, "trimming complete: " + count + " files (" + foffsize + " bytes) is removed");
        } catch (IOException e) {
            Logger.error(FileCacheTag, "trimming err: lock directory failed due to an io exception");
            e.printStackTrace();
            return false;
        }

        return true;
    }
}
