/*
 * Base class for helpers that each work on one SQLite song table, whose name a subclass supplies
 * through getTableName2 and which is read once in the constructor. Each query method opens the
 * writable database from SongsDatabaseHelper on first use and keeps it in the database field, so
 * later calls reuse it. Rows are looked up or deleted by the mSongID column, and rows that are
 * read are turned into Song objects by toSong. Errors are printed and swallowed, so callers get
 * false or a possibly partial list instead of an exception.
 */
package com.pelmezo.ktv;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.syrilor.ktv.feature.entity.Song;

import java.util.ArrayList;

public abstract class AbstractDbHelper {
    public SQLiteDatabase database;

    public final String tableName;
    public Context context;

    public AbstractDbHelper(Context context) {
        this.context = context;
        // getTableName2 runs from this constructor before any subclass field initialisers have
        // run, so an override must not depend on subclass instance state.
        this.tableName = getTableName2();
        // An empty name is only logged and construction still succeeds; later queries would then
        // concatenate that name into their SQL.
        if (StringUtils4.isEmpty(this.tableName)) {
            AppLogger.debug("AbstractDBHelper", "the mTableName is null, subclass must override getTableName()");
        }
    }

    /**
     * 曲库中是否存在歌曲
     *
     * @param songId
     * @return
     */
    public boolean hasSong(int songId) {
        String sql = "select * from " + tableName + " where mSongID=?";
        Cursor cursor = null;
        boolean ret = false;
        try {
            if (database == null) database = SongsDatabaseHelper.getInstance(context).getWritableDatabase();

            // songId goes in as a bind argument, while tableName is concatenated into the SQL
            // text.
            cursor = database.rawQuery(sql, new String[]{"" + songId});
            // The loop breaks on its first pass, so it acts as a single check: moveToFirst
            // returning true means at least one row matched.
            while (cursor != null && cursor.moveToFirst()) {
                ret = true;
                break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return ret;
    }

    /**
     * 删除歌
     *
     * @param songId
     * @return
     */
    public boolean deleteSong(int songId) {
        String sql = "delete from " + tableName + " where mSongID = ?";
        boolean ret = true;
        try {
            if (database == null) {
                database = SongsDatabaseHelper.getInstance(context).getWritableDatabase();
            }
            // execSQL returns nothing, so ret stays true even when no row had this id; ret is
            // false only when an exception is thrown.
            database.execSQL(sql, new Object[]{songId});
        } catch (Exception e) {
            e.printStackTrace();
            ret = false;
        }

        return ret;
    }

    /**
     * 获取mTableName内所有歌曲
     *
     * @return
     */
    public ArrayList<Song> getAllSongs() {
        ArrayList<Song> listSong = new ArrayList<>();
        String sql = "select * from " + tableName + " ";

        Cursor cursor = null;
        try {
            if (database == null) {
                database = SongsDatabaseHelper.getInstance(context).getWritableDatabase();
            }
            cursor = database.rawQuery(sql, null);
            if (cursor != null) {
                // A new cursor starts before the first row, so moveToNext visits every row; an
                // exception part way through keeps the songs already added in the returned list.
                while (cursor.moveToNext()) {
                    listSong.add(toSong(cursor));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return listSong;
    }

    /**
     * Cursor内取得song属性然后赋给Song
     *
     * @param cursor
     * @return
     */
    public final Song toSong(Cursor cursor) {
        // Every column is looked up by name on a cursor built from select *, so the table must
        // contain all sixteen of these columns.
        int songId = cursor.getInt(cursor.getColumnIndex("mSongID"));
        String songTitle = cursor.getString(cursor.getColumnIndex("mSongTitle"));
        String cat = cursor.getString(cursor.getColumnIndex("mCategory"));
        String artistId = cursor.getString(cursor.getColumnIndex("mArtistID"));
        String artistName = cursor.getString(cursor.getColumnIndex("mArtistName"));
        int lang = cursor.getInt(cursor.getColumnIndex("mSongLang"));
        int isOrigin = cursor.getInt(cursor.getColumnIndex("mSongOrg"));
        int songAcc = cursor.getInt(cursor.getColumnIndex("mSongAcc"));
        int songVolume = cursor.getInt(cursor.getColumnIndex("mSongVolume"));
        String songPath = cursor.getString(cursor.getColumnIndex("mSongPath"));
        // hasScore is true only when mSupportScore holds 0; for example, a stored 1 gives false.
        boolean hasScore = cursor.getInt(cursor.getColumnIndex("mSupportScore")) == 0;
        String mLanguageIntl = cursor.getString(cursor.getColumnIndex("languageIntl"));
        String mVideoType = cursor.getString(cursor.getColumnIndex("mVideoType"));
        String addDate = cursor.getString(cursor.getColumnIndex("addDate"));
        int mClickNum = cursor.getInt(cursor.getColumnIndex("clickNum"));
        int mClickTime = cursor.getInt(cursor.getColumnIndex("clickTime"));
        return new Song(songId, songTitle, cat, artistId, artistName, lang, isOrigin, songAcc,
                songVolume, songPath, hasScore, mLanguageIntl, mVideoType, addDate, mClickNum,
                mClickTime);
    }

    /**
     * 此处让子类覆盖
     *
     * @return 表名
     */
    public abstract String getTableName2();
}
