package com.pelmezo.ktv;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/**
 * Closes cursors and databases that may be null or already closed.
 */
public class CursorUtils {

    public static void close(Cursor cursor) {
        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }
    }

    /**
     * Like close, but an exception from closing is only logged.
     */
    public static void closeQuietly(Cursor cursor) {
        try {
            close(cursor);
        } catch (Exception e) {
            Logger3.errorWithThrowable("CursorUtils", "closeQuietly", e);
        }
    }

    public static void closeQuietly(SQLiteDatabase database) {
        try {
            if (database != null && database.isOpen()) {
                database.close();
            }
        } catch (Exception e) {
            Logger3.errorWithThrowable("CursorUtils", "closeQuietly", e);
        }
    }
}
