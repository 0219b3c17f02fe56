/*
 * Builds file-system paths for databases, config files and media folders. The final fields fix
 * paths under StoragePaths.root when the shared instance is created. The getters instead append
 * sub-paths to rootDir, which must first be set through setRootDir; until then they return an
 * empty string. The video folder is chosen once by probing the disk and is cached in a static
 * field.
 */
package com.pelmezo.ktv;

import android.text.TextUtils;

import java.io.File;

public class MediaPaths {
    public final String mediaInfoDbPath = StoragePaths.root + "/db/media_info.sqlite";
    public final String mediaInfoUpdatePath = StoragePaths.root + "/db/media_info_update.sqlite";
    public final String dbConfigPath = StoragePaths.root + "/db/db_config.txt";
    public final String configDir = StoragePaths.root + "/config/"; // 文件夹
    /**
     * 黑名单
     */
    public final String blackDbConfigPath = StoragePaths.root + "/db/black_db_config.txt";
    public final String wechatDbConfigPath = StoragePaths.root + "/db/wechat_db_config.txt";

    /**
     * INSTANCE is created on first access to Holder, guarded by class initialisation;
     * MediaPaths.getInstance forwards here.
     */
    public static final class Holder {
        public static final MediaPaths INSTANCE = new MediaPaths();

        public static MediaPaths getInstance() {
            return INSTANCE;
        }
    }

    public static MediaPaths getInstance() {
        return Holder.getInstance();
    }

    /**
     * Volatile, so a root set on one thread is visible to getters on others. Null or empty makes
     * each sub-path getter return "" rather than something like "null/img/singer/".
     */
    public volatile String rootDir;

    /**
     * Static, so the choice is shared by all instances. getVideoDirCached never recomputes it once
     * it is non-empty; only a direct resolveVideoDir call replaces it.
     */
    public static String currentVideoDir;

    public String getPicDir() {
        return TextUtils.isEmpty(rootDir) ? "" : rootDir + "/img/module/pic/";
    }

    public String getVideoDir() {
        return TextUtils.isEmpty(rootDir) ? "" : rootDir + "/img/module/video/";
    }

    public String getBirthdayDir() {
        return TextUtils.isEmpty(rootDir) ? "" : rootDir + "/muse/birthday/";
    }

    public String getBlackDbConfigPath() {
        return TextUtils.isEmpty(rootDir) ? "" : rootDir + "/muse/dbchuanqi/black_db_config.txt";
    }

    public String getDbConfigPath() {
        return TextUtils.isEmpty(rootDir) ? "" : rootDir + "/muse/dbchuanqi/db_config.txt";
    }

    public String getMediaInfoDbPath() {
        return TextUtils.isEmpty(rootDir) ? "" : rootDir + "/muse/dbchuanqi/media_info.sqlite";
    }

    public String getDianyinDir() {
        return TextUtils.isEmpty(rootDir) ? "" : rootDir + "/muse/dianyin/";
    }
    public String getWechatDbConfigPath() {
        return TextUtils.isEmpty(rootDir) ? "" : rootDir + "/muse/dbchuanqi/wechat_db_config.txt";
    }

    public String getLskVideoDir() {
        return TextUtils.isEmpty(rootDir) ? "" : rootDir + "/muse/video/lsy/";
    }

    public String getProposeDir() {
        return TextUtils.isEmpty(rootDir) ? "" : rootDir + "/muse/propose/";
    }

    public void setRootDir(String rootDir) { this.rootDir = rootDir; }

    // 获取DbConfig文件路径
    public String getDbConfigFile() {
        return dbConfigPath;
    }

    public String getMediaInfoFile() {
        return mediaInfoDbPath;
    }

    public String getMediaInfoUpdateFile() {
        return mediaInfoUpdatePath;
    }

    public String getConfigDir() {
        return configDir;
    }

    public String getBlackDbConfigFile() {
        return blackDbConfigPath;
    }

    public String getWechatDbConfigFile() {
        return wechatDbConfigPath;
    }

    public String getSingerDir() {
        return TextUtils.isEmpty(rootDir) ? "" : rootDir + "/img/singer/";
    }

    public String getMvPicDir() {
        return TextUtils.isEmpty(rootDir) ? "" : rootDir + "/img/mvpic/";
    }

    public String getSongPicDir() {
        return TextUtils.isEmpty(rootDir) ? "" : rootDir + "/img/mvpic/songpic/";
    }

    public String getRootDir() { return rootDir; }

    public String getUdiskSongDir() {
        return TextUtils.isEmpty(rootDir) ? "" : rootDir + "/muse/video/udisk-song/";
    }

    /**
     * Returns just the relative suffix that getUdiskSongDir appends, independent of rootDir.
     */
    public String getUdiskSongSubPath() {
        return "/muse/video/udisk-song/";
    }

    /**
     * Resolves only when the cache is empty. While rootDir is unset nothing is cached, so the
     * still-empty value, null at start, is returned.
     */
    public synchronized String getVideoDirCached() {
        if (TextUtils.isEmpty(currentVideoDir)) {
           resolveVideoDir();
        }
        return currentVideoDir;
    }

    public final void resolveVideoDir() {
        if (TextUtils.isEmpty(rootDir) ) {
            return;
        }
        // Prefers rootDir + "/video/" when it exists, else uses "/lkvideo/" without checking it.
        // For example, root "/mnt/usb" with no video folder gives "/mnt/usb/lkvideo/".
        if (new File(rootDir + "/video/").exists()) {
            currentVideoDir = rootDir + "/video/";
        } else {
            currentVideoDir = rootDir + "/lkvideo/";
        }
    }
}
