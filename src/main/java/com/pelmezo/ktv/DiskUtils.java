package com.pelmezo.ktv;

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
    public static long cachedBlockSize = 0;
    public static String TAG = "DiskUtils";

    /**
     * Scans mount points from last to first and returns the first one whose directory contains the
     * relative path str. Returns null if listing fails or nothing matches.
     */
    public static File findStorageContaining(String str) {
        List<String> list;
        try {
            list = listMountPoints();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        for (int size = list.size() - 1; size >= 0; size--) {
            File file = new File(list.get(size));
            if (file.exists() && file.isDirectory()) {
                File file2 = new File(file.getAbsolutePath() + "/" + str);
                if (file2.exists()) {
                    return file;
                }
            }
        }
        return null;
    }

    public static List<String> listMountPoints() throws Exception {
        // From API 24 the paths come from StorageManager volumes through a reflective getPath
        // call. Older versions parse the output of the mount command.
        if (Build.VERSION.SDK_INT >= 24) {
            List<StorageVolume> storageVolumes = ((StorageManager) AppContext.getInstance().getSystemService("storage")).getStorageVolumes();
            List<String> paths = new ArrayList<>();
            Method method = StorageVolume.class.getMethod("getPath");
            if (method != null) {
                for (StorageVolume storageVolume : storageVolumes) {
                    String str = (String) method.invoke(storageVolume);
                    if (str != null) {
                        paths.add(str);
                    }
                }
            }
            return paths;
        }
        List<String> paths2 = new ArrayList<>();
        String externalStorageState = Environment.getExternalStorageState();
        File externalStorageDirectory = Environment.getExternalStorageDirectory();
        // The primary external storage is listed first, and only when it is mounted, an existing
        // directory and writable.
        if (externalStorageState.equals("mounted") && externalStorageDirectory.exists() && externalStorageDirectory.isDirectory() && externalStorageDirectory.canWrite()) {
            paths2.add(externalStorageDirectory.getAbsolutePath());
        }
        Process process = Runtime.getRuntime().exec("mount");
        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(process.getInputStream()));
        try {
        while (true) {
            String readLine = bufferedReader.readLine();
            if (readLine == null) {
                return paths2;
            }
            // A line qualifies when it mentions fat, fuse, storage or mnt and contains none of the
            // excluded words.
            if ((readLine.contains("fat") || readLine.contains("fuse") || readLine.contains("storage") || readLine.contains("mnt")) && !readLine.contains("secure") && !readLine.contains("asec") && !readLine.contains("firmware") && !readLine.contains("shell") && !readLine.contains("obb") && !readLine.contains("legacy")) {
                String[] split = readLine.split(" ");
                // The second space-separated field is the mount point. For example,
                // "/dev/block/vold/8:1 /mnt/usb vfat rw" gives /mnt/usb.
                if (1 < split.length) {
                    String str2 = split[1];
                    if (str2.contains("/") && !str2.contains("com/data") && !str2.contains("Data")) {
                        File file = new File(str2);
                        // The primary external path is skipped here because it was already added
                        // above.
                        if (file.exists() && file.isDirectory() && file.canWrite() && !str2.equals(externalStorageDirectory.getAbsolutePath())) {
                            paths2.add(str2);
                        }
                    }
                }
            }
        }
        } finally {
            bufferedReader.close();
            process.destroy();
        }
    }

    public static long getAvailableBytes(String str) {
        // An empty path or a missing file gives 0 instead of an exception.
        if (StringUtils4.isEmpty(str)) {
            return 0L;
        }
        File file = new File(str);
        if (!file.exists()) {
            return 0L;
        }
        StatFs statFs = new StatFs(file.getPath());
        // Space usable by apps is block size times available blocks, so 4096 × 1,000,000 gives
        // 4,096,000,000 bytes.
        return statFs.getBlockSizeLong() * statFs.getAvailableBlocksLong();
    }

    public static long getTotalBytes2(String str) {
        if (StringUtils4.isEmpty(str)) {
            return 0L;
        }
        File file = new File(str);
        if (!file.exists()) {
            return 0L;
        }
        return new StatFs(file.getPath()).getTotalBytes();
    }

    public static long getDiskUsage(File file) {
        // The block size of the external storage root is read once and then reused for every file,
        // on whatever volume it is.
        if (cachedBlockSize == 0) {
            File externalStorageDirectory = Environment.getExternalStorageDirectory();
            cachedBlockSize = new StatFs(externalStorageDirectory.getAbsolutePath()).getBlockSizeLong();
        }
        // A directory counts as one block plus the usage of everything inside it, computed
        // recursively.
        if (file.isDirectory()) {
            long j = cachedBlockSize;
            File[] files = file.listFiles();
            for (File file2 : files != null ? files : new File[0]) {
                j += getDiskUsage(file2);
            }
            return j;
        }
        long length = file.length();
        long j2 = cachedBlockSize;
        // With a block size of 0 or less, the raw length is returned. Otherwise 5000 bytes on
        // 4096-byte blocks counts as 8192.
        if (j2 <= 0) {
            return length;
        }
        // Round the file length up to a whole number of blocks
        return ((((length + j2) - 1) / j2) * j2);
    }

    public static List<String> findUsbPaths() {
        List<String> list = null;
        try {
            list = listMountPoints();
        } catch (Exception e) {
            e.printStackTrace();
            AppLogger.errorWithThrowable(TAG, "findUdiskPaths: ", e);
        }
        // null means the mount points could not be read, while an empty list means none were
        // found.
        if (list == null) {
            AppLogger.error(TAG, "findUdiskPaths: cannot get exStoragepath");
            return null;
        }
        List<String> arrayList = new ArrayList<>();
        if (list == null || list.size() <= 0) {
            return arrayList;
        }
        for (int i = 0; i < list.size(); i++) {
            // Excludes the media root and the primary external storage, leaving the other mounted
            // volumes.
            if (!list.get(i).equals(MediaPaths.getInstance().getRootDir()) && !new File(list.get(i)).equals(Environment.getExternalStorageDirectory().getAbsoluteFile())) {
                arrayList.add(list.get(i));
            }
        }
        return arrayList;
    }

    /**
     * Returns the first partition whose label matches, or that contains str. Returns null if none
     * qualifies or the service throws RemoteException.
     */
    public static File findVideoDisk(String str) {
        try {
            String[] partLabels = SystemApiHelper.getInstance().getPartLabels();
            if (partLabels != null) {
                for (String str2 : partLabels) {
                    String partPath = SystemApiHelper.getInstance().getPartPath(str2);
                    if (!StringUtils4.isEmpty(partPath)) {
                        // A partition labelled KBAR_VIDEO_DISK0 is returned at once, without
                        // checking whether str exists on it.
                        if (str2.contains("KBAR_VIDEO_DISK0")) {
                            return new File(partPath);
                        }
                        File file = new File(partPath + "/" + str);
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
