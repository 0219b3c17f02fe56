/*
 * Creates and migrates the SQLite database Songs_db.db, which holds six tables: disk and NAS
 * shuffle lists, collections, selected songs, table_singed_song and records. A fresh install
 * builds every table in onCreate. An older database is brought up to DATABASE_VERSION one step per
 * version in onUpgrade, and a downgrade drops all six tables and rebuilds them empty. Every CREATE
 * uses IF NOT EXISTS, so running a create step against an existing table does nothing.
 */
package com.pelmezo.ktv;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class SongsDatabaseHelper extends SQLiteOpenHelper {

    /**
     * Passed to SQLiteOpenHelper in the constructor: raising it makes Android call onUpgrade on
     * existing databases, and lowering it triggers onDowngrade. It is not final, so a change made
     * before the first getInstance call would take effect.
     */
    public static int DATABASE_VERSION = 5;
    /**
     * volatile lets the double-checked locking in getInstance publish a fully constructed helper
     * to other threads.
     */
    public static volatile SongsDatabaseHelper instance;
    /**
     * Scratch holder for the statement being built; each create method overwrites it just before
     * execSQL, so it keeps only the most recent statement.
     */
    public static String createSql;

    public SongsDatabaseHelper(Context context) {
        super(context, "Songs_db.db", null, DATABASE_VERSION);
    }

    /**
     * The Context from the first call is kept for the life of the process, and contexts passed
     * later are ignored. The null check, the lock and the re-check stop two threads from each
     * creating a helper.
     */
    public static SongsDatabaseHelper getInstance(Context context) {
        if (instance == null) {
            synchronized (SongsDatabaseHelper.class) {
                if (instance == null) {
                    instance = new SongsDatabaseHelper(context);
                }
            }
        }
        return instance;
    }

    /**
     * Android calls this only when the database file does not exist yet. Both shuffle tables are
     * created only here, since no upgrade step creates them.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        // 创建本地盘对应的歌曲存储表
        createSql = "CREATE TABLE IF NOT EXISTS shufflingSongs_disk (" +
                "mId         INTEGER            PRIMARY KEY AUTOINCREMENT " +
                ",mSongID       INTEGER          NOT NULL UNIQUE " +
                ",mSongTitle    VARCHAR(50)        " +
                ",mArtistName    VARCHAR(50)        " +
                ",mArtistID       VARCHAR(50)         " +
                ",mSongPath        INTEGER           " +
                ",mSongVolume        INTEGER        " +
                ",mSongAcc            INTEGER           " +
                ",mSongOrg             INTEGER        " +
                ",mSongLang            INTEGER          " +
                ",mSongLangName        VARCHAR(50)        " +
                ",mVideoType           VARCHAR(50)    " +
                ",mSongSource           VARCHAR(50)     " +
                ",mImageResourceId       VARCHAR(50)        " +
                ",mRecommended        INTEGER         " +
                ",mSongType       VARCHAR(50)        " +
                ",mCategory        VARCHAR(50)        " +
                ")";
        db.execSQL(createSql);
        // 创建网盘对应的歌曲存储表
        createSql = "CREATE TABLE IF NOT EXISTS shufflingSongs_nas (" +
                "mId         INTEGER            PRIMARY KEY AUTOINCREMENT " +
                ",mSongID       INTEGER           NOT NULL UNIQUE " +
                ",mSongTitle    VARCHAR(50)        " +
                ",mArtistName    VARCHAR(50)        " +
                ",mArtistID       VARCHAR(50)         " +
                ",mSongPath         VARCHAR(50)            " +
                ",mSongVolume        INTEGER        " +
                ",mSongAcc            INTEGER           " +
                ",mSongOrg             INTEGER        " +
                ",mSongLang            INTEGER          " +
                ",mSongLangName        VARCHAR(50)        " +
                ",mVideoType           VARCHAR(50)    " +
                ",mSongSource           VARCHAR(50)     " +
                ",mImageResourceId       VARCHAR(50)        " +
                ",mRecommended        INTEGER         " +
                ",mSongType       VARCHAR(50)        " +
                ",mCategory        VARCHAR(50)        " +
                ")";
        // The NAS table matches the disk table column for column except mSongPath, which is
        // declared VARCHAR(50) here and INTEGER in the disk table.
        db.execSQL(createSql);
        // Using the same helpers as the upgrade steps gives a new install the same tables as a
        // fully upgraded database.
        createCollectionsSongTable(db);
        createSelectedSongTable(db);
        createSignedSongTable(db);
        createRecordTable(db);
    }

    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Tables are dropped before onCreate runs, since IF NOT EXISTS would otherwise keep the
        // old tables and their rows.
        db.execSQL("DROP TABLE IF EXISTS shufflingSongs_disk");
        db.execSQL("DROP TABLE IF EXISTS shufflingSongs_nas");
        db.execSQL("DROP TABLE IF EXISTS table_collectionsSongs");
        db.execSQL("DROP TABLE IF EXISTS table_selected_song");
        db.execSQL("DROP TABLE IF EXISTS table_singed_song");
        db.execSQL("DROP TABLE IF EXISTS table_record");
        onCreate(db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Step i moves the schema from version i to i+1. For example, 2 to 5 runs steps 2, 3 and
        // 4, adding the selected, signed and record tables; 1 to 5 also adds the collections table
        // at step 1.
        for (int i = oldVersion; i < newVersion; i++) {
            upgradeStep(db, i);
        }

    }

    public final void upgradeStep(SQLiteDatabase db, int step) {
        switch (step) {
            case 1:
                createCollectionsSongTable(db);
                break;
            // Moving from version 2 to 3 changes no table here.
            case 2:
                break;
            case 3:
                createSelectedSongTable(db);
                createSignedSongTable(db);
                break;
            case 4:
                createRecordTable(db);
                break;

            // Any step outside 1 to 4, including 0, changes nothing.
            default:
                break;
        }
    }

    /**
     * mSongID is NOT NULL UNIQUE, so inserting a song that is already present fails unless the
     * insert resolves the conflict.
     */
    public final void createCollectionsSongTable(SQLiteDatabase db) {
        // 创建收藏歌曲存储表
        createSql = "CREATE TABLE IF NOT EXISTS table_collectionsSongs (" +
                "mId         INTEGER            PRIMARY KEY AUTOINCREMENT " +
                ",mSongID       INTEGER           NOT NULL UNIQUE " +
                ",mSongTitle    VARCHAR(50)        " +
                ",mCategory    VARCHAR(50)        " +
                ",mArtistID       VARCHAR(50)         " +
                ",mArtistName    VARCHAR(50)        " +
                ",mSongLang            INTEGER          " +
                ",mSongOrg             INTEGER        " +
                ",mSongAcc            INTEGER           " +
                ",mSongVolume        INTEGER        " +
                ",mSongPath         VARCHAR(50)            " +
                ",mSupportScore        INTEGER           " +
                ",languageIntl         VARCHAR(50)           " +
                ",mVideoType           VARCHAR(50)    " +
                ",addDate            VARCHAR(50)    " +
                ",clickNum        INTEGER        " +
                ",clickTime        INTEGER       " +
                ")";
        db.execSQL(createSql);

    }

    /**
     * Uses the same columns as table_collectionsSongs, and mSongID is UNIQUE here too, so each
     * song appears at most once.
     */
    public final void createSelectedSongTable(SQLiteDatabase db) {
        // 创建已点歌曲存储表
        createSql = "CREATE TABLE IF NOT EXISTS table_selected_song (" +
                "mId         INTEGER            PRIMARY KEY AUTOINCREMENT " +
                ",mSongID       INTEGER           NOT NULL UNIQUE " +
                ",mSongTitle    VARCHAR(50)        " +
                ",mCategory    VARCHAR(50)        " +
                ",mArtistID       VARCHAR(50)         " +
                ",mArtistName    VARCHAR(50)        " +
                ",mSongLang            INTEGER          " +
                ",mSongOrg             INTEGER        " +
                ",mSongAcc            INTEGER           " +
                ",mSongVolume        INTEGER        " +
                ",mSongPath         VARCHAR(50)            " +
                ",mSupportScore        INTEGER           " +
                ",languageIntl         VARCHAR(50)           " +
                ",mVideoType           VARCHAR(50)    " +
                ",addDate            VARCHAR(50)    " +
                ",clickNum        INTEGER        " +
                ",clickTime        INTEGER       " +
                ")";
        db.execSQL(createSql);

    }

    /**
     * Same layout again, created in the same upgrade step 3 as table_selected_song.
     */
    public final void createSignedSongTable(SQLiteDatabase db) {
        // 创建已唱歌曲存储表
        createSql = "CREATE TABLE IF NOT EXISTS table_singed_song (" +
                "mId         INTEGER            PRIMARY KEY AUTOINCREMENT " +
                ",mSongID       INTEGER           NOT NULL UNIQUE " +
                ",mSongTitle    VARCHAR(50)        " +
                ",mCategory    VARCHAR(50)        " +
                ",mArtistID       VARCHAR(50)         " +
                ",mArtistName    VARCHAR(50)        " +
                ",mSongLang            INTEGER          " +
                ",mSongOrg             INTEGER        " +
                ",mSongAcc            INTEGER           " +
                ",mSongVolume        INTEGER        " +
                ",mSongPath         VARCHAR(50)            " +
                ",mSupportScore        INTEGER           " +
                ",languageIntl         VARCHAR(50)           " +
                ",mVideoType           VARCHAR(50)    " +
                ",addDate            VARCHAR(50)    " +
                ",clickNum        INTEGER        " +
                ",clickTime        INTEGER       " +
                ")";
        db.execSQL(createSql);

    }

    /**
     * Record rows have their own layout, with storage type, duration, save time, upload, score and
     * state columns alongside the song fields.
     */
    public final void createRecordTable(SQLiteDatabase db) {

        // 创建记录数据表
        createSql = "CREATE TABLE IF NOT EXISTS table_record (" +
                "mId         INTEGER            PRIMARY KEY AUTOINCREMENT " +
                ",mSongID       INTEGER           NOT NULL UNIQUE " +
                ",mSongTitle    VARCHAR(50)        " +
                ",mStorageType        INTEGER        " +
                ",mDuration        VARCHAR(50)        " +
                ",mSaveTime        VARCHAR(50)        " +
                ",mUploaded        INTEGER        " +
                ",mArtistName        VARCHAR(50)        " +
                ",mSongVolume        INTEGER        " +
                ",mSongAcc        INTEGER        " +
                ",mSongOrg        INTEGER        " +
                ",mSongPath        VARCHAR(50)        " +
                ",mSongLangName        VARCHAR(50)        " +
                ",mScore        VARCHAR(50)        " +
                ",mIsReading        INTEGER        " +
                ",mCategory        VARCHAR(50)        " +
                ",mLocalFileName        VARCHAR(50)        " +
                ",mState        INTEGER       " +
                ")";
        db.execSQL(createSql);

    }
}
