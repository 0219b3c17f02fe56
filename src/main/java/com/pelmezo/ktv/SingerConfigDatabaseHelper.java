/*
 * SQLite helper for a singer blacklist table, shared as a lazily created singleton bound to the
 * application context. When settings report that internal storage is not used, the static
 * initializer moves the database file into a db/ folder under the config directory and creates
 * that folder if needed. Every getReadableDatabase or getWritableDatabase call raises a shared
 * counter. close lowers the counter and only closes the helper once it reaches zero, so each open
 * must be paired with exactly one close.
 */
package com.pelmezo.ktv;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;
import java.util.concurrent.atomic.AtomicInteger;

public class SingerConfigDatabaseHelper extends SQLiteOpenHelper {

    public static String DB_NAME = "sings_config.sqlite";
    public static int DB_VERSION = 1;

    static {
        if (!ServiceLocator.getSettingService().isInternalStorage()) {
            DB_NAME = MediaPaths.getInstance().getConfigDir() + "db/" + DB_NAME;
            if (!new File(MediaPaths.getInstance().getConfigDir() + "db/").exists()) {
                new File(MediaPaths.getInstance().getConfigDir() + "db/").mkdirs();
            }
        }
    }

    public static String CREATE_TABLE_SQL = null;

    public static SingerConfigDatabaseHelper getInstance() {
        return Holder.getInstance();
    }

    public static class Holder {

        public static final SingerConfigDatabaseHelper INSTANCE = new SingerConfigDatabaseHelper(AppContext.getInstance().getApplicationContext());

        public static SingerConfigDatabaseHelper getInstance() {
            return INSTANCE;
        }
    }

    /**
     * Static, so it counts outstanding opens across all threads and instances.
     */
    public static AtomicInteger openCount = new AtomicInteger();

    public SingerConfigDatabaseHelper(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        createTable(sqLiteDatabase);
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {

    }

    public final void createTable(SQLiteDatabase sqLiteDatabase) {
        // IF NOT EXISTS makes repeated calls harmless. Because singerID is UNIQUE, inserting the
        // same singer twice fails under SQLite's default conflict handling.
        CREATE_TABLE_SQL = "CREATE TABLE IF NOT EXISTS singer_blacklist (" +
                //编号ID
                "mId         INTEGER            PRIMARY KEY AUTOINCREMENT ," +
                "singerID       INTEGER           NOT NULL UNIQUE ," +
                "singerName    VARCHAR(50)        ," +
                "firstLetter              VARCHAR(50)        ," +
                "pinyin              VARCHAR(50)        ," +
                "singerType    VARCHAR(50)        ," +
                "singerForms    VARCHAR(50)        ," +
                "singerImg            VARCHAR(50)          ," +
                "addDate              VARCHAR(50)        ," +
                "clickNum        INTEGER)";

        sqLiteDatabase.execSQL(CREATE_TABLE_SQL);
    }

    @Override
    public synchronized void close() {
        AppLogger.debug("SingerConfigDatabaseHelper", "close count -> " + openCount.get());
        // Example: after two getWritableDatabase calls the count is 2. The first close lowers it
        // to 1 and keeps the connection open; the second lowers it to 0 and closes it.
        if (openCount.decrementAndGet() == 0) {
            AppLogger.debug("SingerConfigDatabaseHelper", "close at once");
            super.close();
        }
    }

    @Override
    public SQLiteDatabase getReadableDatabase() {
        // Incremented before delegating to the parent helper; each call here needs a matching
        // close.
        openCount.addAndGet(1);
        AppLogger.debug("SingerConfigDatabaseHelper", "getReadableDatabase count -> " + openCount.get());
        return super.getReadableDatabase();
    }

    @Override
    public SQLiteDatabase getWritableDatabase() {
        openCount.addAndGet(1);
        AppLogger.debug("SingerConfigDatabaseHelper", "getWritableDatabase count -> " + openCount.get() + " theadName = " + Thread.currentThread().getName());
        return super.getWritableDatabase();
    }
}
