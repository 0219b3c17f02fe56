/*
 * Finds writable storage mount points and measures space on them. listMountPoints supplies
 * candidate directories: on Android N and later from the storage manager, before that from the
 * primary external storage plus the parsed output of the mount command. findStorageContaining and
 * findUsbPaths filter that list, while findVideoDisk asks a system partition helper instead. The
 * size helpers read StatFs figures, and getDiskUsage sums a directory tree in whole blocks, using
 * a block size cached in a static field on its first call.
 */
package com.pelmezo.ktv;

import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.os.RemoteException;
import android.os.StatFs;
import android.os.storage.StorageManager;
import android.os.storage.StorageVolume;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class DiskUtils {
    /**
     * Block size of the primary external storage, read lazily by getDiskUsage; zero means it has
     * not been read yet.
     */
    public static long cachedBlockSize = 0;
    public static String TAG = "DiskUtils";

    /**
     * Scans mount points from last to first and returns the first one whose directory contains the
     * relativePath. Returns null if listing fails or nothing matches.
     */
    public static File findStorageContaining(String relativePath) {
        List<String> list;
        try {
            list = listMountPoints();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        // Walks from the end, so a later mount point wins: if both /storage/emulated/0 and
        // /storage/usb0 hold the path, /storage/usb0 is returned.
        for (int i = list.size() - 1; i >= 0; i--) {
            File file = new File(list.get(i));
            if (file.exists() && file.isDirectory()) {
                File candidate = new File(file.getAbsolutePath() + "/" + relativePath);
                if (candidate.exists()) {
                    return file;
                }
            }
        }
        return null;
    }

    public static List<String> listMountPoints() throws Exception {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Each volume's path comes from invoking getPath by name; if that lookup throws, the
            // exception escapes to callers, and findStorageContaining and findUsbPaths catch it.
            List<StorageVolume> storageVolumes = ((StorageManager) AppContext.getInstance().getSystemService(Context.STORAGE_SERVICE)).getStorageVolumes();
            List<String> paths = new ArrayList<>();
            Method method = StorageVolume.class.getMethod("getPath");
            if (method != null) {
                for (StorageVolume storageVolume : storageVolumes) {
                    String path = (String) method.invoke(storageVolume);
                    if (path != null) {
                        paths.add(path);
                    }
                }
            }
            return paths;
        }
        List<String> paths = new ArrayList<>();
        // The primary external storage is added first, and only when it is mounted, is a directory
        // and is writable.
        String externalStorageState = Environment.getExternalStorageState();
        File externalStorageDirectory = Environment.getExternalStorageDirectory();
        if (externalStorageState.equals("mounted") && externalStorageDirectory.exists() && externalStorageDirectory.isDirectory() && externalStorageDirectory.canWrite()) {
            paths.add(externalStorageDirectory.getAbsolutePath());
        }
        // Each line of mount output is filtered by keyword; for "/dev/fuse /storage/usb0 fuse rw"
        // the second field, /storage/usb0, becomes the candidate.
        Process process = Runtime.getRuntime().exec("mount");
        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(process.getInputStream()));
        try {
        while (true) {
            String line = bufferedReader.readLine();
            if (line == null) {
                // End of output returns the collected list; the finally block still runs.
                return paths;
            }
            // A line must mention fat, fuse, storage or mnt and must contain none of the excluded
            // words such as secure, asec or obb.
            if ((line.contains("fat") || line.contains("fuse") || line.contains("storage") || line.contains("mnt")) && !line.contains("secure") && !line.contains("asec") && !line.contains("firmware") && !line.contains("shell") && !line.contains("obb") && !line.contains("legacy")) {
                String[] split = line.split(" ");
                if (1 < split.length) {
                    String mountPoint = split[1];
                    // The candidate must contain a slash and avoid the data directories named
                    // here. It must also exist as a writable directory and differ from the primary
                    // storage added earlier.
                    if (mountPoint.contains("/") && !mountPoint.contains("com/data") && !mountPoint.contains("Data")) {
                        File file = new File(mountPoint);
                        if (file.exists() && file.isDirectory() && file.canWrite() && !mountPoint.equals(externalStorageDirectory.getAbsolutePath())) {
                            paths.add(mountPoint);
                        }
                    }
                }
            }
        }
        } finally {
            // Runs on every exit, including an exception while reading, so the reader is closed
            // and the process destroyed.
            bufferedReader.close();
            process.destroy();
        }
    }

    /**
     * Free bytes available to the app, computed as block size times available blocks, e.g. 4096 ×
     * 1,000,000 = 4,096,000,000; an empty or missing path gives 0.
     */
    public static long getAvailableBytes(String path) {
        if (StringUtils4.isEmpty(path)) {
            return 0L;
        }
        File file = new File(path);
        if (!file.exists()) {
            return 0L;
        }
        StatFs statFs = new StatFs(file.getPath());
        return statFs.getBlockSizeLong() * statFs.getAvailableBlocksLong();
    }

    /**
     * Total size of the file system holding path; an empty or missing path returns 0 before StatFs
     * is built.
     */
    public static long getTotalBytes2(String path) {
        if (StringUtils4.isEmpty(path)) {
            return 0L;
        }
        File file = new File(path);
        if (!file.exists()) {
            return 0L;
        }
        return new StatFs(file.getPath()).getTotalBytes();
    }

    /**
     * Sums on-disk size recursively: each directory counts one block for itself plus its children,
     * and each file counts its length rounded up to whole blocks.
     */
    public static long getDiskUsage(File file) {
        if (cachedBlockSize == 0) {
            File externalStorageDirectory = Environment.getExternalStorageDirectory();
            cachedBlockSize = new StatFs(externalStorageDirectory.getAbsolutePath()).getBlockSizeLong();
        }
        if (file.isDirectory()) {
            long usage = cachedBlockSize;
            File[] files = file.listFiles();
            // listFiles returns null for an unreadable directory, which then counts as a single
            // block.
            for (File child : files != null ? files : new File[0]) {
                usage += getDiskUsage(child);
            }
            return usage;
        }
        long length = file.length();
        long blockSize = cachedBlockSize;
        // With a block size of 4096, a 5000-byte file counts as 8192 and an empty file as 0; a
        // non-positive block size skips rounding.
        if (blockSize <= 0) {
            return length;
        }
        // Round the file length up to a whole number of blocks
        return ((((length + blockSize) - 1) / blockSize) * blockSize);
    }

    /**
     * Returns mount points other than the media root directory and the primary external storage,
     * an empty list when there are none, or null when listing throws.
     */
    public static List<String> findUsbPaths() {
        List<String> list = null;
        try {
            list = listMountPoints();
        } catch (Exception e) {
            e.printStackTrace();
            AppLogger.errorWithThrowable(TAG, "findUdiskPaths: ", e);
        }
        if (list == null) {
            AppLogger.error(TAG, "findUdiskPaths: cannot get exStoragepath");
            return null;
        }
        List<String> usbPaths = new ArrayList<>();
        if (list == null || list.size() <= 0) {
            return usbPaths;
        }
        for (int i = 0; i < list.size(); i++) {
            // The root directory is compared by exact string, the primary storage by File equality
            // on its absolute form.
            if (!list.get(i).equals(MediaPaths.getInstance().getRootDir()) && !new File(list.get(i)).equals(Environment.getExternalStorageDirectory().getAbsoluteFile())) {
                usbPaths.add(list.get(i));
            }
        }
        return usbPaths;
    }

    /**
     * Returns the first partition whose label matches, or that contains relativePath. Returns null if none
     * qualifies or the service throws RemoteException.
     */
    public static File findVideoDisk(String relativePath) {
        try {
            // Labels are tried in the order the helper returns them. Partitions without a path are
            // skipped, and only RemoteException is caught here.
            String[] partLabels = SystemApiHelper.getInstance().getPartLabels();
            if (partLabels != null) {
                for (String partLabel : partLabels) {
                    String partPath = SystemApiHelper.getInstance().getPartPath(partLabel);
                    if (!StringUtils4.isEmpty(partPath)) {
                        // A partition labelled KBAR_VIDEO_DISK0 is returned at once, without
                        // checking whether relativePath exists on it.
                        if (partLabel.contains("KBAR_VIDEO_DISK0")) {
                            return new File(partPath);
                        }
                        File file = new File(partPath + "/" + relativePath);
                        if (file.exists()) {
                            AppLogger.info(TAG, file.getAbsolutePath() + " exists ");
                            return new File(partPath);
                        }
                        AppLogger.info(TAG, file.getAbsolutePath() + " is not exists");
                    }
                }
            }
            return null;
        } catch (RemoteException e) {
            e.printStackTrace();
            return null;
        }
    }
}
