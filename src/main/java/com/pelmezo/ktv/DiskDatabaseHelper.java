/*
 * Opens the SQLite database for media information at the path given by MediaPaths, using schema
 * version 22038 and empty create, upgrade and downgrade callbacks. A shared helper lives in
 * HelperHolder and is built when that class is first initialized. Building a helper calls
 * CmdlineProxyClient.stopReportLog with the database path and opens the database to create the
 * song index. getDatabase deletes the database and reboots if opening fails, and reinitialize
 * closes the shared helper and replaces it.
 */
package com.pelmezo.ktv;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.annotation.Nullable;

public class DiskDatabaseHelper extends SQLiteOpenHelper{
    @Override
    public void onCreate(SQLiteDatabase db) {

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

    public static DiskDatabaseHelper getInstance(){
            // Touching HelperHolder initializes its static field on first access, so the first
            // call here constructs the helper and opens its database.
            return HelperHolder.getInstance();
    }

    public DiskDatabaseHelper(@Nullable Context context) {
        super(context, MediaPaths.getInstance().getMediaInfoDbPath(), null, 22038);
        CmdlineProxyClient.stopReportLog(MediaPaths.getInstance().getMediaInfoDbPath());
        // getWritableDatabase opens or creates the file during construction, so an open failure
        // surfaces from the constructor, not only from getDatabase.
        SongDbManager.getInstance().createSongIndex(getWritableDatabase());
    }

    /**
     * Returns the writable database; on failure the database file is deleted,
     * a message is shown and a restart is triggered.
     *
     * @return the database, or null on failure
     */
    public SQLiteDatabase getDatabase() {
        try {
            return getWritableDatabase();
        }catch (Exception e){
            e.printStackTrace();
            Logger3.error("DiskDBManager","getDatabase Exception:" + e.getMessage());
            // On failure the database path is deleted recursively, a toast tells the user the song
            // library failed to initialize and will restart, and a reboot is requested.
            DbUtils.deleteRecursive(MediaPaths.getInstance().getMediaInfoDbPath());
            ToastUtils.showMessage(AppContext.getApplication(), "曲库初始化失败,即将重启");
            CmdlineProxyClient.reboot();
        }
        // null reaches the caller only when opening failed and reboot returned.
        return null;
    }

    public void reinitialize()
    {
        // The old helper is closed here. The new one opens its database during construction.
        DiskDatabaseHelper old = HelperHolder.getInstance();
        if (old != null) {
            old.close();
        }
        // The holder is cleared before the new helper is built, so if that constructor throws,
        // getInstance returns null afterwards.
        HelperHolder.setInstance(null);
        HelperHolder.setInstance(new DiskDatabaseHelper(AppContext.getApplication()));
    }

    public static class HelperHolder {
        /**
         * Created with the application context during class initialization; an exception from the
         * constructor here fails HelperHolder's initialization.
         */
        public static DiskDatabaseHelper INSTANCE = new DiskDatabaseHelper(AppContext.getApplication());

        public static DiskDatabaseHelper getInstance() {
            return INSTANCE;
        }

        public static DiskDatabaseHelper setInstance(DiskDatabaseHelper helper) {
            INSTANCE = helper;
            return helper;
        }
    }
}
