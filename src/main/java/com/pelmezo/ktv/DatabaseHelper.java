/*
 * Holds one process-wide SQLiteOpenHelper for the database file that MediaPaths names. Its create,
 * upgrade and downgrade hooks are empty, so opening the file never creates or migrates tables. The
 * shared helper is built when InstanceHolder is first used, and resetInstance can swap it for a
 * new one.
 */
package com.pelmezo.ktv;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.annotation.Nullable;

public class DatabaseHelper extends SQLiteOpenHelper {
    public static class InstanceHolder{
        /**
         * Built when InstanceHolder is first initialized, so AppContext must already hold a
         * context by then.
         */
        public static DatabaseHelper instance = new DatabaseHelper(AppContext.getContext());

        public static DatabaseHelper getInstance() {
            return instance;
        }

        public static DatabaseHelper setInstance(DatabaseHelper instance) {
            InstanceHolder.instance = instance;
            return instance;
        }
    }
    public static DatabaseHelper getInstance()
    {
        return InstanceHolder.getInstance();
    }
    public SQLiteDatabase getWritableDb()
    {
        return this.getWritableDatabase();
    }
    public void resetInstance()
    {
        InstanceHolder.setInstance(null);
        // Builds a new helper, which runs the constructor's chmod on the database file again.
        InstanceHolder.setInstance(new DatabaseHelper(AppContext.getContext()));
    }

    public DatabaseHelper(@Nullable Context context) {
        // No cursor factory is passed. 22048 is the schema version that SQLiteOpenHelper compares
        // with the file's stored version to choose onUpgrade or onDowngrade.
        super(context, MediaPaths.getInstance().getMediaInfoUpdateFile(), null, 22048);
        // Runs chmod 660 as root through CmdlineProxyClient, giving owner and group read and write
        // access to the database file.
        CmdlineProxyClient.submitAsRoot("chmod 660 " + MediaPaths.getInstance().getMediaInfoUpdateFile());
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {

    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {

    }

    /**
     * Left empty so that opening a file with a version newer than 22048 does not throw, which
     * SQLiteOpenHelper does by default.
     */
    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion)
    {

    }
}
