/*
 * Keeps banned songs in the song_blacklist table of SongsConfigDatabase and mirrors their IDs in
 * the songIds set. Single-song add and remove first set the song's blacklist state through the
 * song storage service, then change the table, then the set, and each step runs only if the
 * earlier ones succeeded. Most table methods are synchronized on the instance and close the
 * database in a finally block, so each one fetches it again through getWritableDatabase. The set
 * is filled only by loading or adding songs, never at construction.
 */
package com.pelmezo.ktv;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import com.syrilor.ktv.feature.entity.Song;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * [功能描述：禁播歌曲黑名单，保存在song_blacklist表中，并在内存中缓存黑名单歌曲ID]<br/>
 */
public class SongBlacklist {
    /**
     * Copy-on-write, so iteration (as in clearIfEnabled) needs no lock while synchronized methods
     * change the set; a duplicate ID is kept once.
     */
    public final CopyOnWriteArraySet<Integer> songIds = new CopyOnWriteArraySet<>();

    // 单例：
    public static SongBlacklist instance;

    /**
     * The class lock is taken only while no instance exists, and the second null check stops two
     * racing first callers from creating two instances.
     */
    public static SongBlacklist getInstance() {
        if (instance == null) {
            synchronized (SongBlacklist.class) {
                if (instance == null) {
                    instance = new SongBlacklist();
                }
            }
        }
        return instance;
    }

    /**
     * 更新歌曲状态后，重新加载禁播歌曲，重置黑名单
     */
    public boolean updateSongStatus(int songId, int state) {

        // The return value is only this storage update's result; the rebuild below can fail
        // without changing it.
        final boolean ok = ServiceLocator.getSongStorageService().updateSongState(new String[]{String.valueOf(songId)}, state);

        // The table and set are cleared and then refilled from SongDatabase's banned songs, so
        // after a successful run the blacklist matches that list exactly.
        ArrayList<Song> bannedSongs = SongDatabase.getBannedSongs();
        clearBlacklist();
        addSongsToBlacklist(bannedSongs);
        return ok;
    }

    /**
     * 向本地数据库黑名单中添加歌曲(批量), 返回被添加的歌曲ID
     */
    public final synchronized String[] addSongsToBlacklist(List<Song> songList) {
        // On success the array has one slot per song, in list order; if the batch fails it is
        // empty. An empty list returns a zero-length array without opening the database.
        String[] addSongIds = new String[songList.size()];
        if (CollectionUtils.isEmpty(songList)) {
            return addSongIds;
        }
        SQLiteDatabase db = SongsConfigDatabase.getInstance().getWritableDatabase();
        // A single transaction wraps all inserts so they commit together. SQLiteDatabase.insert
        // reports a rejected row by returning -1 instead of throwing, so such a row does not abort
        // the batch, and its ID is still returned and cached.
        db.beginTransaction();

        try {
            for (int i = 0; i < songList.size(); i++) {
                addSongIds[i] = String.valueOf(songList.get(i).getSongId());
                db.insert("song_blacklist", null, toContentValues(songList.get(i)));
            }
            // This is reached only if the loop finishes; endTransaction in finally then commits,
            // while an exception leaves the transaction unmarked so it rolls back.
            db.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
            return new String[0];
        } finally {
            db.endTransaction();
        }
        // The set is updated only after the commit, because the failure path returns before this
        // loop. This method leaves the database open.
        for (Song song : songList) {
            songIds.add(song.getSongId());
        }

        return addSongIds;
    }

    /**
     * 添加指定歌曲至黑名单
     */
    public boolean addSong(Song song) {
        // State 1 marks the song blacklisted in the library. The row is written only if that
        // succeeds, and the ID is cached only if both succeed.
        boolean ok = ServiceLocator.getSongStorageService().updateBlacklistState(new String[]{String.valueOf(song.getSongId())}, 1);
        //写入数据库插入song，更新容器songIds
        if (ok && insertSongRow(song)) {
            songIds.add(song.getSongId());
            return true;
        }
        return false;
    }

    /**
     * 删除指定黑名单歌曲
     */
    public boolean removeSong(int songId) {
        // State 0 lifts the ban in the library. removeSongRow reports true even when no row
        // matched, so an unlisted ID still returns true once the state update succeeds.
        boolean ok = ServiceLocator.getSongStorageService().updateBlacklistState(new String[]{String.valueOf(songId)}, 0);
        if (ok && removeSongRow(songId)) {
            if (songIds.contains(songId)) {
                songIds.remove(songId);
            }
            return true;
        }
        return false;
    }

