package com.pelmezo.ktv;

/**
 * Files that the song database update works on.
 */
public class DatabasePaths {
    /**
     * The temporary copy of the song database an update writes into.
     */
    public static final String mediaInfoTmpDbPath = StoragePaths.dbDir + "/media_info_tmp.sqlite";

    /**
     * The copy of the song database that the automatic update starts from.
     */
    public static final String mediaInfoAutoUpdateDbPath = StoragePaths.dbDir + "/media_info_auto_update.sqlite";
}
