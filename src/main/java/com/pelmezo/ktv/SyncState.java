package com.pelmezo.ktv;

/**
 * Which song library the stored copies were last synced with. The library's identifier is its
 * songVersion (db_update_info); each sync (song paths to the disk, the blacklists, the WeChat
 * songs) stores the identifier it ran with, and runs again only when the library changed.
 */
public class SyncState {
    public static final String KEY_DATABASE = "sync_database_identifier";
    public static final String KEY_BLACK = "sync_black_identifier";
    public static final String KEY_WEIXIN = "sync_weixin_identifier";

    public static String identifier;

    /**
     * Reads the library's identifier once, before the syncs of a start.
     */
    public static void prepare() {
        identifier = String.valueOf(SongDatabase.getDbUpdateInfo().get("songVersion"));
    }

    public static void clearCache() {
        identifier = null;
    }

    public static String currentIdentifier() {
        if (identifier == null) {
            prepare();
        }
        return identifier;
    }

    public static boolean isSame(String key) {
        return currentIdentifier().equals(KvStore.getInstance().getPreferences().getString(key, ""));
    }

    public static boolean isDatabaseIdentifierSame() {
        return isSame(KEY_DATABASE);
    }

    public static void updateDatabaseIdentifier() {
        KvStore.getInstance().put(KEY_DATABASE, currentIdentifier());
    }

    public static boolean isBlackIdentifierSame() {
        return isSame(KEY_BLACK);
    }

    public static void updateBlackIdentifier() {
        KvStore.getInstance().put(KEY_BLACK, currentIdentifier());
    }

    public static boolean isWeixinIdentifierSame() {
        return isSame(KEY_WEIXIN);
    }

    public static void updateWeixinIdentifier() {
        KvStore.getInstance().put(KEY_WEIXIN, currentIdentifier());
    }

    /**
     * Forgets every sync, so the next start runs them all.
     */
    public static void reset() {
        KvStore.getInstance().put(KEY_DATABASE, "");
        KvStore.getInstance().put(KEY_BLACK, "");
        KvStore.getInstance().put(KEY_WEIXIN, "");
        clearCache();
    }
}