    /**
     * 向本地数据库添加多首黑名单歌曲
     */
    public boolean addSongs(List<Song> songList) {
        if (CollectionUtils.isEmpty(songList)) {
            return false;
        }
        // Rows are written first, then the library state is set for the returned IDs, and a failed
        // batch yields an empty array. The storage call's boolean is ignored, so true means only
        // that the call did not throw.
        final String[] songIdArray = addSongsToBlacklist(songList);
        try {
            ServiceLocator.getSongStorageService().updateBlacklistState(songIdArray, 1);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 删除整个歌手的黑名单歌曲
     */
    public synchronized boolean removeSongsByArtist(int singerId) {
        // singerId is an int, so the concatenated SQL holds only a number. The library's blacklist
        // state is not changed here, unlike in removeSong.
        String sql = "delete from song_blacklist where mArtistID=" + singerId;
        try {
            SongsConfigDatabase db = SongsConfigDatabase.getInstance();
            db.getWritableDatabase().execSQL(sql);
            // loadBlacklistSongs only adds IDs, so the set is cleared first to drop the artist's
            // IDs; the lock is reentrant, so the nested synchronized call does not block.
            songIds.clear();
            loadBlacklistSongs();
            return true;
        } catch (SQLException e) {
            e.printStackTrace();
        } finally {
            closeDatabase();
        }
        return false;
    }

    /**
     * 加载所有黑名单songsid
     */
    public synchronized ArrayList<String> getBlacklistedSongIds() {
        // Reads the IDs as strings from the table, not from the cached set. On an error the list
        // holds only the IDs read before it, possibly none.
        ArrayList<String> list = new ArrayList<>();
        // 只查询mSongID
        String query = "select mSongID from song_blacklist ";
        Cursor cursor = null;
        try {
            SQLiteDatabase db = SongsConfigDatabase.getInstance().getWritableDatabase();
            cursor = db.rawQuery(query, null);
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    list.add(cursor.getString(0));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null)
                cursor.close();
            closeDatabase();
        }
        return list;
    }

    /**
     * 重新装入黑名单
     */
    public synchronized ArrayList<Song> loadBlacklistSongs() {
        // IDs are gathered separately and added to the set after the cursor closes. The set is
        // never cleared here, so IDs of removed rows stay cached unless the caller clears it
        // first. On an error, the songs read so far are still returned and cached.
        ArrayList<Song> list = new ArrayList<>();
        ArrayList<Integer> songIdList = new ArrayList<>();
        String query = "select * from song_blacklist ";
        Cursor cursor = null;
        try {
            SQLiteDatabase db = SongsConfigDatabase.getInstance().getWritableDatabase();
            cursor = db.rawQuery(query, null);
            // 读取黑名单歌曲
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    Song song = readSong(cursor);
                    list.add(song);
                    songIdList.add(song.getSongId());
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
        songIds.addAll(songIdList);

        return list;
    }

    public final synchronized boolean insertSongRow(Song song) {
        SongsConfigDatabase db = SongsConfigDatabase.getInstance();
        try {
            // The column list and the bound values line up one to one, fifteen each. mSupportScore
            // is stored inverted: 0 when the song supports scoring and 1 when it does not, which
            // readSong reverses.
            db.getWritableDatabase().execSQL("insert into song_blacklist(" +
                            "mSongID,mSongTitle,mCategory,mArtistID,mArtistName,mSongLang," +
                            "mSongOrg,mSongAcc,mSongVolume,mSongPath,mSupportScore,languageIntl,"
                            + "mVideoType,addDate,clickNum)" +
                            " values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)",
                    new Object[]{
                            song.getSongId(),
                            song.getTitle(),
                            song.getCategory(),
                            song.getArtistID(),
                            song.getArtistName(),
                            song.getLang(),
                            song.getOrg(),
                            song.getAcc(),
                            song.getVolume(),
                            song.getPath(),
                            song.isSupportScore() ? 0 : 1,
                            song.getLanguageIntl(),
                            song.getSongType(),
                            song.getAddDate(),
                            song.getClickNum()
                    });
        } catch (SQLException e) {
            e.printStackTrace();
            return false;
        } finally {
            closeDatabase();
        }
        return true;
    }

    public final synchronized boolean removeSongRow(int songId) {
        SongsConfigDatabase db = SongsConfigDatabase.getInstance();
        try {
            // execSQL reports no row count, so true means only that no SQLException was thrown.
            db.getWritableDatabase().execSQL("delete from song_blacklist where mSongID = ?",
                    new Object[]{songId});
        } catch (SQLException e) {
            e.printStackTrace();
            return false;
        } finally {
            closeDatabase();
        }
        return true;
    }

    /**
     * 清空黑名单
     */
    public final synchronized boolean clearBlacklist() {
        // The set is cleared only after the delete succeeds; on SQLException the set keeps its IDs
        // and false is returned.
        final String query = "delete from song_blacklist";
        try {
            SongsConfigDatabase db = SongsConfigDatabase.getInstance();
            db.getWritableDatabase().execSQL(query);
            songIds.clear();
            return true;
        } catch (SQLException e) {
            e.printStackTrace();
        } finally {
            closeDatabase();
        }
        return false;
    }

    /**
     * 黑名单功能开启时，清空黑名单
     */
    public boolean clearIfEnabled() {
        if (ServiceLocator.getSongStorageService().isBlacklistEnabled()) {
            // The library lifts the bans of the listed songs too, as removeSong does for one.
            String[] ids = new String[songIds.size()];
            int i = 0;
            for (Integer songId : songIds) {
                ids[i++] = String.valueOf(songId);
            }
            // The storage update's result is ignored, and the return value is clearBlacklist's.
            // With the feature off, nothing is changed and false is returned.
            ServiceLocator.getSongStorageService().updateBlacklistState(ids, 0);
            return clearBlacklist();
        } else {
            return false;
        }
    }

    /**
     * Builds the row that addSongsToBlacklist inserts, with the same columns as insertSongRow.
     * mVideoType holds the song type's enum name.
     */
    public final ContentValues toContentValues(Song song) {
        ContentValues cv = new ContentValues();
        cv.put("mSongID", song.getSongId());
        cv.put("mSongTitle", song.getTitle());
        cv.put("mCategory", song.getCategory());
        cv.put("mArtistID", song.getArtistID());
        cv.put("mArtistName", song.getArtistName());
        cv.put("mSongLang", song.getLang());
        cv.put("mSongOrg", song.getOrg());
        cv.put("mSongAcc", song.getAcc());
        cv.put("mSongVolume", song.getVolume());
        cv.put("mSongPath", song.getPath());
        cv.put("mSupportScore", song.isSupportScore() ? 0 : 1);
        cv.put("languageIntl", song.getLanguageIntl());
        cv.put("mVideoType", song.getSongType().name());
        cv.put("addDate", song.getAddDate());
        cv.put("clickNum", song.getClickNum());
        return cv;
    }

    /**
     * Columns are looked up by name, so their order in the table does not matter. For
     * mSupportScore any value other than 0 reads as false; a row written for a scoring song holds
     * 0 and reads back true.
     */
    public final Song readSong(Cursor cursor) {
        final int songId = cursor.getInt(cursor.getColumnIndex("mSongID"));
        final String title = cursor.getString(cursor.getColumnIndex("mSongTitle"));
        final String category = cursor.getString(cursor.getColumnIndex("mCategory"));
        final String artistId = cursor.getString(cursor.getColumnIndex("mArtistID"));
        final String artistName = cursor.getString(cursor.getColumnIndex("mArtistName"));
        final int lang = cursor.getInt(cursor.getColumnIndex("mSongLang"));
        final int org = cursor.getInt(cursor.getColumnIndex("mSongOrg"));
        final int acc = cursor.getInt(cursor.getColumnIndex("mSongAcc"));
        final int volume = cursor.getInt(cursor.getColumnIndex("mSongVolume"));
        final String path = cursor.getString(cursor.getColumnIndex("mSongPath"));
        // 0 表示支持评分
        final boolean isSupportScore = cursor.getInt(
                cursor.getColumnIndex("mSupportScore")) == 0;
        final String languageIntl = cursor.getString(
                cursor.getColumnIndex("languageIntl"));
        final String songType = cursor.getString(cursor.getColumnIndex("mVideoType"));
        final String addDate = cursor.getString(cursor.getColumnIndex("addDate"));
        final int clickNum = cursor.getInt(cursor.getColumnIndex("clickNum"));
        final int clickTime = cursor.getInt(cursor.getColumnIndex("clickTime"));
        return new Song(songId, title, category, artistId, artistName, lang, org, acc, volume,
                path, isSupportScore, languageIntl, songType, addDate, clickNum, clickTime);
    }

    /**
     * Checks the table, not the cached set, and any matching row gives true. Any exception also
     * gives false, the same as an absent row.
     */
    public synchronized boolean isSongBlacklisted(int songId) {
        Cursor cursor = null;
        final String query = "select * from song_blacklist where mSongID=?";
        try {
            SongsConfigDatabase db = SongsConfigDatabase.getInstance();
            cursor = db.getWritableDatabase().rawQuery(query, new String[]{"" + songId});

            if (cursor != null && cursor.moveToFirst()) {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            closeDatabase();
        }

        return false;
    }

    /**
     * Closes the shared SongsConfigDatabase under the same instance lock as the table methods,
     * which call this from their finally blocks.
     */
    public synchronized void closeDatabase() {
        SongsConfigDatabase db = SongsConfigDatabase.getInstance();
        db.close();
    }

}
