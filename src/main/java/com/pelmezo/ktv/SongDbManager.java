/*
 * Reads and writes song and singer rows in the song_hot_local and singer_hot_local tables of two
 * SQLite databases: a local one from SongDatabase and a disk one from DiskDatabaseHelper. Inserts
 * first look up the id and skip rows that already exist, and the save methods write to the local
 * database before the disk one. Path and ban changes are built as raw UPDATE statements, with ids
 * joined into IN lists and paths chosen by CASE expressions, sent in chunks of 1700 entries. Bulk
 * copies from the disk database into the local one go as multi-row insert-or-replace statements of
 * 20 rows each. Many methods catch and print exceptions instead of throwing them, so callers see
 * failure only through a false return, or not at all.
 */
package com.pelmezo.ktv;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.syrilor.ktv.feature.entity.Artist;
import com.syrilor.ktv.feature.entity.Song;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class SongDbManager {
    public SongDbManager() {
    }

    /**
     * Looks a song up by id in whichever database is passed and maps the first row with
     * SongDatabase.cursorToSong. Returns null when no row matches. insertSong relies on that null
     * to decide whether a song is new. The finally block closes the cursor on every path,
     * including the early return.
     */
    public Song findSongById(SQLiteDatabase database,int songId) {
        Cursor cursor = null;
        try {
            String sql = "SELECT  songID, songName, songType, singerID, singer, leftChannel, rightChannel, volume, songPath, languageCode,  languageIntl, videoType, addDate, clickNum, clickLocalNum   FROM song_hot_local WHERE songID=" + songId;
            cursor = database.rawQuery(sql, null);

            if (cursor != null && cursor.moveToFirst()) {
                return SongDatabase.cursorToSong(cursor);
            }
            return null;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }


    public List<Song> getAllSongs() {
        return SongDatabase.getUdiskSongs();
    }

    /**
     * Holder for the shared instance; the JVM creates it when this nested class is first
     * initialised, which getInstance triggers on first use.
     */
    public static class InstanceHolder {
        public static final SongDbManager instance = new SongDbManager();

        public static SongDbManager getInstance() {
            return instance;
        }
    }

    public static SongDbManager getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * Same lookup as findSongById, but for singers, and it only finds rows whose isBan is 0, so a
     * banned singer comes back as null. Being static synchronized, it locks the class rather than
     * an instance, so it does not exclude the instance-synchronized methods below.
     */
    public static synchronized Artist findSingerById(SQLiteDatabase database,int singerId) {
        Cursor cursor = null;
        try {
            String sql = "SELECT  singerID, singerName, singerType, singerForms, addDate, clickNum,singerPic,singerVideo,singerLabels,moduleLabels  FROM  singer_hot_local  WHERE isBan = 0 and singerID=" + singerId;
            cursor = database.rawQuery(sql, null);

            if (cursor != null && cursor.moveToFirst()) {
                return SongDatabase.cursorToArtist(cursor);
            }
            return null;
        } finally {
            CursorUtils.close(cursor);
        }
    }

    public static final String TAG = "SongDBManager";

    /**
     * Counts playable songs in the local database; countOnlineSongs runs the same count against
     * the disk database.
     */
    public int countLocalSongs(){
        SQLiteDatabase songDatabase = SongDatabase.getDatabase();
        return getLocalSongCount(songDatabase);
    }

    public int countOnlineSongs(){
        DiskDatabaseHelper diskDatabaseHelper = DiskDatabaseHelper.getInstance();
        SQLiteDatabase onlineSongDatabase = diskDatabaseHelper.getDatabase();
        return getLocalSongCount(onlineSongDatabase);
    }

    /**
     * Counts rows that are not banned and have a non-empty songPath. Only the first row of the
     * count cursor is read, hence the break. Any exception is printed and the method returns 0, so
     * a caller cannot tell an empty table from a failed query. The elapsed milliseconds are logged
     * on every call.
     */
    public synchronized int getLocalSongCount(SQLiteDatabase dataDatabase) {
        int count = 0;
        Cursor cursor = null;
        long startTime = System.currentTimeMillis();
        try {
            String countSql = "select count(*) from song_hot_local where isBan = 0 and songPath IS NOT NULL AND songPath is NOT ''";
            cursor = dataDatabase.rawQuery(countSql, null);
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    count = cursor.getInt(0);
                    break;

                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            CursorUtils.close(cursor);
        }
        long endTime = System.currentTimeMillis();
        long spendTime = endTime - startTime;
        Logger3.debug(TAG,"getLocalSongCount spend -> " + spendTime);
        return count;
    }


    /**
     * The (isBan, songPath) column pair matches the WHERE clause of getLocalSongCount. IF NOT
     * EXISTS lets this run on every start, and execSafely swallows any error.
     */
    public void createSongIndex(SQLiteDatabase db) {
        execSafely(db, "CREATE INDEX IF NOT EXISTS idx_song_isban_songPath ON song_hot_local (isBan, songPath);");
    }

    /**
     * The local insert always runs. The disk insert runs only when remote is true and the setting
     * service does not report disk sync as disabled. A skipped disk write counts as success, so
     * the result is false only when an attempted insert fails. The disk insert is attempted even
     * when the local one failed.
     */
    public boolean saveSong(Song song, boolean remote) {
        SQLiteDatabase localDatabase = SongDatabase.getDatabase();
        boolean isInsertToLocal = insertSongSafely(localDatabase, song);
        boolean isInsertToRemote = true;
        if(remote && !ServiceLocator.getSettingService().isDiskSyncDisabled()){
            DiskDatabaseHelper diskDatabaseHelper = DiskDatabaseHelper.getInstance();
            SQLiteDatabase diskDatabase = diskDatabaseHelper.getDatabase();
            isInsertToRemote = insertSongSafely(diskDatabase,song);
        }
        return isInsertToLocal && isInsertToRemote;
    }

    /**
     * Writes the whole list to the local database and then to the disk database, each in its own
     * transaction. Unlike saveSong, it ignores the disk-sync setting and reports no result.
     */
    public void saveSongs(List<Song> songList){
        SQLiteDatabase localDatabase = SongDatabase.getDatabase();
        insertSongs(localDatabase, songList);
        DiskDatabaseHelper diskDatabaseHelper = DiskDatabaseHelper.getInstance();
        SQLiteDatabase diskDatabase = diskDatabaseHelper.getDatabase();
        insertSongs(diskDatabase, songList);
    }

    /**
     * Runs every insert in one transaction. insertSong catches its own errors and returns false,
     * so a bad song or a duplicate is skipped and the rest are still committed. Only an exception
     * thrown outside insertSong leaves the transaction unmarked, so endTransactionSafely rolls
     * everything back.
     */
    public final void insertSongs(SQLiteDatabase db, List<Song> songList){
        try {
            db.beginTransaction();
            for (Song song : songList) {
                insertSong(db, song);
            }
            db.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            endTransactionSafely(db);
        }
    }

    /**
     * Returns true only when a new row was inserted. It returns false for a null database or song,
     * for an id that findSongById already finds, when db.insert reports -1, and when any exception
     * occurs. A null artist id or first letter makes trim throw, which is caught and also gives
     * false.
     */
    public boolean insertSong(SQLiteDatabase db, Song song) {
        if (db == null) {
            return false;
        }
        if (song == null) {
            return false;
        }
        boolean result = false;
        try {
            Song findSong = findSongById(db, song.getSongId());
            if (findSong == null) {
                String[] singerIDs;
                ContentValues values = new ContentValues();
                String singerId = song.getArtistID().trim();
                values.put("songID", song.getSongId());
                values.put("songName", song.getTitle());
                values.put("songType", song.getCategory());
                values.put("singerID", singerId);

                values.put("singer", song.getArtistName());
                values.put("leftChannel", song.getOrg());
                values.put("rightChannel", song.getAcc());
                values.put("volume", song.getVolume());
                values.put("firstLetter", song.getFirstLetter());
                values.put("fullName", song.getFullName());
                values.put("languageCode", song.getLang());
                values.put("songPath", song.getPath());
                values.put("videoType", song.getVideoType());
                values.put("languageIntl", song.getLanguageIntl());
                values.put("clickNum", song.getClickNum());
                values.put("addDate", song.getAddDate());
                // Stores the length after trimming, so a first letter of " ab " gives 2.
                values.put("firstLetterLength", song.getFirstLetter().trim().length());
                // Up to four comma-separated singer ids go into their own columns
                if (!TextUtils.isEmpty(singerId)) {
                    // For example, "12, 34,56" becomes singer0 "12", singer1 "34" and singer2
                    // "56". A fifth id and any after it are kept only in the full singerID column.
                    singerIDs = singerId.split(",");
                    for (int i = 0; i < singerIDs.length; i++) {
                        if (i == 0) {
                            values.put("singer0", singerIDs[0].trim());
                        } else if (i == 1) {
                            values.put("singer1", singerIDs[1].trim());
                        } else if (i == 2) {
                            values.put("singer2", singerIDs[2].trim());
                        } else if (i == 3) {
                            values.put("singer3", singerIDs[3].trim());
                        }
                    }
                }

                if (values.containsKey("catalogue")) {
                    values.remove("catalogue");
                }
                long id = db.insert("song_hot_local", null, values);
                if (id != -1) {
                    result = true;
                }
            } else {
                result = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }
    /**
     * Wraps one insertSong in its own transaction. The transaction is marked successful even when
     * insertSong returns false, which is harmless because nothing was written. An exception from
     * beginTransaction itself also ends in false.
     */
    public final boolean insertSongSafely(SQLiteDatabase db, Song song) {
        boolean result;
        try {
            db.beginTransaction();
            result = insertSong(db, song);
            db.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
            result = false;
        } finally {
            endTransactionSafely(db);
        }
        return result;
    }

    /**
     * Unlike saveSong, the disk insert is attempted only when the local insert succeeded and
     * remote is true. If remote is false, the result is just the local outcome.
     */
    public boolean saveSinger(Artist artist, boolean remote) {
        SQLiteDatabase songDatabase = getLocalDatabase();
        boolean isInsertToLocal = insertSinger(songDatabase, artist);
        boolean isInsertToRemote = true;
        if (remote && isInsertToLocal) {
            SQLiteDatabase diskDatabase = getRemoteDatabase();
            isInsertToRemote = insertSinger(diskDatabase, artist);
        }
        return isInsertToLocal && isInsertToRemote;
    }

    /**
     * Inserts a singer only when findSingerById finds no unbanned row with that id. It writes five
     * columns and returns true only when db.insert gives a row id. Any exception, including a null
     * artist, is printed and gives false.
     */
    public boolean insertSinger(SQLiteDatabase db, Artist artist) {
        boolean result = false;
        try {
            Artist findSinger = findSingerById(db,artist.getMemberId());
            if(findSinger == null){
                ContentValues values = new ContentValues();
                values.put("singerID", artist.getMemberId());
                values.put("singerName", artist.getName());
                values.put("singerType", artist.getType());
                values.put("firstLetter", artist.getFirstLetter());
                values.put("pinyin", artist.getPinyin());
                long id = db.insert(" singer_hot_local ", null, values);
                if(id != -1){
                    result = true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public List<Artist> getAllSingers() {
        return SongDatabase.getUdiskArtists();
    }

    /**
     * Three database sources: the SongDatabase one is treated as local, the DiskDatabaseHelper one
     * as remote (the disk copy), and the DatabaseHelper writable one as secondary.
     */
    public SQLiteDatabase getLocalDatabase() {
        return SongDatabase.getDatabase();
    }
    public SQLiteDatabase getRemoteDatabase() {
        return DiskDatabaseHelper.getInstance().getDatabase();
    }
    public SQLiteDatabase getSecondaryDatabase() {
        return DatabaseHelper.getInstance().getWritableDb();
    }

    /**
     * Splits the list into chunks of at most 1700 files, each sent as one UPDATE statement. For
     * 4000 files the chunks are [0,1700), [1700,3400) and [3400,4000): on the last pass end would
     * be 5100, so it is clamped to 4000 and limit becomes 600. An empty list does nothing.
     */
    public void batchUpdateSongs(final SQLiteDatabase db, List<MusicFile> songDBResults) {
        int size = songDBResults.size();
        Logger3.debug(TAG,"songDBResults size:" + size);
        if (size > 0) {
            int end = 0;
            int limit = 1700;
            for (int i = 0; i < size; i = end) {
                end = i + 1700;
                if (end > size) {
                    end = size;
                    limit = end - i;
                }
                List<MusicFile> songDBs = songDBResults.subList(i, i + limit);
                groupUpdateSongs(db,songDBs);
            }
        }
    }

    /**
     * Builds the CASE branches and the IN list for executeSongPathUpdate. The song id is taken as
     * the file name up to its first dot, so "12345.mpg" with path "/mnt/a/12345.mpg" gives WHEN
     * '12345' THEN '/mnt/a/12345.mpg'. Files with an empty name or path are skipped. Single quotes
     * are doubled so that ids and paths stay inside their SQL string literals.
     */
    public final void groupUpdateSongs(final SQLiteDatabase database, List<MusicFile> songDBs) {
        if (CollectionUtils.isEmpty(songDBs)) {
            Logger3.debug(TAG,"groupUpdate size:" + songDBs.size());
            return;
        }
        Logger3.debug(TAG,"groupUpdate size:" + songDBs.size());
        StringBuilder sbWhen = new StringBuilder();
        StringBuilder songids = new StringBuilder();
        for (MusicFile songDB : songDBs) {
            String fileName = songDB.getFileName();
            String songPath = songDB.getPath();
            if (!TextUtils.isEmpty(fileName) && !TextUtils.isEmpty(songPath)){
                // The song id is the file name without its extension
                String songIdPart = songDB.getFileName().split("\\.")[0].replace("'", "''");
                sbWhen.append(" WHEN '" + songIdPart + "' THEN '" + songDB.getPath().replace("'", "''") + "' \n ");
                songids.append("'").append(songIdPart).append("'");
                songids.append(",");
            }
        }
        sbWhen.append(" End ");
        // Drops the trailing comma; if every file was skipped the id list stays empty, and
        // executeSongPathUpdate checks both parts with StringUtils2.isBlank before running
        // anything.
        if (songids.length() > 0) {
            songids.deleteCharAt(songids.length() - 1);
        }
        executeSongPathUpdate(database, sbWhen.toString(), songids.toString());
    }

    /**
     * Same 1700-entry chunking as batchUpdateSongs, written as a while loop over SongPathBean
     * entries.
     */
    public void batchUpdateSongPaths(final SQLiteDatabase db, List<SongPathBean> songDBResults){
        int size = songDBResults.size();
        Logger3.debug(TAG, "songDBResults size:" + size);
        if (size > 0) {
            int i = 0;
            int end = 0;
            int limit = 1700;
            while (i < size) {
                end = i + 1700;
                if (end > size) {
                    end = size;
                    limit = end - i;
                }
                List<SongPathBean> songDBs = songDBResults.subList(i, i + limit);
                groupUpdateSongPaths(db, songDBs);
                i = end;
            }
        }
    }
    /**
     * Works like groupUpdateSongs, but the id comes from getSongCommandId. Each id is quoted in
     * its WHEN branch but written bare in the IN list. String.valueOf turns a null path into the
     * text "null" before the quotes are doubled.
     */
    public final void groupUpdateSongPaths(final SQLiteDatabase database, List<SongPathBean> songDBs) {
        if (CollectionUtils.isEmpty(songDBs)) {
            Logger3.debug(TAG,"groupUpdate size:" + songDBs.size());
            return;
        }
        StringBuilder sbWhen = new StringBuilder();
        StringBuilder songids = new StringBuilder();
        Logger3.debug(TAG,"groupUpdate size:" + songDBs.size());
        for (SongPathBean songDB : songDBs) {
            int songCommandId = songDB.getSongCommandId();
            sbWhen.append(" WHEN '" + songCommandId + "' THEN '" + String.valueOf(songDB.getPath()).replace("'", "''") + "' \n ");
            songids.append(songCommandId);
            songids.append(",");
        }
        sbWhen.append(" End ");
        // Removes the trailing comma only when one exists; a non-empty list always ends with one.
        if(songids.lastIndexOf(",")!=-1){
            songids.deleteCharAt(songids.length() - 1);
        }
        executeSongPathUpdate(database, sbWhen.toString(), songids.toString());
    }

    /**
     * Assembles "Update song_hot_local set songPath = CASE songID WHEN ... End WHERE songID in
     * (...)". Because of the IN list, only rows named in the CASE are touched. Only SQLException
     * is caught; the statement runs in its own transaction, which endTransaction rolls back if
     * execSQL failed.
     */
    public final void executeSongPathUpdate(final SQLiteDatabase database, String groupWhen, String groupIn) {
        if (StringUtils2.isBlank(groupWhen) || StringUtils2.isBlank(groupIn)) {
            return;
        }
        try {
            String sql = " set songPath = CASE songID " + groupWhen
                    + " WHERE songID in (" + groupIn + ")";
            database.beginTransaction();
            database.execSQL("Update song_hot_local" + sql);
            database.setTransactionSuccessful();
        } catch (SQLException e) {
            e.printStackTrace();
        } finally {
            database.endTransaction();
        }
    }

    public ArrayList<String> getSongPathsByLanguage(String language) {
        return SongDatabase.getLocalSongPathsByLanguage(language);
    }

    public List<Integer> getExistingArtistIds(String singerIds) {
        return SongDatabase.getExistingArtistIds(singerIds);
    }

    public ArrayList<String> getSongPathsByType(String songType) {
        return SongDatabase.getLocalSongPathsByType(songType);
    }

    /**
     * Joins the given ids into a comma list that is placed unquoted in SQL, so each entry must be
     * a bare numeric id. The array must not be empty, because the trailing-comma removal runs
     * before the try block. Returns false when the statement throws, and true otherwise.
     */
    public synchronized boolean updateSongBanBySingerIds(SQLiteDatabase db,String[] singerSql, int isBan) {
        long startTime = Calendar.getInstance().getTimeInMillis();
        StringBuilder sb = new StringBuilder();
        for (String singerId : singerSql) {
            sb.append(singerId).append(",");
        }
        sb.deleteCharAt(sb.length() - 1);
        String singerIds = sb.toString();
        ContentValues contentValues = new ContentValues();
        contentValues.put("isBan", isBan);

        try {
            db.beginTransaction();
            String sql = " set isBan = CASE WHEN singerID THEN " + isBan
                    + "  END WHERE singerID in (" + singerIds+")";
            db.execSQL("UPDATE song_hot_local" + sql);
            db.setTransactionSuccessful();
            long endTime = Calendar.getInstance().getTimeInMillis();
            long spendTime = endTime - startTime;
            Logger3.debug(TAG,"updateSongisBanBySingerIds:" + spendTime);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        } finally {
            db.endTransaction();
        }
        return true;
    }

    /**
     * Resets only rows whose isBan is exactly 1; rows holding any other nonzero value keep it.
     * Returns false if the update throws.
     */
    public synchronized boolean exemptAllBlackSongs(SQLiteDatabase db) {
        long startTime = Calendar.getInstance().getTimeInMillis();
        ContentValues contentValues = new ContentValues();
        contentValues.put("isBan", 0);
        try {
            db.beginTransaction();
            String where = "isBan=?";
            String[] whereValues = {"1"};
            db.update("song_hot_local", contentValues, where, whereValues);
            db.setTransactionSuccessful();
            long endTime = Calendar.getInstance().getTimeInMillis();
            long spendTime = endTime - startTime;
            Logger3.debug(TAG,"exemptAllBlackSong use:" + spendTime);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        } finally {
            db.endTransaction();
        }
        return true;
    }

    /**
     * For ["101","102"] with isBan 1, it runs "UPDATE song_hot_local set isBan = 1 WHERE songID IN
     * (101,102)". As in the singer variant, ids go in unquoted, and an empty array fails before
     * the transaction starts.
     */
    public synchronized boolean updateSongBanBySongIds(SQLiteDatabase db,String[] songSql, int isBan) {
        Logger3.debug(TAG,"updateSongisBan -> " + songSql);
        StringBuilder sb = new StringBuilder();
        for (String songId : songSql) {
            sb.append(songId).append(",");
        }
        sb.deleteCharAt(sb.length() - 1);
        String songIds = sb.toString();

        try {
            db.beginTransaction();
            db.execSQL("UPDATE song_hot_local set isBan = " + isBan + " WHERE songID IN (" + songIds + ")");
            db.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        } finally {
            db.endTransaction();
        }
        return true;
    }
    /**
     * Sets isBan on the singer table for the listed ids, built the same way as
     * updateSongBanBySongIds. Banned singers then stop being found by findSingerById.
     */
    public synchronized boolean updateSingerBanBySingerIds(SQLiteDatabase db,String[] singerIds, int isBan) {
        Logger3.debug(TAG,"updateSingerisBan -> " + singerIds);
        long startTime = Calendar.getInstance().getTimeInMillis();
        StringBuilder sb = new StringBuilder();
        for (String singerId : singerIds) {
            sb.append(singerId).append(",");
        }
        sb.deleteCharAt(sb.length() - 1);
        String singerSqlIds = sb.toString();
        try {
            db.beginTransaction();
            db.execSQL("UPDATE  singer_hot_local  set isBan = " + isBan + " WHERE singerID IN (" + singerSqlIds + ")");
            db.setTransactionSuccessful();
            long endTime = Calendar.getInstance().getTimeInMillis();
            long spendTime = endTime - startTime;
            Logger3.debug(TAG,"updateSingerisBan:" + spendTime);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        } finally {
            db.endTransaction();
        }
        return true;
    }

    /**
     * Singer-table counterpart of exemptAllBlackSongs: every isBan = 1 row goes back to 0. Returns
     * false if the update throws.
     */
    public synchronized boolean exemptAllBlackSingers(SQLiteDatabase db){
        ContentValues contentValues = new ContentValues();
        contentValues.put("isBan", 0);
        try {
            db.beginTransaction();
            String where = "isBan=?";
            String[] whereValues = {"1"};
            db.update(" singer_hot_local ", contentValues, where, whereValues);
            db.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        } finally {
            db.endTransaction();
        }
        return true;
    }

    public void supplementIndexes(SQLiteDatabase db) {
        boolean open = db.isOpen();
        Logger3.debug(TAG,"supplementIndexes database open status : " + open);
        if(db != null && db.isOpen()){
        }
        Logger3.debug(TAG,"supplementIndexes end");
    }

    /**
     * Silently returns on a null database or empty SQL, and prints but does not rethrow any
     * execution error.
     */
    public final void execSafely(SQLiteDatabase db, String sql) {
        if (db == null || TextUtils.isEmpty(sql)) return;
        try {
            db.execSQL(sql);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Removes local songs with id 9000000 or above; this is the same range that syncUDiskSongPath
     * copies in from the disk database.
     */
    public void deleteHighIdSongs(SQLiteDatabase db) {
        try {
            db.beginTransaction();
            db.execSQL("delete from song_hot_local where songID >= 9000000");
            db.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Copies every disk-database song with id 9000000 or above into the local database, using
     * insert or replace in 20-row statements. Each row has 21 values, matching the 21 placeholders
     * and the 21 values queryOnlineSongs builds per row. Both transactions are marked successful
     * only if the whole copy finished. Otherwise endTransactionSafely rolls back the local
     * inserts; the disk transaction covers only the read.
     */
    public void syncUDiskSongPath() {
        SQLiteDatabase diskDb = null;
        SQLiteDatabase songDb = null;
        try {
            diskDb = getRemoteDatabase();
            songDb = getLocalDatabase();
            diskDb.beginTransaction();
            songDb.beginTransaction();
            List<List<Object>> datas = queryOnlineSongs(diskDb);
            insertRowsInBatches(songDb, datas, "song_hot_local", " songID, songName, songType, singerID, singer, leftChannel, rightChannel, volume, songPath, languageCode,  languageIntl, videoType, addDate, clickNum, clickLocalNum  , firstLetter, firstLetterLength, singer0, singer1, singer2, singer3", "?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?");
            diskDb.setTransactionSuccessful();
            songDb.setTransactionSuccessful();
        } catch (Exception e) {
            Logger3.debug(TAG,"syncUDiskSongPath exception:" + e.getMessage());
            e.printStackTrace();
        } finally {
            endTransactionSafely(diskDb);
            endTransactionSafely(songDb);
        }
    }

    /**
     * Replaces the local singers in the id range 750001 to 759999 with the disk database's singers
     * in that range. The delete and the inserts share one local transaction, so an exception
     * during the copy rolls back the delete as well.
     */
    public void syncUDiskSingers() {
        SQLiteDatabase diskDb = null;
        SQLiteDatabase songDb = null;
        try {
            diskDb = getRemoteDatabase();
            songDb = getLocalDatabase();
            diskDb.beginTransaction();
            songDb.beginTransaction();
            songDb.execSQL("DELETE  from  singer_hot_local  where singerID >= 750001 and singerID <= 759999");
            insertRowsInBatches(songDb, queryHotSingers(diskDb), " singer_hot_local ", " singerID, singerName, firstLetter, pinyin, singerType, clickNum ", "?,?,?,?,?,?");
            diskDb.setTransactionSuccessful();
            songDb.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            diskDb.endTransaction();
            songDb.endTransaction();
        }
    }

    /**
     * Reads the disk database's songs below id 9000000 that have a path, then writes those paths
     * into the local database in chunks of 1700 through batchUpdateSongPaths. The elapsed
     * milliseconds are logged.
     */
    public void syncLocalSongPaths() {
        long startTime = Calendar.getInstance().getTimeInMillis();
        List<SongPathBean> songPathList = getSongPathEntries();
        SQLiteDatabase db = getLocalDatabase();
        batchUpdateSongPaths(db,songPathList);
        long endTime = Calendar.getInstance().getTimeInMillis();
        long spendTime = endTime - startTime;
        Logger3.debug(TAG,"同步歌曲路径：" + spendTime);
    }

    /**
     * The 17 columns read by addSongRow are followed by singer0 to singer3 at indexes 17 to 20,
     * giving 21 values per row in the order of syncUDiskSongPath's column list. An error partway
     * through is printed and the rows read so far are returned.
     */
    public final List<List<Object>> queryOnlineSongs(SQLiteDatabase onlineSource) {
        String sql = "select  songID, songName, songType, singerID, singer, leftChannel, rightChannel, volume, songPath, languageCode,  languageIntl, videoType, addDate, clickNum, clickLocalNum  , firstLetter, firstLetterLength, singer0, singer1, singer2, singer3 from song_hot_local where songID >= '9000000'";
        Cursor cursor = onlineSource.rawQuery(sql, null);
        List<List<Object>> datas = new ArrayList<>();
        try {
            while (cursor.moveToNext()) {
                List<Object> data = new ArrayList<>();
                addSongRow(data, cursor);
                data.add(cursor.getString(17));
                data.add(cursor.getString(18));
                data.add(cursor.getString(19));
                data.add(cursor.getString(20));
                datas.add(data);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            CursorUtils.close(cursor);
        }
        return datas;
    }

    public final List<List<Object>> queryHotSingers(SQLiteDatabase diskDb) {
        List<List<Object>> elements = new ArrayList<>();
        String sql = "select  singerID, singerName, firstLetter, pinyin, singerType, clickNum  from  singer_hot_local  where singerID >= 750001 and singerID <= 759999";
        Cursor cursor = diskDb.rawQuery(sql, null);
        try {
            while (cursor.moveToNext()) {
                List<Object> element = new ArrayList<>();
                addSingerRow(element, cursor);
                elements.add(element);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            CursorUtils.close(cursor);
        }
        return elements;
    }

    // Copies the first 17 song columns of the current row
    public final void addSongRow(List<Object> row, Cursor cursor) {
        row.add(Integer.valueOf(StringUtils2.toInt(cursor.getString(0))));
        row.add(cursor.getString(1));
        row.add(cursor.getString(2));
        row.add(cursor.getString(3));
        row.add(cursor.getString(4));
        row.add(cursor.getString(5));
        row.add(cursor.getString(6));
        row.add(cursor.getString(7));
        row.add(cursor.getString(8));
        row.add(cursor.getString(9));
        row.add(cursor.getString(10));
        row.add(cursor.getString(11));
        row.add(cursor.getString(12));
        row.add(Integer.valueOf(cursor.getInt(13)));
        row.add(Integer.valueOf(cursor.getInt(14)));
        row.add(cursor.getString(15));
        row.add(Integer.valueOf(cursor.getInt(16)));
    }

    // Copies the six singer columns of the current row
    public final void addSingerRow(List<Object> row, Cursor cursor) {
        row.add(Integer.valueOf(cursor.getInt(0)));
        row.add(cursor.getString(1));
        row.add(cursor.getString(2));
        row.add(cursor.getString(3));
        row.add(cursor.getString(4));
        row.add(Integer.valueOf(cursor.getInt(5)));
    }

    /**
     * Sends rows in groups of 20, each as one "insert or replace ... values (...),(...)" statement
     * whose arguments are bound in order. For 45 rows the groups are 0–19, 20–39 and 40–44: on the
     * third pass end is 60, so limit becomes 45. With 21 song columns a full group binds 420
     * arguments. Exceptions are not caught here, so callers' transactions decide what happens on
     * failure.
     */
    public void insertRowsInBatches(SQLiteDatabase db, List<List<Object>> rows, String table, String columns, String placeholders) {
        int size = rows.size();
        Logger3.debug(TAG,"insertDatasToDB size:" + size);
        if (size > 0) {
            String groupTail = "(" + placeholders + ")";
            for (int i = 0; i < size; ) {
                StringBuilder sqlBuilder = new StringBuilder()
                        .append("insert or replace into ")
                        .append(table)
                        .append("(")
                        .append(columns)
                        .append(") values");
                List<Object> newDatas = new ArrayList<>();
                int oldLength = sqlBuilder.length();
                int limit;
                int end = i + 20;
                if (end <= size) {
                    limit = i + 20;
                } else {
                    limit = i + (size - i);
                }
                List<List<Object>> datas = rows.subList(i, limit);
                for (List<Object> data : datas) {
                    sqlBuilder.append(groupTail).append(",");
                    newDatas.addAll(data);
                }
                // Removes the comma after the last placeholder group; a group always has at least
                // one row, so the check always passes.
                if (sqlBuilder.length() > oldLength) {
                    sqlBuilder.deleteCharAt(sqlBuilder.length() - 1);
                }
                StringBuilder valuesContent = new StringBuilder();
                " song_module ".equals(table);
                // Extra logging applies only when the table name is exactly " song_module_info ",
                // spaces included. Values are joined with "|", and after every ninth value a line
                // break is added and the accumulated line is logged.
                if(" song_module_info ".equals(table)){
                    Logger3.debug(TAG," TABLE_MODULE_INFO  sql > " + sqlBuilder.toString());
                    Logger3.debug(TAG," TABLE_MODULE_INFO  objects.size() = " + newDatas.size());
                    StringBuilder objects = new StringBuilder();
                    for(int index = 0; index<newDatas.size(); index ++){
                        objects.append(newDatas.get(index));
                        if( index % 9 != 8){
                            objects.append("|");
                        }else{
                            objects.append("\n");
                            valuesContent.append(objects);
                            Logger3.debug(TAG," TABLE_MODULE_INFO  objects string "+objects.toString());
                            objects.setLength(0);
                        }
                    }
                    Logger3.debug(TAG," TABLE_MODULE_INFO  valuesContent "+valuesContent.toString());
                }
                db.execSQL(sqlBuilder.toString(), newDatas.toArray());
                i += 20;
            }
        }
    }

    /**
     * Ends a transaction only when the database exists and reports one open. This makes it usable
     * in finally blocks where getting the database or beginTransaction may have thrown first.
     * Without a prior setTransactionSuccessful, ending rolls the transaction back.
     */
    public void endTransactionSafely(SQLiteDatabase db) {
        if (db != null && db.inTransaction()) {
            db.endTransaction();
        }
    }

    /**
     * Blanks every non-empty path to the empty string. This drops those songs from
     * getLocalSongCount, which needs a non-empty songPath.
     */
    public void clearSongPaths(SQLiteDatabase db) {
        try {
            db.beginTransaction();
            String sql = "update song_hot_local set songPath = ''  WHERE songPath is NOT NULL AND songPath is NOT ''";
            db.execSQL(sql);
            db.setTransactionSuccessful();
        } catch (SQLException e) {
            e.printStackTrace();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Reads id and path pairs for songs below 9000000 with a non-empty path from the disk
     * database. An exception stops the read, and the list gathered so far is still returned.
     */
    public List<SongPathBean> getSongPathEntries() {
        List<SongPathBean> songPaths = new ArrayList<>();
        SQLiteDatabase diskDatabase = null;
        Cursor cursor = null;
        try {
            diskDatabase = getRemoteDatabase();
            diskDatabase.beginTransaction();
            String sql = "select songID, songPath from song_hot_local where songID < '9000000' and songPath IS NOT NULL AND songPath is NOT ''";
            cursor = diskDatabase.rawQuery(sql, null);
            while (cursor.moveToNext()) {
                songPaths.add(new SongPathBean(cursor.getInt(0), cursor.getString(1)));
            }
            diskDatabase.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            CursorUtils.close(cursor);
            endTransactionSafely(diskDatabase);
        }
        return songPaths;
    }

    /**
     * Builds a quoted IN list. For ["x","y"] the builder reaches "('x','y','"; deleting the two
     * characters before the final quote leaves "('x','y'", and ")" is then appended. The same
     * update runs on both databases, and both are committed only if both statements succeed.
     */
    public void clearSongPathsByPaths(ArrayList<String> songPaths) {
        SQLiteDatabase db = null;
        SQLiteDatabase diskDb = null;
        try {
            diskDb = getRemoteDatabase();
            db = getLocalDatabase();
            diskDb.beginTransaction();
            db.beginTransaction();
            StringBuilder songPathsSb = new StringBuilder().append("('");
            for (String songPath : songPaths) {
                songPathsSb.append(String.valueOf(songPath).replace("'", "''"));
                songPathsSb.append("','");
            }
            int length = songPathsSb.length();
            songPathsSb.delete(length - 3, length - 1);
            songPathsSb.append(")");
            String sql = " set songPath = '' WHERE songPath in " + songPathsSb.toString();
            db.execSQL("update song_hot_local" + sql);
            diskDb.execSQL("update song_hot_local" + sql);
            db.setTransactionSuccessful();
            diskDb.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            endTransactionSafely(db);
            endTransactionSafely(diskDb);
        }
    }

    /**
     * Writes the path to the local database and then the disk database, each in a separate
     * transaction, so a failure in one does not undo the other.
     */
    public void updateSongPath(int songId, String songPath) {
        updateSongPathById(getLocalDatabase(), songId, songPath);
        updateSongPathById(getRemoteDatabase(), songId, songPath);
    }

    public void updateSongPathById(SQLiteDatabase db, int songId, String songPath) {
        try {
            db.beginTransaction();
            ContentValues values = new ContentValues();
            values.put("songPath", songPath);
            db.update("song_hot_local", values, "songId=?", new String[]{String.valueOf(songId)});
            db.update("song_hot_local", values, "songId=?", new String[]{String.valueOf(songId)});
            db.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        }finally {
            endTransactionSafely(db);
        }
    }

    /**
     * Sets the path to the empty string in both databases, which the count and path queries treat
     * as having no file.
     */
    public void clearSongPath(int songId) {
        updateSongPath(songId, "");
    }
}
