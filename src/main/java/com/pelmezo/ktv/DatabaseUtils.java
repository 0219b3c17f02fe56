/*
 * Static SQLite helpers: reading a database file's stored version, finding a table whose name
 * starts with song_hot_local, and joining values into comma-separated text for SQL clauses. Each
 * method stands alone. Errors are printed and replaced by a fallback result instead of being
 * thrown.
 */
package com.pelmezo.ktv;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class DatabaseUtils {

    /**
     * 获取数据库版本号
     */
    public static int getDatabaseVersion(String path) {
        // Stays -1 when opening the file or reading its version throws; try-with-resources closes
        // the database either way.
        int version = -1;
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.OPEN_READWRITE)) {
            if (db != null) {
                version = db.getVersion();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return version;
    }


    public static List<String> queryTableNames(SQLiteDatabase database) {
        List<String> lastTables = new ArrayList<>();
        Cursor cursor = null;
        try {
            // limit 0, 1 returns at most one row, so the list holds zero or one name; in LIKE the
            // underscore matches any single character.
            cursor = database.rawQuery("select name from sqlite_master WHERE type='table' AND name like 'song_hot_local%' limit 0, 1", null);
            while (cursor != null && cursor.moveToNext()) {
                lastTables.add(cursor.getString(0));
            }
        } catch (Exception exc) {
            exc.printStackTrace();
        } finally {
            CursorUtils.close(cursor);
        }
        return lastTables;
    }
    public static <E> String joinWithParens(List<E> ids) {
        StringBuilder sb = new StringBuilder("(");
        for (E id : ids) {
            sb.append(id).append(",");
        }
        // Example: [3, 7] yields "(3,7) " with a trailing space, ready to follow IN.
        if (sb.length() > 1) {
            sb.deleteCharAt(sb.length() - 1);
            sb.append(") ");
        }
        return sb.toString();
    }

    public static <E> String joinElements(Collection<E> collection) {
        StringBuilder sb = new StringBuilder();
        for (E element : collection) {
            sb.append(element).append(",");
        }
        int length = sb.length();
        // Example: [1, 2] yields "1,2", and an empty collection yields an empty string.
        if (length > 1) {
            sb.deleteCharAt(length - 1);
        }

        return sb.toString();
    }

}
