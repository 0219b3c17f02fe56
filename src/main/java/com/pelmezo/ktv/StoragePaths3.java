/*
 * Fixed storage paths, built once at class initialization from the roots in StoragePaths2 and, for
 * the two download folders, the app's package name. Because the package name comes from
 * AppContext.getContext() in a static initializer, the context must be available before anything
 * first touches this class.
 */
package com.pelmezo.ktv;

import java.io.File;

public class StoragePaths3 {
    /**
     * Joining the File rootDir with a string uses its toString path, whereas the download folders
     * use getAbsolutePath.
     */
    public static final String cacheDir = StoragePaths2.rootDir + File.separator + "cache";

    /**
     * 搜索命令缓存目录
     */
    public static final String searchBarDir = cacheDir + File.separator + "searchbar" + File.separator;

    /**
     * 应用下载本地地址
     */
    public final static String appMarketDownloadDir = StoragePaths2.rootDir.getAbsolutePath() + "/" + AppContext.getContext().getPackageName() + "/AppMarketDownload";

    /**
     * 第三方APP下载
     */
    public final static String thirdPartyDownloadDir = StoragePaths2.rootDir.getAbsolutePath() + "/" + AppContext.getContext().getPackageName() + "/thirdPartyAppDownload";

    private static final String crashRecordPath = StoragePaths2.crashRecordPath + File.separator + "haveClearCache";

    private static final String crashUploadPath = StoragePaths2.crashRecordPath + File.separator + "haveCrashAfterClearCache";

    /**
     * 皮肤配置文件
     */
    private static final String themeConfigPath = StoragePaths2.skinCachePath + File.separator + "themeconfigjson";

    /**
     * 皮肤目录
     */
    private static final String skinApkPath = StoragePaths2.rootDir.getAbsolutePath() + File.separator + "ThunderSkin" + File.separator + "skin";

    /**
     * 技能json地址
     */
    public static final String skillJsonPath = StoragePaths2.skillPath + File.separator + "skill.json";

    /**
     * 手写
     */
    public static final String handwriteDir = StoragePaths2.rootDir + "/handwrite/";

    public static final String emojiDir = cacheDir + File.separator + "emoji";
    /**
     * Built with a literal forward slash, not File.separator.
     */
    public static final String emojiImgDir = emojiDir + "/img";
}
