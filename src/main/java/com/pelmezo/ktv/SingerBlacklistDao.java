/*
 * Manages a singer blacklist stored in the singer_blacklist table of SingerConfigDatabaseHelper's
 * database. Blocked member IDs are mirrored in the blockedIds set, and each change is pushed to
 * the song storage service and to SongBlacklist song statuses, using 1 for blocked and 0 for
 * unblocked. Single add and remove update the storage service and songs first, then the table, and
 * change blockedIds only when every step succeeds. Most methods close the shared helper when done,
 * so each one fetches the database again through getWritableDatabase.
 */
package com.pelmezo.ktv;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import com.syrilor.ktv.feature.entity.Artist;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;

public class SingerBlacklistDao {

    public static SingerBlacklistDao instance;
    /**
     * Filled only by getBlacklist and addToBlacklist. IDs added through addAllToBlacklist appear
     * here only after the next getBlacklist call.
     */
    public final CopyOnWriteArraySet<Integer> blockedIds = new CopyOnWriteArraySet<>();

    public static SingerBlacklistDao getInstance() {
        if (instance == null) {
            synchronized (SingerBlacklistDao.class) {
                if (instance == null) {
                    instance = new SingerBlacklistDao();
                }
            }
        }
        return instance;
    }

    /**
     * Inserts each row and sets that artist's songs to 1 inside one transaction, then sends all
     * IDs as strings, such as 42 as "42", in one storage call. Any exception skips
     * setTransactionSuccessful, so endTransaction rolls back the inserted rows. db.insert reports
     * a failed row by returning -1 rather than throwing, which does not trigger a rollback.
     */
    public void addAllToBlacklist(List<Artist> artists) {
        if (CollectionUtils.isEmpty(artists)) return;

        SQLiteDatabase db = SingerConfigDatabaseHelper.getInstance().getWritableDatabase();
        db.beginTransaction();
        try {
            String[] ids = new String[artists.size()];
            for (int i = 0; i < artists.size(); i++) {
                ids[i] = String.valueOf(artists.get(i).getMemberId());
                db.insert("singer_blacklist", null, toContentValues(artists.get(i)));
                SongBlacklist.getInstance().updateSongStatus(artists.get(i).getMemberId(), 1);
            }
            ServiceLocator.getSongStorageService().updateSingerBlacklist(ids, 1);
            db.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Column names match those written by insertArtistSql and read by readArtist.
     */
    public final ContentValues toContentValues(Artist artist) {
        ContentValues cv = new ContentValues();
        cv.put("singerID", artist.getMemberId());
        cv.put("singerName", artist.getName());
        cv.put("firstLetter", artist.getFirstLetter());
        cv.put("pinyin", artist.getPinyin());
        cv.put("singerType", artist.getType());
        cv.put("singerForms", artist.getForm());
        cv.put("addDate", artist.getAddDate());
        cv.put("clickNum", artist.getClickNum());
        return cv;
    }


    /**
     * Uses a parameterized insert. Returns false only on SQLException and closes the helper in
     * both cases.
     */
    public final boolean insertArtistSql(Artist artist) {
        try {
            SQLiteDatabase db = SingerConfigDatabaseHelper.getInstance().getWritableDatabase();
            db.execSQL("insert into singer_blacklist" +
                            "(singerID,singerName,firstLetter,pinyin,singerType,singerForms,addDate,clickNum)" +
                            " values(?,?,?,?,?,?,?,?)"
                    , new Object[]{artist.getMemberId(), artist.getName(), artist.getFirstLetter(),
                            artist.getPinyin(), artist.getType(), artist.getForm(), artist.getAddDate(), artist.getClickNum()});
        } catch (SQLException e) {
            e.printStackTrace();
            return false;
        } finally {
            closeDatabase();
        }
        return true;
    }

    /**
     * Clears the storage flag and song statuses, then drops the artist's songs from SongBlacklist,
     * whose result is not checked. Because && short-circuits, the row is deleted only if both
     * updates succeeded.
     */
    public boolean removeById(int id) {
        boolean singerUpdated = ServiceLocator.getSongStorageService().updateSingerBlacklist(new String[]{String.valueOf(id)}, 0);
        boolean songsUpdated = SongBlacklist.getInstance().updateSongStatus(id, 0);
        SongBlacklist.getInstance().removeSongsByArtist(id);

        // 全部更新成功后才从内存集合中移除
        if (singerUpdated && songsUpdated && deleteById(id)) {
            blockedIds.remove(id);
            return true;
        }
        return false;
    }

    /**
     * Reads singerID from column 0 as text. If an error occurs, the IDs read so far are returned,
     * possibly none.
     */
    public ArrayList<String> getBlacklistedIds() {
        ArrayList<String> ids = new ArrayList<>();
        Cursor cursor = null;
        try {
            SQLiteDatabase db = SingerConfigDatabaseHelper.getInstance().getWritableDatabase();
            cursor = db.rawQuery("select singerID from singer_blacklist ", null);
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    ids.add(cursor.getString(0));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            closeDatabase();
        }

        return ids;
    }

    /**
     * @param artist
     * @return 添加到黑名单成功返回 true
     */
    public boolean addToBlacklist(Artist artist) {
        // The storage service and songs are updated before the insert, and && stops at the first
        // failure, so a false result can follow steps that already applied.
        boolean singerUpdated = ServiceLocator.getSongStorageService().updateSingerBlacklist(new String[]{String.valueOf(artist.getMemberId())}, 1);
        boolean songsUpdated = SongBlacklist.getInstance().updateSongStatus(artist.getMemberId(), 1);
        if (singerUpdated && songsUpdated && insertArtistSql(artist)) {
            blockedIds.add(artist.getMemberId());
            return true;
        }
        return false;
    }

    /**
     * @param artists
     * @return 清空黑名单成功返回 true
     */
    public boolean removeAllFromBlacklist(List<Artist> artists) {
        // Null or empty input returns false and changes nothing. Song statuses are reset only for
        // the given artists, but the storage service and the table are cleared entirely, including
        // artists not in the list.
        if (artists == null || CollectionUtils.isEmpty(artists)) return false;
        for (Artist artist : artists) {
            SongBlacklist.getInstance().updateSongStatus(artist.getMemberId(), 0);
            SongBlacklist.getInstance().removeSongsByArtist(artist.getMemberId());
        }
        boolean succ = ServiceLocator.getSongStorageService().clearSingerBlacklist();
        // The table and blockedIds are cleared only after the storage service reports success, and
        // blockedIds only if the delete itself does not throw.
        if (succ) {
            try {
                SQLiteDatabase db = SingerConfigDatabaseHelper.getInstance().getWritableDatabase();
                db.execSQL("delete from singer_blacklist");
                blockedIds.clear();
                return true;
            } catch (SQLException e) {
                e.printStackTrace();
            } finally {
                closeDatabase();
            }
        }
        return false;
    }

    /**
     * Returns true even when no row matched, since execSQL reports no row count. It returns false
     * only on SQLException.
     */
    public final boolean deleteById(int id) {
        try {
            SQLiteDatabase db = SingerConfigDatabaseHelper.getInstance().getWritableDatabase();
            db.execSQL("delete from singer_blacklist where singerID = ?", new Object[]{id});
        } catch (SQLException e) {
            e.printStackTrace();
            return false;
        } finally {
            closeDatabase();
        }
        return true;
    }

    /**
     * Columns are looked up by name. The Artist constructor takes type and form before firstLetter
     * and pinyin.
     */
    public final Artist readArtist(Cursor cursor) {
        int id = cursor.getInt(cursor.getColumnIndex("singerID"));
        String name = cursor.getString(cursor.getColumnIndex("singerName"));
        String firstLetter = cursor.getString(cursor.getColumnIndex("firstLetter"));
        String pinyin = cursor.getString(cursor.getColumnIndex("pinyin"));
        String type = cursor.getString(cursor.getColumnIndex("singerType"));
        String form = cursor.getString(cursor.getColumnIndex("singerForms"));
        String addDate = cursor.getString(cursor.getColumnIndex("addDate"));
        int clickNum = cursor.getInt(cursor.getColumnIndex("clickNum"));
        return new Artist(id, name, type, form, addDate, clickNum, firstLetter, pinyin);
    }

    /**
     * IDs are collected while reading and merged into blockedIds after the cursor and helper are
     * closed. The set is added to but not cleared first, and rows read before an error are still
     * returned and merged.
     */
    public ArrayList<Artist> getBlacklist() {
        ArrayList<Artist> result = new ArrayList<>();
        java.util.List<Integer> loadedIds = new ArrayList<>(); // 读取到的 ID，最后同步到 blockedIds
        Cursor cursor = null;
        try {
            SQLiteDatabase db = SingerConfigDatabaseHelper.getInstance().getWritableDatabase();
            cursor = db.rawQuery("select * from singer_blacklist ", null);
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    Artist artist = readArtist(cursor);
                    result.add(artist);
                    loadedIds.add(artist.getMemberId());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) cursor.close();
            closeDatabase();
        }
        blockedIds.addAll(loadedIds);
        return result;
    }

    public void closeDatabase() {
        SingerConfigDatabaseHelper.getInstance().close();
    }
}
