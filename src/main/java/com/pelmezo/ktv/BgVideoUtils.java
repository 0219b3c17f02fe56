/*
 * Picks a background video file path from a fixed video directory. getBgVideoByType splits a
 * comma-separated type string and hands the parts to findBgVideoPath, which maps each known
 * category label to a file name and returns the first one whose file exists. An empty type, no
 * match or a missing file falls back to findRandomBgPath, which picks at random among the entries
 * of bgVideoFiles that are present. Every lookup touches the file system, hence the worker-thread
 * annotations, and null comes back when the directory is missing or no file can be found.
 */
package com.pelmezo.ktv;

import androidx.annotation.WorkerThread;

import java.io.File;
import java.util.Arrays;
import java.util.Random;

public class BgVideoUtils {
    /**
     * Eagerly built single instance; getInstance returns it.
     */
    public static final BgVideoUtils INSTANCE = new BgVideoUtils();
    /**
     * Names of the only files findRandomBgPath may pick from; category lookups use their own
     * separate names.
     */
    public final String[] bgVideoFiles = {"5500604.ts", "5500611.ts"};
    /**
     * Read once when the instance is built. File names are appended by plain string concatenation,
     * so this value must already end with a separator.
     */
    public final String bgVideoDir = MediaPaths.getInstance().getLskVideoDir();

    public static BgVideoUtils getInstance() {
        return INSTANCE;
    }

    @WorkerThread
    public String getBgVideoByType(String type) {
        AppLogger.debug("BGVideoUtils", "getLSBgvideo type: " + type);
        String bgVideoPath;
        if (StringUtils4.isEmpty(type)) {
            // 随机返回
            bgVideoPath = findRandomBgPath();
        } else {
            String[] types;
            // Example: "disco, foo" becomes ["disco", " foo"], and findBgVideoPath strips the
            // spaces later. A string of only commas splits to an empty array, which ends in the
            // random fallback.
            if (type.contains(",")) {
                types = type.split(",");

            } else
                types = new String[]{type};
            bgVideoPath = findBgVideoPath(types);
        }
        return bgVideoPath;
    }

    /**
     * @return 背景视频文件列表
     */
    @WorkerThread
    public final String[] listAvailableBgVideos() {
        // Works on a copy so that nulling missing entries leaves bgVideoFiles intact. The second
        // pass compacts the survivors in their original order; if only the second file is present,
        // the result is a one-element array holding it. Returns bare names, never null, possibly
        // empty.
        String[] newFiles = new String[bgVideoFiles.length];
        System.arraycopy(bgVideoFiles, 0, newFiles, 0, bgVideoFiles.length);
        int count = 0;
        for (int i = 0; i < newFiles.length; i++) {
            File file = new File(bgVideoDir + newFiles[i]);
            if (!file.exists())
                newFiles[i] = null;
            else
                count++;
        }
        String[] filteredFiles = new String[count];
        int count1 = 0;
        for (int i = 0; i < newFiles.length; i++) {
            if (newFiles[i] == null)
                continue;
            filteredFiles[count1] = newFiles[i];
            count1++;
        }
        return filteredFiles;
    }

    @WorkerThread
    public final String findBgVideoPath(String[] types) {
        if (types == null) {
            AppLogger.error("getBgVideoPath", "getBgVideoPath: types == null ");
            return null;
        }
        File dir = new File(bgVideoDir);
        // A missing directory ends the lookup with null instead of trying the random fallback,
        // which checks the same directory.
        if (!dir.exists()) {
            AppLogger.debug("BGVideoUtils", "getBgVideoPath: dir " + bgVideoDir + " not found");
            return null;
        }
        String bgvideo = "";
        // Types are tried in order, and the first that maps to an existing file wins by breaking
        // out. bgvideo is reset to empty for unknown labels and absent files, so a loop that ends
        // without a hit leaves it empty.
        for (int i = 0; i < types.length; i++) {
            // Empty parts, such as the middle of "a,,b", are logged and skipped.
            if (StringUtils4.isEmpty(types[i])) {
                AppLogger.error("BGVideoUtils", "getBgVideoPath: " + types[i]);
                continue;
            }
            // All spaces are removed before matching, so " disco " matches "disco"; otherwise
            // matching is exact and case-sensitive.
            switch (types[i].replace(" ", "")) {
                case "disco":
                    bgvideo = "5500602.ts";
                    break;
                case "草原歌曲":
                    bgvideo = "5500603.ts";
                    break;
                case "儿童歌曲":
                    bgvideo = "5500605.ts";
                    break;
                case "歌颂祖国":
                    bgvideo = "5500606.ts";
                    break;
                case "寂寞空灵":
                    bgvideo = "5500607.ts";
                    break;
                case "军旅歌曲":
                    bgvideo = "5500608.ts";
                    break;
                case "民歌传唱":
                    bgvideo = "5500609.ts";
                    break;
                case "男女对唱":
                    bgvideo = "5500610.ts";
                    break;
                case "甜蜜幸福":
                    bgvideo = "5500612.ts";
                    break;
                case "戏曲片段":
                    bgvideo = "5500613.ts";
                    break;
                case "校园民谣":
                    bgvideo = "5500614.ts";
                    break;
                case "心碎伤感":
                    bgvideo = "5500615.ts";
                    break;
                case "友谊万岁":
                    bgvideo = "5500616.ts";
                    break;
                default:
                    bgvideo = "";
                    break;
            }

            if (!StringUtils4.isEmpty(bgvideo)) {
                File file = new File(bgVideoDir + bgvideo);
                if (file.exists()) {
                    break;
                } else
                    bgvideo = "";
            }
        }
        // No usable type: fall back to a random background rather than return nothing.
        if (StringUtils4.isEmpty(bgvideo)) {
            String bgvideopath = findRandomBgPath();
            AppLogger.debug("BGVideoUtils", "getBgVideoPath: " + Arrays.toString(types) + " bgvideopath: " + bgvideopath);
            return bgvideopath;
        }

        String bgvideopath = bgVideoDir + bgvideo;
        AppLogger.debug("BGVideoUtils", "getBgVideoPath: " + Arrays.toString(types) + " bgvideopath: " + bgvideopath);
        return bgvideopath;
    }

    @WorkerThread
    public String findRandomBgPath() {
        File dir = new File(bgVideoDir);
        if (!dir.exists()) {
            AppLogger.debug("BGVideoUtils", "findRandomBgPath: dir " + bgVideoDir + " not found");
            return null;
        }
        // Only files from bgVideoFiles that exist are candidates; if none are left, the result is
        // null.
        String[] bgPaths = listAvailableBgVideos();
        if (bgPaths != null && bgPaths.length > 0)
        {
            String bgPath = "";
            // A single candidate is returned directly, without drawing a random number.
            if (bgPaths.length == 1) {

                bgPath = bgVideoDir + bgPaths[0];
                AppLogger.debug("BGVideoUtils", "findRandomBgPath: " + bgPath);
                return bgPath;
            } else {
                Random random = new Random();
                // nextInt(n) yields 0 to n-1 uniformly; with two candidates, index 0 or 1 is
                // chosen with equal chance.
                int index = random.nextInt(bgPaths.length);
                bgPath = bgVideoDir + bgPaths[index];
                AppLogger.debug("BGVideoUtils", "findRandomBgPath: " + bgPath);
                return bgPath;
            }
        } else {
            AppLogger.debug("BGVideoUtils", "findRandomBgPath: random songs not found, return null");
            return null;
        }
    }
}
