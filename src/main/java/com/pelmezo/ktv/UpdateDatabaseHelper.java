/*
 * SQLite store of software update records in table_software_update_info, one row per VERSION value
 * because that column is UNIQUE. saveUpdateInfo writes rows, setInstallable flags them and
 * updateDownloadProgress records progress. The readers return the newest APP version, the newest
 * OS version string, or a ClientConfig rebuilt from a row. Each query method is synchronized,
 * opens a handle and closes it in finally, so one call cannot close the database while another is
 * using it. Exceptions are caught and printed, and callers get false, -1 or null instead.
 */
package com.pelmezo.ktv;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;

public class UpdateDatabaseHelper extends SQLiteOpenHelper {

    public UpdateDatabaseHelper(Context context) {
        // Database file updateDatabase at schema version 7; onCreate builds the table on first
        // open.
        super(context, "updateDatabase", null, 7);
    }

    /**
     * Returns true only when the insert produced a row id; any exception or failed insert gives
     * false.
     */
    public synchronized boolean saveUpdateInfo(final ClientConfig clientConfig) {
        SQLiteDatabase db = null;
        try {
            db = getWritableDatabase();
            // Device key fills TYPE and region fills VERSION. A matching row is deleted before
            // the insert.
            Cursor cursor = db.rawQuery("  select COUNT(*) from table_software_update_info where TYPE = ? and VERSION = ? ", new String[]{clientConfig.getDeviceKey(), clientConfig.getRegion()});
            // COUNT(*) always yields one row, so count is the number of rows matching both values.
            int count = 0;
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                count = cursor.getInt(0);
            }
            cursor.close();
            if (count != 0) {
                db.delete("table_software_update_info", "TYPE = ? and VERSION = ?", new String[]{clientConfig.getDeviceKey(), clientConfig.getRegion()});
            }

            // Only TYPE, VERSION and DOWNLOAD_URL are filled. INSTALLED and COULD_INSTALLED start
            // at 0, and the path and progress columns stay null until updateDownloadProgress sets
            // them.
            ContentValues cv = new ContentValues();
            cv.put("TYPE", clientConfig.getDeviceKey());
            cv.put("VERSION ", clientConfig.getRegion());
            cv.put("DOWNLOAD_URL ", clientConfig.getAuthToken());
            // insert returns -1 when, for instance, VERSION already exists under a different TYPE.
            // The delete above removes only rows matching both columns, so the UNIQUE constraint
            // still rejects the row.
            long rowId = db.insert("table_software_update_info", null, cv);

            if (rowId > -1) {
                return true;
            }

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (db != null && db.isOpen()) {
                db.close();
            }
        }
        return false;
    }
    /**
     * Returns the highest numeric VERSION among rows of TYPE 'APP', or -1 when there is none, the
     * value is not positive, or the query fails.
     */
    public synchronized int getLatestAppVersion() {
        SQLiteDatabase db = null;
        try {

            db = getReadableDatabase();
            // Casting VERSION to INTEGER sorts numerically. With rows "9" and "10", text order
            // would put "9" first; the cast puts 10 first.
            Cursor cursor = db.rawQuery(" select VERSION from  table_software_update_info where TYPE = ? order by cast(table_software_update_info.VERSION as INTEGER)  DESC limit   1", new String[]{"APP"});

            int version = -1;
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                // Text with no leading number reads back as 0, which the check below turns into
                // -1.
                version = cursor.getInt(0);
            }
            cursor.close();
            if (version > 0) {
                return version;
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (db != null && db.isOpen()) {
                db.close();
            }
        }
        return -1;
    }

    /**
     * Returns the VERSION of the OS row with the highest _ID, chosen by insertion order rather
     * than by version value. Gives null when there is no such row or the query fails.
     */
    public synchronized String getOsVersion() {
        String osVersion = null;
        SQLiteDatabase db = null;
        try {
            db = getReadableDatabase();
            Cursor cursor = db.rawQuery(" select VERSION from  table_software_update_info where TYPE = ? order by table_software_update_info._ID  DESC limit   1", new String[]{"OS"});
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                osVersion = cursor.getString(0);
            }
            cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (db != null && db.isOpen()) {
                db.close();
            }
        }
        return osVersion;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // VERSION is UNIQUE across all types, so one version string cannot be stored under two
        // TYPE values.
        db.execSQL("CREATE TABLE table_software_update_info ( _ID INTEGER PRIMARY KEY ,"
                + "TYPE TEXT ,"
                + "VERSION TEXT UNIQUE,"
                + "LOCAL_PATH TEXT , "
                + "DOWNLOAD_URL TEXT,"
                + "DOWNLOAD_TOTAL INTEGER ,"
                + "DOWNLOAD_CURRENT INTEGER, "
                + "DOWNLOAD_TIME TEXT ,"
                + "INSTALLED INTEGER DEFAULT 0 ,"
                + "COULD_INSTALLED INTEGER DEFAULT 0 ,"
                + "MD5 TEXT "
                + ");");
    }

    /**
     * Picks the newest row, by highest _ID, of the given TYPE whose COULD_INSTALLED is at least 1.
     * Returns null when none matches or on error.
     */
    public synchronized ClientConfig findInstallableByType(String type) {
        ClientConfig config = null;
        SQLiteDatabase db = null;
        try {
            db = getReadableDatabase();
            Cursor cursor = db.rawQuery(" select * from  table_software_update_info where TYPE=?  and COULD_INSTALLED >= 1 order by table_software_update_info._ID DESC limit 1 ", new String[]{type});

            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                String typeInfo = cursor.getString(cursor.getColumnIndex("TYPE"));
                // Columns map onto ClientConfig as VERSION to region, DOWNLOAD_URL to authToken,
                // LOCAL_PATH to sessionId, DOWNLOAD_CURRENT to startTime, DOWNLOAD_TOTAL to
                // endTime and MD5 to accountId. saveUpdateInfo writes region and authToken into
                // the same columns.
                config = new ClientConfig(typeInfo);
                config.setRegion(cursor.getString(cursor.getColumnIndex("VERSION")));
                config.setAuthToken(cursor.getString(cursor.getColumnIndex("DOWNLOAD_URL")));
                config.setSessionId(cursor.getString(cursor.getColumnIndex("LOCAL_PATH")));
                config.setStartTime(cursor.getInt(cursor.getColumnIndex("DOWNLOAD_CURRENT")));
                config.setEndTime(cursor.getInt(cursor.getColumnIndex("DOWNLOAD_TOTAL")));
                config.setAccountId(cursor.getString(cursor.getColumnIndex("MD5")));
                // The query already requires COULD_INSTALLED >= 1, so debug is true for every
                // config returned here.
                config.setDebug(cursor.getInt(cursor.getColumnIndex("COULD_INSTALLED")) >= 1);
            }
            cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (db != null && db.isOpen()) {
                db.close();
            }
        }
        return config;
    }

    /**
     * Returns true only when a row with both TYPE and VERSION matched; no match or an error gives
     * false.
     */
    public synchronized boolean setInstallable(String type, String version, boolean installable) {
        SQLiteDatabase db = null;
        try {
            db = getWritableDatabase();
            ContentValues cv = new ContentValues();
            // ContentValues stores the boolean as 1 or 0, which findInstallableByType tests with
            // >= 1.
            cv.put("COULD_INSTALLED", installable);
            long updatedRows = db.update("table_software_update_info", cv, "TYPE  =? and VERSION = ?", new String[]{type, String.valueOf(version)});
            if (updatedRows > 0) {
                return true;
            }

            return false;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (db != null && db.isOpen()) {
                db.close();
            }
        }
        return false;
    }

    /**
     * 更新下载进度
     */
    public synchronized boolean updateDownloadProgress(String version, String localPath, long current, long total) {
        SQLiteDatabase db = null;
        try {
            db = getWritableDatabase();
            ContentValues cv = new ContentValues();
            if (!TextUtils.isEmpty(localPath)) {
                cv.put("LOCAL_PATH", localPath);
            }
            // The values go in as text, and INTEGER column affinity stores numeric text as
            // integers: current 512 and total 2048 are stored as 512 and 2048. The readers use
            // getInt, which keeps only 32 bits, so values above 2147483647 do not read back
            // intact.
            cv.put("DOWNLOAD_CURRENT", String.valueOf(current));
            cv.put("DOWNLOAD_TOTAL", String.valueOf(total));
            long updatedRows = db.update("table_software_update_info", cv, " VERSION = ?", new String[]{String.valueOf(version)});
            if (updatedRows > 0) {
                return true;
            }

            return false;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (db != null && db.isOpen()) {
                db.close();
            }
        }
        return false;
    }

    /**
     * 根据版本号返回具体更新信息
     */
    public synchronized ClientConfig findByVersion(String version) {
        ClientConfig config = null;
        SQLiteDatabase db = null;
        try {
            db = getReadableDatabase();
            Cursor cursor = db.rawQuery(" select * from  table_software_update_info where VERSION = ?", new String[]{version});
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                String type = cursor.getString(cursor.getColumnIndex("TYPE"));
                config = new ClientConfig(type);
                // region takes the argument itself, which equals the stored VERSION of the matched
                // row.
                config.setRegion(version);
                config.setAuthToken(cursor.getString(cursor.getColumnIndex("DOWNLOAD_URL")));
                config.setSessionId(cursor.getString(cursor.getColumnIndex("LOCAL_PATH")));
                config.setStartTime(cursor.getInt(cursor.getColumnIndex("DOWNLOAD_CURRENT")));
                config.setEndTime(cursor.getInt(cursor.getColumnIndex("DOWNLOAD_TOTAL")));
            }
            cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (db != null && db.isOpen()) {
                db.close();
            }
        }
        return config;
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }
}
