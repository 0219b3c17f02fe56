/*
 * SQLiteOpenHelper singleton for a songs_config.sqlite database holding a song_blacklist table,
 * created on first open. Opens are counted in the static openCount: each getReadableDatabase or
 * getWritableDatabase adds one, each close subtracts one, and the connection really closes only
 * when the count reaches zero, so every get needs exactly one matching close.
 */
package com.pelmezo.ktv;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;
import java.util.concurrent.atomic.AtomicInteger;

public class SongsConfigDatabase extends SQLiteOpenHelper {
    public static String createSql;
    public static String dbName = "songs_config.sqlite";
    public static int dbVersion = 1;
    public static AtomicInteger openCount = new AtomicInteger();

    public static class SongsConfigDatabaseHolder {
        /**
         * AppContext must already be set when getInstance is first called, because the instance is
         * built then.
         */
        public static final SongsConfigDatabase instance = new SongsConfigDatabase(AppContext.get().getApplicationContext());

        public static SongsConfigDatabase getInstance() {
            return instance;
        }
    }

    public final void createTables(SQLiteDatabase db) {
        // IF NOT EXISTS keeps a rerun harmless, and the UNIQUE mSongID allows one row per song id.
        createSql = "CREATE TABLE IF NOT EXISTS song_blacklist (mId         INTEGER            PRIMARY KEY AUTOINCREMENT ,mSongID       INTEGER           NOT NULL UNIQUE ,mSongTitle    VARCHAR(50)        ,mCategory    VARCHAR(50)        ,mArtistID       VARCHAR(50)         ,mArtistName    VARCHAR(50)        ,mSongLang            INTEGER          ,mSongOrg             INTEGER        ,mSongAcc            INTEGER           ,mSongVolume        INTEGER        ,mSongPath         VARCHAR(50)            ,mSupportScore        INTEGER           ,languageIntl         VARCHAR(50)           ,mVideoType           VARCHAR(50)    ,addDate            VARCHAR(50)    ,clickNum        INTEGER        ,clickTime        INTEGER       )";
        db.execSQL(createSql);
    }

    public static SongsConfigDatabase getInstance() {
        return SongsConfigDatabaseHolder.getInstance();
    }

    @Override
    public synchronized void close() {
        AppLogger.debug("SongsConfigDatabaseHelper", "close count -> " + openCount.get());
        // Example: two gets then one close leave the count at 1 and the database open; the second
        // close reaches 0 and calls super.close().
        if (openCount.decrementAndGet() == 0) {
            AppLogger.debug("SongsConfigDatabaseHelper", "close at once");
            super.close();
        }
    }

    @Override
    public SQLiteDatabase getReadableDatabase() {
        // The count rises before the open, so an open that throws still leaves it raised.
        openCount.addAndGet(1);
        AppLogger.debug("SongsConfigDatabaseHelper", "getReadableDatabase count -> " + openCount.get());
        return super.getReadableDatabase();
    }

    @Override
    public SQLiteDatabase getWritableDatabase() {
        openCount.addAndGet(1);
        AppLogger.debug("SongsConfigDatabaseHelper",
                "getWritableDatabase count -> " + openCount.get() + " theadName = " + Thread.currentThread().getName());
        return super.getWritableDatabase();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        createTables(db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public SongsConfigDatabase(Context context) {
        super(context, dbName, (SQLiteDatabase.CursorFactory) null, dbVersion);
    }

    static {
        // Runs once at class load, before the holder builds the instance, so the constructor sees
        // the final dbName; off internal storage the file moves under the config directory's db
        // folder, which is created first if missing.
        if (!ServiceLocator.getSettingService().isInternalStorage()) {
            dbName = MediaPaths.getInstance().getConfigDir() + "db/" + dbName;
            if (!new File(MediaPaths.getInstance().getConfigDir() + "db/").exists()) {
                new File(MediaPaths.getInstance().getConfigDir() + "db/").mkdirs();
            }
        }
    }
}
