package com.pelmezo.ktv;

import java.io.File;

/**
 * The app's data folders, all under StoragePaths2.rootDir on external storage.
 */
public class StoragePaths {
    public static final String root = StoragePaths2.rootDir.getAbsolutePath();
    public static final String rootDir = root;
    public static final String BASE_DIR = root;

    public static final String dataDir = root + File.separator + "data";
    /**
     * The one entry of dataDir that clearing the data keeps.
     */
    public static final String excludeName = "db";
    public static final String dbDir = root + File.separator + "db";
    public static final String dbPath = dbDir + File.separator + "media_info.sqlite";
    public static final String recordDir = root + File.separator + "record";
    public static final String picDir = root + File.separator + "pic";
    public static final String bgPath = picDir + File.separator + "bg.png";
    public static final String bgImageDir = root + File.separator + "bgimage";
    public static final String bgImageFile = bgImageDir + File.separator + "bg.png";
    public static final String tableQueueAudioDir = root + File.separator + "tablequeue" + File.separator + "audio";
    public static final String tableQueueImageDir = root + File.separator + "tablequeue" + File.separator + "image";
    public static final String sdCardAudioDir = root + File.separator + "mp3";
    public static final String fireResourcePath = root + File.separator + "fire";
    public static final String FIRE_VIDEO_PATH = fireResourcePath + File.separator + "fire.mp4";
    public static final String updateDir = root + File.separator + "update";
    public static final String autoUpdateTempPath = updateDir + File.separator + "temp";
    public static final String APK_DIR = root + File.separator + "apk";
}
