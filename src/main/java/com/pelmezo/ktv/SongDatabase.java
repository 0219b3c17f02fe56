/*
 * Keeps one SQLite song catalogue open as a process-wide SQLiteOpenHelper singleton and offers
 * static reads and writes over its song, singer and module tables. getInstance builds the helper
 * through loadDatabase, which opens the file at the given path, copies it from assets when it is
 * missing, or deletes and reloads it when it holds no tables. The constructor stores the writable
 * handle in the static database field, and the queries reach it through getDatabase, which also
 * reopens it when closed. Each query builds SQL text, binds values where it uses placeholders, and
 * maps every row through cursorToSong, cursorToArtist or cursorToAlbum, which read columns by
 * position. Many of the static methods are synchronized on the class, so they share one lock with
 * getInstance and getDatabase.
 */
package com.pelmezo.ktv;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.syrilor.ktv.feature.entity.Artist;
import com.syrilor.ktv.feature.entity.Song;
import com.syrilor.ktv.feature.entity.network.response.Album;
import com.syrilor.ktv.feature.util.SongConvert;
import com.syrilor.lib_common.cypresscloud.rank.entity.AlbumSubTabBean;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class SongDatabase extends SQLiteOpenHelper {
    /**
     * Shared by every nested call of loadDatabase during one load: calls one to eight go ahead,
     * and the ninth throws FileNotFoundException.
     */
    public static int loadCount = 0;
    /**
     * Set by getInstance only after loadDatabase returns, so a load that throws leaves it null and
     * the next getInstance or getDatabase call tries the whole load again.
     */
    public static SongDatabase instance;
    /**
     * Static handle shared by all queries. The constructor writes it through this.database,
     * getDatabase replaces it when it is found closed, and loadDatabase reads it right after
     * construction to list the tables.
     */
    public static SQLiteDatabase database;
    public int userVersion = 1;

    public SongDatabase(Context context, String dbPath) {
        // Passing version 29 makes getWritableDatabase call onCreate for a file at version 0,
        // onUpgrade for one below 29 and onDowngrade for one above it. After that callback the
        // helper stores 29 as the file's user_version.
        super(context, dbPath, null, 29);
        // The open, and any version callback, happens here, so userVersion already holds the
        // file's earlier version when the check below reads it.
        this.database = getWritableDatabase();
        // Sets the locale the connection uses for its LOCALIZED collation.
        this.database.setLocale(Locale.CHINESE);
        Logger3.info("DBManager", "DB init success :29");
        if (this.userVersion >= 22048)
            this.database.execSQL("pragma user_version=" + this.userVersion);
        Logger3.info("DBManager", "pragma user_version= :" + this.userVersion);
        // Every successful construction removes the delete.mark file from StoragePaths.dbDir.
        removeDeleteMark();
        // Runs on every construction, including each retry inside loadDatabase, and gets the
        // freshly opened handle.
        SongDbManager.getInstance().supplementIndexes(this.database);
    }

    /**
     * Maps one Song to one song_hot_local row through db.insert. The caller owns db and any
     * transaction around the call, as mergeWeixinDb shows. A null artist id throws at the trim
     * below before anything is written.
     */
    public static void insertSong(Song song, SQLiteDatabase db) {
        ContentValues values = new ContentValues();
        // Only this trimmed copy is split into the singer0 to singer3 slots. The singerID column
        // gets the value as returned.
        String artistId = song.getArtistID().trim();
        values.put("songID", Integer.valueOf(song.getSongId()));
        values.put("songName", song.getTitle());
        values.put("songType", song.getCategory());
        values.put("singerID", song.getArtistID());
        values.put("singer", song.getArtistName());
        values.put("leftChannel", Integer.valueOf(song.getOrg()));
        values.put("rightChannel", Integer.valueOf(song.getAcc()));
        values.put("volume", Integer.valueOf(song.getVolume()));
        values.put("firstLetter", song.getFirstLetter());
        values.put("languageCode", Integer.valueOf(song.getLang()));
        values.put("songPath", song.getPath());
        values.put("songScore", Boolean.valueOf(song.isSupportScore()));
        values.put("videoType", song.getVideoType());
        values.put("languageIntl", song.getLanguageIntl());
        values.put("clickNum", Integer.valueOf(song.getClickNum()));
        // Both clickNum and hot start from the same click count.
        values.put("hot", Integer.valueOf(song.getClickNum()));
        values.put("addDate", song.getAddDate());
        // catelogue is set only for a non-blank category, so blank categories leave that column at
        // its table default.
        if (!StringUtils2.isBlank(song.getCategory()))
            values.put("catelogue", song.getCategory());
        if (!TextUtils.isEmpty(song.getFirstLetter()))
            values.put("firstLetterLength", Integer.valueOf(song.getFirstLetter().trim().length()));
        // Splits the id list on ';' into at most four slots. For example "101; 202;303;404;505"
        // gives singer0=101, singer1=202, singer2=303 and singer3=404, and 505 is dropped.
        // buildSingerClause matches only these four columns, so a song is found under its first
        // four singers only.
        if (!TextUtils.isEmpty(artistId)) {
            String[] singerIds = artistId.split(";");
            for (int j = 0; j < singerIds.length; j++) {
                if (j == 0)
                    values.put("singer0", singerIds[0].trim());
                else if (j == 1)
                    values.put("singer1", singerIds[1].trim());
                else if (j == 2)
                    values.put("singer2", singerIds[2].trim());
                else if (j == 3)
                    values.put("singer3", singerIds[3].trim());
            }
        }
        // The row is inserted whether or not a category is set.
        db.insert("song_hot_local", null, values);
    }

    /**
     * 数据库初始化
     */
    public static synchronized SongDatabase getInstance(Context context, String dbPath, String dbDir, String systemDbPath)
            throws FileNotFoundException {
        // Only the first call loads. Later calls return the same helper and ignore their
        // arguments, even if they name another path.
        if (instance == null) {
            // Gives this load a full budget of eight loadDatabase attempts, no matter how many an
            // earlier failed load used.
            loadCount = 0;
            SongDatabase songDatabase = loadDatabase(context, dbPath, dbDir, systemDbPath);
            instance = songDatabase;
        }
        return instance;
    }

    /**
     * 从assets中复制数据库文件
     */
    public static boolean copyAssetsDb() {
        Logger3.info("DBManager", "copy assets db start ");
        // Makes one copy attempt and returns whether FileUtils3.copyAssets reported success.
        boolean copied = FileUtils3.copyAssets("db", StoragePaths.dbDir);
        Logger3.info("DBManager", "copy assets db end ");
        return copied;
    }

    /**
     * Reads db_update_info into an item-to-content map. A repeated item keeps the content of the
     * last row read. Any failure is printed and whatever was read so far is returned, possibly an
     * empty map.
     */
    public static synchronized Map<String, String> getDbUpdateInfo() {
        Map<String, String> updateInfo = new HashMap<>();
        SQLiteDatabase db = getDatabase();
        Cursor cursor = null;
        try {
            for (cursor = db.rawQuery("select item, content from db_update_info", null); cursor.moveToNext(); ) {
                String item = cursor.getString(0);
                String content = cursor.getString(1);
                updateInfo.put(item, content);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            CursorUtils.closeQuietly(cursor);
        }
        return updateInfo;
    }

    public static synchronized SQLiteDatabase getDatabase() {
        try {
            MediaPaths mediaPaths = MediaPaths.getInstance();
            // Calls getInstance with fixed paths on every call, so the first caller anywhere
            // triggers the load. Once instance exists, the arguments have no effect.
            getInstance(AppContext.getContext()
                    , mediaPaths.getMediaInfoFile()
                    , StoragePaths.dbDir
                    , "/system/media/resource/db/media_info.sqlite");
            // If loading never set the handle, null is returned to the caller.
            if (database == null) return database;
            // After a close, getWritableDatabase opens the file again. That pass goes through the
            // version callbacks again, so the remembered userVersion is written back as in the
            // constructor.
            if (!(database.isOpen())) {
                database = instance.getWritableDatabase();
                if (instance.userVersion >= 22048)
                    database.execSQL("pragma user_version=" + instance.userVersion);
            }
        } catch (Exception e) {
            // Every failure, including the FileNotFoundException from a failed load, is only
            // logged. The current static handle, which may be null, is then returned.
            Logger3.errorWithThrowable("DBManager", "getDatabase", e);
        }
        return database;
    }

    /**
     * ORs three prefix ranges over the singer columns. For example "Zh" becomes ( (firstLetter >=
     * 'zh' and firstLetter < 'zi') or (singerName ...) or (pinyin ...) ). Callers check for an
     * empty keyword first, because buildLikePrefixClause returns the keyword itself when it is
     * empty.
     */
    public static String buildArtistSearchClause(String keyword) {
        String clause = buildLikePrefixClause("firstLetter", keyword)
                + " or "
                + buildLikePrefixClause("singerName", keyword)
                + " or "
                + buildLikePrefixClause("pinyin", keyword);
        return "(" + clause + ")";
    }

    /**
     * Same shape as buildArtistSearchClause but over firstLetter, songName and fullName.
     * searchSongsPaged, getAlbumSongs and buildSingerClause AND it onto their filters.
     */
    public static String buildSongSearchClause(String keyword) {
        String clause = buildLikePrefixClause("firstLetter", keyword)
                + " or "
                + buildLikePrefixClause("songName", keyword)
                + " or "
                + buildLikePrefixClause("fullName", keyword);
        return "(" + clause + ")";
    }

    /**
     * Copies every song held by WeixinSongDb into song_hot_local, skipping songIDs that are
     * already present, inside one transaction on the shared handle.
     */
    public static synchronized void mergeWeixinDb() {
        ArrayList weixinSongs = WeixinSongDb.getInstance().getAllSongs();
        if ((weixinSongs != null) && (weixinSongs.size() > 0)) {
            Logger3.debug("DBManager", "initializing: 微信恢复数据 " + weixinSongs.size());
            // Keyed by song id, so a repeated id keeps only the last Song. Insertion order follows
            // the input list.
            LinkedHashMap<Integer, Song> songsById = new LinkedHashMap<>();
            try {
                StringBuffer idList = new StringBuffer();
                SQLiteDatabase db = getDatabase();
                db.beginTransaction();
                // An element that is not a Song throws ClassCastException, which reaches the outer
                // catch. The transaction then ends without being marked successful, so it rolls
                // back.
                for (Object item : weixinSongs) {
                    Song song = (Song) item;
                    songsById.put(Integer.valueOf(song.getSongId()), song);
                    // Builds a list such as '12','34', with a trailing comma. The substring below
                    // removes that last comma before the list goes into the IN clause.
                    idList.append("'" + song.getSongId() + "',");
                }
                String ids = idList.toString();
                if (!StringUtils2.isBlank(ids))
                    try {
                        Cursor cursor = db.rawQuery("select songID from song_hot_local where songID in ( " + ids.substring(0, ids.length() - 1) + " )", null);
                        try {
                            while (cursor.moveToNext()) {
                                // Each id already in the table is removed from the map, so only
                                // missing songs are inserted.
                                songsById.remove(Integer.valueOf(StringUtils2.toInt(cursor.getString(0))));
                            }
                        } finally {
                            CursorUtils.closeQuietly(cursor);
                        }
                        for (Map.Entry<Integer, Song> entry : songsById.entrySet()) {
                            insertSong(entry.getValue(), db);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                db.setTransactionSuccessful();
            } catch (Exception e) {
                Logger3.debug("DBManager", "mergeWeixinDB()-->Exception" + e.getMessage());
            } finally {
                database.endTransaction();
            }
        } else {
            Logger3.debug("DBManager", "没有微信数据，不需要恢复到微信数据库");
        }
    }

    /**
     * Returns every row with isBan = 1. Like the other song queries, the select list keeps the
     * column order that cursorToSong reads by index.
     */
    public static synchronized ArrayList<Song> getBannedSongs() {
        ArrayList<Song> songs = new ArrayList<>();
        SQLiteDatabase db = getDatabase();
        Cursor cursor = null;
        try {
            for (cursor = db
                    .rawQuery("select  songID, songName, songType, singerID, singer, leftChannel, rightChannel, volume, songPath, languageCode,  languageIntl, videoType, addDate, clickNum, clickLocalNum " +
                            "  from song_hot_local where isBan = 1", null); (cursor != null) && (cursor.moveToNext()); )
                songs.add(cursorToSong(cursor));
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            CursorUtils.closeQuietly(cursor);
        }
        return songs;
    }

    /**
     * Collects every songID in song_hot_local, banned rows included. Failures are printed and the
     * set read so far is returned.
     */
    public static synchronized HashSet<Integer> getHotSongIds() {
        HashSet<Integer> songIds = new HashSet<>();
        SQLiteDatabase db = getDatabase();
        Cursor cursor = null;
        try {
            String sql = "select songID from song_hot_local";
            for (cursor = db.rawQuery(sql, null); (cursor != null) && (cursor.moveToNext()); )
                songIds.add(Integer.valueOf(cursor.getInt(0)));
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            CursorUtils.closeQuietly(cursor);
        }
        return songIds;
    }

    /**
     * Counts non-banned songs only. It returns 0 when the query fails or yields no row.
     */
    public static synchronized int getSongCount() {
        int count = 0;
        long startTime = System.currentTimeMillis();
        Cursor cursor = null;
        try {
            String sql = "select count(songID) from song_hot_local where isBan = 0";
            SQLiteDatabase db = getDatabase();
            cursor = db.rawQuery(sql, null);
            if ((cursor != null) && (cursor.moveToNext()))
                count = cursor.getInt(0);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            CursorUtils.closeQuietly(cursor);
        }
        Logger3.verbose("DBManager", "getSongCount spend -> " + (System.currentTimeMillis() - startTime));
        return count;
    }

    /**
     * Returns singers whose id lies in 750001 to 759999 inclusive. searchArtists and
     * searchArtistsByType leave out this same range when the setting service reports no full
     * version. No catch is present, so query errors reach the caller after the cursor is closed.
     */
    public static synchronized List<Artist> getUdiskArtists() {
        List<Artist> artists = new ArrayList<>();
        long startTime = System.currentTimeMillis();
        Cursor cursor = null;
        try {
            String sql = "select  singerID, singerName, singerType, singerForms, addDate, clickNum," +
                    "singerPic,singerVideo,singerLabels,moduleLabels  from  singer_hot_local  " +
                    "where singerID >= 750001 and singerID <= 759999";
            SQLiteDatabase db = getDatabase();
            for (cursor = db.rawQuery(sql, null); (cursor != null) && (cursor.moveToNext()); )
                artists.add(cursorToArtist(cursor));
        } finally {
            CursorUtils.closeQuietly(cursor);
        }
        Logger3.info("DBManager", "queryUdiskArtist used: " + (System.currentTimeMillis() - startTime));
        return artists;
    }

    /**
     * Returns songs with songID of 9000000 or more. The song queries that check isFullVersion
     * leave out exactly this range.
     */
    public static synchronized List<Song> getUdiskSongs() {
        long startTime = System.currentTimeMillis();
        List<Song> songs = new ArrayList<>();
        Cursor cursor = null;
        try {
            String sql = "select  songID, songName, songType, singerID, singer, leftChannel, rightChannel, volume, songPath, languageCode,  languageIntl, videoType, addDate, clickNum, clickLocalNum " +
                    "  from song_hot_local where songID >= 9000000";
            SQLiteDatabase db = getDatabase();
            for (cursor = db.rawQuery(sql, null); (cursor != null) && (cursor.moveToNext()); )
                songs.add(cursorToSong(cursor));
        } finally {
            CursorUtils.closeQuietly(cursor);
        }
        Logger3.info("DBManager", "queryUdiskSong used: " + (System.currentTimeMillis() - startTime));
        return songs;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        Logger3.info("DBManager", "onCreate :");
    }

    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        this.userVersion = oldVersion;
        Logger3.info("DBManager", "onDowngrade :" + oldVersion + " newVersion:" + newVersion);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        this.userVersion = oldVersion;
        Logger3.info("DBManager", "onUpgrade :" + oldVersion + " newVersion:" + newVersion);
        if (oldVersion <= 28) {
            db.execSQL("CREATE INDEX idx_song_clicknum ON song_hot_local (clickNum DESC);");
            db.execSQL("CREATE INDEX idx_singer_clicknum ON singer_hot_local (clickNum DESC);");
        }
    }

    /**
     * Reads by position: 0 songID, 1 songName, 2 songType, 3 singerID, 4 singer, 5 leftChannel, 6
     * rightChannel, 7 volume, 8 songPath, 9 languageCode, 10 languageIntl, 11 videoType, 12
     * addDate, 13 clickNum, 14 clickLocalNum. languageCode is passed sixth, ahead of the channels.
     * Left channel, right channel and volume use 1, 2 and 5 as the fallbacks given to
     * toIntOrDefault.
     */
    public static synchronized Song cursorToSong(Cursor cursor) {
        return SongConvert.getSong(StringUtils2.toInt(cursor.getString(0))
                , cursor.getString(1)
                , cursor.getString(2)
                , cursor.getString(3)
                , cursor.getString(4)
                , StringUtils2.toInt(cursor.getString(9))
                , StringUtils2.toIntOrDefault(cursor.getString(5), 1)
                , StringUtils2.toIntOrDefault(cursor.getString(6), 2)
                , StringUtils2.toIntOrDefault(cursor.getString(7), 5)
                , cursor.getString(8)
                , cursor.getString(10)
                , cursor.getString(11)
                , cursor.getString(12)
                , cursor.getInt(13)
                , cursor.getInt(14));
    }

    /**
     * Looks up one song by id whatever its ban state and returns null when no row matches. Query
     * errors reach the caller.
     */
    public static synchronized Song getSongById(int songId) {
        Song song = null;
        Cursor cursor = null;
        try {
            String sql = "SELECT  songID, songName, songType, singerID, singer, leftChannel, rightChannel, volume, songPath, languageCode,  languageIntl, videoType, addDate, clickNum, clickLocalNum  " +
                    " FROM " + "song_hot_local" + " WHERE songID=" + songId;
            cursor = getDatabase().rawQuery(sql, null);
            if ((cursor != null) && (cursor.moveToFirst()))
                song = cursorToSong(cursor);
        } finally {
            CursorUtils.closeQuietly(cursor);
        }
        return song;
    }

    /**
     * Returns the song only when that id exists with isBan = 1, otherwise null.
     */
    public static synchronized Song getBannedSongById(int songId) {
        Song song = null;
        String sql = "select  songID, songName, songType, singerID, singer, leftChannel, rightChannel, volume, songPath, languageCode,  languageIntl, videoType, addDate, clickNum, clickLocalNum " +
                "  from " + "song_hot_local" + " where isBan = 1" + " and songID=" + songId;
        Cursor cursor = null;
        try {
            cursor = getDatabase().rawQuery(sql, null);
            if ((cursor != null) && (cursor.moveToFirst()))
                song = cursorToSong(cursor);
        } finally {
            CursorUtils.closeQuietly(cursor);
        }
        return song;
    }

    /**
     * Reads the singer select list by position, with singerID at 0 through moduleLabels at 9.
     */
    public static synchronized Artist cursorToArtist(Cursor cursor) {
        int singerId = cursor.getInt(0);
        String singerName = cursor.getString(1);
        if (singerName != null) {
            // keep only the part of the name before '='
            int separatorIndex = singerName.indexOf(61);
            // The cut happens only when '=' sits after the first character. "Name=Alias" becomes
            // "Name", while "=Alias" stays as it is.
            if (separatorIndex > 0)
                singerName = singerName.substring(0, separatorIndex);
        }
        return ArtistFactory.createArtist(singerId
                , singerName
                , cursor.getString(2)
                , cursor.getString(3)
                , cursor.getString(4)
                , cursor.getInt(5)
                , cursor.getString(6)
                , cursor.getString(7)
                , cursor.getString(8)
                , cursor.getString(9));
    }

    /**
     * Runs the same lookup as getSongById: any ban state, first row only, null when none, and
     * errors passed to the caller.
     */
    public static synchronized Song findSongById(int songId) {
        Song song = null;
        String sql = "SELECT  songID, songName, songType, singerID, singer, leftChannel, rightChannel, volume, songPath, languageCode,  languageIntl, videoType, addDate, clickNum, clickLocalNum   " +
                "FROM " + "song_hot_local" + " WHERE songID=" + songId;
        Cursor cursor = null;
        try {
            cursor = getDatabase().rawQuery(sql, null);
            if ((cursor != null) && (cursor.moveToFirst()))
                song = cursorToSong(cursor);
        } finally {
            CursorUtils.closeQuietly(cursor);
        }
        return song;
    }

    /**
     * Returns which of the listed singer ids exist in singer_hot_local, whatever their ban state,
     * in the order the database yields them. Only column 0 of the wide select is read. Failures
     * are printed and the ids found so far are returned.
     */
    public static synchronized List<Integer> getExistingArtistIds(String singerIds) {
        long startTime = Calendar.getInstance().getTimeInMillis();
        List<Integer> existingIds = new ArrayList<>();
        String[] ids = listArgs(singerIds);
        String sql = "SELECT  singerID, singerName, singerType, singerForms, addDate, clickNum,singerPic," +
                "singerVideo,singerLabels,moduleLabels  FROM  singer_hot_local  WHERE singerID in(" + placeholders(ids.length) + ")";
        Cursor cursor = null;
        try {
            for (cursor = getDatabase().rawQuery(sql, ids); (cursor != null) && (cursor.moveToNext()); )
                existingIds.add(Integer.valueOf(cursor.getInt(0)));
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            CursorUtils.closeQuietly(cursor);
        }
        long endTime = Calendar.getInstance().getTimeInMillis();
        Logger3.debug("DBManager", "getExistsArtists use:" + (endTime - startTime));
        return existingIds;
    }

    /**
     * moduleIds takes the list forms listArgs accepts, such as 1,2 or ('1','2'). The same holds
     * for the other id-list queries.
     */
    public static synchronized List<Album> getAlbumsByModuleIds(String moduleIds) {
        List<Album> albums = new ArrayList<>();
        long startTime = System.currentTimeMillis();
        SQLiteDatabase db = getDatabase();
        Cursor cursor = null;
        try {
            String[] ids = listArgs(moduleIds);
            String sql = "select  moduleId, moduleName, moduleType, modulePic," +
                    " moduleVideo, hasSecondary, singerLabels,moduleLabels  " +
                    "from   song_module_info   where moduleId in (" + placeholders(ids.length) + ")";
            Logger3.debug("DBManager", "getAlbumsByLabelsId sql : " + sql);
            for (cursor = db.rawQuery(sql, ids); (cursor != null) && (cursor.moveToNext()); )
                albums.add(cursorToAlbum(cursor));
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            CursorUtils.closeQuietly(cursor);
        }
        long endTime = System.currentTimeMillis();
        Logger3.debug("DBManager", "getAlbumsByModuleIds used: " + (endTime - startTime));
        return albums;
    }

    /**
     * Unlike the method above, this one is not synchronized and keeps only singers with isban = 0.
     * For example "('3','5')" gives the arguments 3 and 5 and the clause singerId in (?,?).
     */
    public static List<Artist> getArtistsBySingerIds(String singerIds) {
        List<Artist> artists = new ArrayList<>();
        long startTime = System.currentTimeMillis();
        SQLiteDatabase db = getDatabase();
        Cursor cursor = null;
        try {
            String[] ids = listArgs(singerIds);
            String sql = "select  singerID, singerName, singerType, singerForms, addDate, clickNum," +
                    "singerPic,singerVideo,singerLabels,moduleLabels  from singer_hot_local where singerId in (" + placeholders(ids.length) + ") and isban = 0";
            Logger3.debug("DBManager", "queryArtistsBySingerIds sql : " + sql);
            for (cursor = db.rawQuery(sql, ids); (cursor != null) && (cursor.moveToNext()); )
                artists.add(cursorToArtist(cursor));
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            CursorUtils.closeQuietly(cursor);
        }
        long endTime = System.currentTimeMillis();
        Logger3.debug("DBManager", "queryArtistsBySingerIds used: " + (endTime - startTime));
        return artists;
    }

    /**
     * Without a prefix it returns every non-banned song. With one, it adds a LIKE prefix match
     * whose quotes escapeQuotes doubles.
     */
    public static synchronized List<Song> getSongsByNamePrefix(String namePrefix) {
        long startTime = System.currentTimeMillis();
        List<Song> songs = new ArrayList<>();
        String sql = "select  songID, songName, songType, singerID, singer, leftChannel, rightChannel, volume, songPath, languageCode,  languageIntl, videoType, addDate, clickNum, clickLocalNum " +
                "  from " + "song_hot_local" + " where isBan = 0 ";
        if (StringUtils2.hasText(namePrefix))
            sql = sql + "and songName like '" + escapeQuotes(namePrefix) + "%' ";
        Cursor cursor = null;
        try {
            cursor = getDatabase().rawQuery(sql, null);
            Logger3.error("DBManager", "querySongByName SQL : " + sql);
            while ((cursor != null) && (cursor.moveToNext()))
                songs.add(cursorToSong(cursor));
        } finally {
            CursorUtils.closeQuietly(cursor);
        }
        long endTime = System.currentTimeMillis();
        Logger3.error("DBManager", "querySongByName Time : " + (endTime - startTime));
        return songs;
    }

    /**
     * Matches the songName prefix range and a non-empty songPath. No isBan filter is applied, so
     * banned songs are returned too.
     */
    public static synchronized List<Song> searchLocalSongsByName(String namePrefix) {
        long startTime = Calendar.getInstance().getTimeInMillis();
        Cursor cursor = null;
        List<Song> songs = new ArrayList<>();
        try {
            String sql = "SELECT   songID, songName, songType, singerID, singer, leftChannel, rightChannel, volume, songPath, languageCode,  languageIntl, videoType, addDate, clickNum, clickLocalNum   " +
                    "FROM " +
                    "song_hot_local" +
                    " WHERE " +
                    buildLikePrefixClause("songName", namePrefix) +
                    " AND songPath is NOT NULL AND songPath is NOT ''";
            cursor = getDatabase().rawQuery(sql, null);
            while ((cursor != null) && (cursor.moveToNext()))
                songs.add(cursorToSong(cursor));
            long endTime = Calendar.getInstance().getTimeInMillis();
            Logger3.debug("DBManager", "querySongName use:" + (endTime - startTime));
        } finally {
            CursorUtils.closeQuietly(cursor);
        }
        return songs;
    }

    /**
     * The settings keyboard's search: songs whose first letters, name or full pinyin start with
     * the typed text (the ranges buildSongSearchClause builds, bound as values), most sung first.
     */
    public static synchronized List<Song> querySongsByKeyword(String keyword) {
        List<Song> songs = new ArrayList<>();
        // Returns at once for null or empty input. The bound below needs at least one character.
        if (TextUtils.isEmpty(keyword))
            return songs;
        String low = keyword.toLowerCase();
        // Raises the last character by one to form the exclusive upper bound, so "ab" searches the
        // range ab to ac. Both bounds are bound as arguments instead of being quoted into the
        // text.
        String high = low.substring(0, low.length() - 1) + (char) (low.charAt(low.length() - 1) + 1);
        String sql = "select  songID, songName, songType, singerID, singer, leftChannel, rightChannel, volume, songPath, languageCode,  languageIntl, videoType, addDate, clickNum, clickLocalNum " +
                "  from song_hot_local where isBan = 0 and ((firstLetter >= ? and firstLetter < ?) or (songName >= ? and songName < ?) or (fullName >= ? and fullName < ?)) order by clickNum DESC ";
        Cursor cursor = null;
        try {
            cursor = getDatabase().rawQuery(sql, new String[]{low, high, low, high, low, high});
            while ((cursor != null) && (cursor.moveToNext()))
                songs.add(cursorToSong(cursor));
        } finally {
            CursorUtils.closeQuietly(cursor);
        }
        return songs;
    }

    /**
     * Returns up to ten non-banned songs from the module whose moduleType is 4, most clicked
     * first. The scalar subquery yields one moduleId, the first row SQLite returns, so only one
     * such module is used. Failures are printed and an empty or partial list is returned.
     */
    public static List<Song> getDefaultDjSongs() {
        long startTime = System.currentTimeMillis();
        List<Song> songs = new ArrayList<>();
        // Bound to limit ?,?, meaning offset 0 and at most 10 rows.
        String[] selectionArgs = {"0", "10"};
        String sql = "select  songID, songName, songType, singerID, singer, leftChannel, rightChannel, volume, songPath, languageCode,  languageIntl, videoType, addDate, clickNum, clickLocalNum " +
                "  from song_hot_local where isBan = 0 ";
        // When the setting service reports no full version, songs with id 9000000 or more are left
        // out, as in the other song queries.
        if (!ServiceLocator.getSettingService().isFullVersion())
            sql = sql + " and songID < 9000000";
        sql = sql + " and songID in (SELECT songId FROM  song_module  WHERE moduleId=(select moduleId from   song_module_info   where moduleType=" + 4 + "))";
        sql = sql + " order by clickNum DESC ";
        sql = sql + " limit ?,? ";
        Cursor cursor = null;
        try {
            Logger3.debug("DBManager", "getDefaultDJSong sql : " + sql + " condition[0] " + selectionArgs[0] + " condition[1] " + selectionArgs[1]);
            for (cursor = getDatabase().rawQuery(sql, selectionArgs); (cursor != null) && (cursor.moveToNext()); )
                songs.add(cursorToSong(cursor));
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            CursorUtils.closeQuietly(cursor);
        }
        long endTime = System.currentTimeMillis();
        Logger3.debug("DBManager", "getDefaultDJSong used: " + (endTime - startTime));
        return songs;
    }

    /**
     * Takes at most five non-banned songs with no local path. The query has no ORDER BY or random
     * function, so the rows come in whatever order SQLite returns them.
     */
    public static List<Song> getRandomCloudSongs() {
        long startTime = System.currentTimeMillis();
        List<Song> songs = new ArrayList<>();
        Cursor cursor = null;
        String sql = "select  songID, songName, songType, singerID, singer, leftChannel, rightChannel, volume, songPath, languageCode,  languageIntl, videoType, addDate, clickNum, clickLocalNum " +
                "  from song_hot_local where isBan = 0 " + " AND (songPath IS NULL OR songPath = '') LIMIT 5";
        try {
            Logger3.debug("DBManager", "getRandomCloudSongs sql " + sql);
            for (cursor = getDatabase().rawQuery(sql, null); (cursor != null) && (cursor.moveToNext()); )
                songs.add(cursorToSong(cursor));
        } finally {
            CursorUtils.closeQuietly(cursor);
        }
        long endTime = System.currentTimeMillis();
        Logger3.verbose("DBManager", "getRandomCloudSongs sql:" + sql + " spend " + (endTime - startTime));
        return songs;
    }

    /**
     * Keeps only the listed ids that are not banned and have a local path. listArgs and
     * placeholders bind each id on its own.
     */
    public static List<Song> getLocalSongsByIds(String songIds) {
        long startTime = System.currentTimeMillis();
        List<Song> songs = new ArrayList<>();
        String[] ids = listArgs(songIds);
        String sql = "select  songID, songName, songType, singerID, singer, leftChannel, rightChannel, volume, songPath, languageCode,  languageIntl, videoType, addDate, clickNum, clickLocalNum " +
                "  from song_hot_local where isBan = 0 " + " AND songPath is NOT NULL AND songPath is NOT ''" + " and songId in (" + placeholders(ids.length) + ")";
        Cursor cursor = null;
        try {
            Logger3.debug("DBManager", "querySongsOrderByClickNumber sql " + sql);
            for (cursor = getDatabase().rawQuery(sql, ids); (cursor != null) && (cursor.moveToNext()); )
                songs.add(cursorToSong(cursor));
        } finally {
            CursorUtils.closeQuietly(cursor);
        }
        long endTime = System.currentTimeMillis();
        Logger3.verbose("DBManager", "getLocalSongByIds sql:" + sql + " spend " + (endTime - startTime));
        return songs;
    }

    @NonNull
    public static synchronized List<Song> searchSongsPaged(String keyword, int page, int pageSize) {
        long startTime = System.currentTimeMillis();
        List<Song> songs = new ArrayList<>();
        String[] selectionArgs = {"" + (page - 1) * pageSize, "" + pageSize};
        String sql = "select  songID, songName, songType, singerID, singer, leftChannel, rightChannel, volume, songPath, languageCode,  languageIntl, videoType, addDate, clickNum, clickLocalNum " +
                "  from " + "song_hot_local" + " where isBan = 0 ";
        if (!ServiceLocator.getSettingService().isFullVersion()) {
            sql = sql + " and songID < 9000000";
        }
        if (!TextUtils.isEmpty(keyword))
            sql = sql + " and " + buildSongSearchClause(keyword);
        sql = sql + " order by clickNum DESC ";
        sql = sql + " limit ?,? ";
        Cursor cursor = null;
        try {
            Logger3.debug("DBManager", "querySong sql : " + sql + " condition[0] " + selectionArgs[0] + " condition[1] " + selectionArgs[1]);
            for (cursor = getDatabase().rawQuery(sql, selectionArgs); (cursor != null) && (cursor.moveToNext()); )
                songs.add(cursorToSong(cursor));
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            CursorUtils.closeQuietly(cursor);
        }
        long endTime = System.currentTimeMillis();
        Logger3.debug("DBManager", "querySong used: " + (endTime - startTime));
        return songs;
    }

    /**
     * Returns the first count songs that have a local path. No ordering is applied.
     */
    public static List<Song> getLocalSongs(int count) {
        long startTime = System.currentTimeMillis();
        List<Song> songs = new ArrayList<>();
        String sql = "select  songID, songName, songType, singerID, singer, leftChannel, rightChannel, volume, songPath, languageCode,  languageIntl, videoType, addDate, clickNum, clickLocalNum " + "  from " + "song_hot_local" + " where isBan = 0" + " AND songPath is NOT NULL AND songPath is NOT ''";
        if (!ServiceLocator.getSettingService().isFullVersion())
            sql = sql + " and songID < 9000000";
        // Offset 0 and count rows. Without an ORDER BY the choice of rows follows SQLite's scan
        // order.
        sql = sql + " limit ?,? ";
        String[] selectionArgs = {"0", "" + count};
        Cursor cursor = null;
        try {
            Logger3.debug("DBManager", "getLocalSong sql " + sql);
            for (cursor = getDatabase().rawQuery(sql, selectionArgs); (cursor != null) && (cursor.moveToNext()); )
                songs.add(cursorToSong(cursor));
        } finally {
            CursorUtils.closeQuietly(cursor);
        }
        Logger3.verbose("DBManager", "getLocalSong spend " + (System.currentTimeMillis() - startTime));
        return songs;
    }

    /**
     * Not synchronized. If several rows share the moduleId the loop keeps the last one read. It
     * returns null when none match or when the query fails.
     */
    public static Album getAlbumById(int moduleId) {
        Album album = null;
        long startTime = System.currentTimeMillis();
        String sql = "select  moduleId, moduleName, moduleType, modulePic," + " moduleVideo, hasSecondary, singerLabels,moduleLabels  from   song_module_info   where moduleId =" + moduleId;
        Cursor cursor = null;
        try {
            Logger3.debug("DBManager", "queryAlbum sql : " + sql);
            cursor = getDatabase().rawQuery(sql, null);
            while ((cursor != null) && (cursor.moveToNext())) {
                album = cursorToAlbum(cursor);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            CursorUtils.closeQuietly(cursor);
        }
        long endTime = System.currentTimeMillis();
        Logger3.debug("DBManager", "queryAlbum used: " + (endTime - startTime));
        return album;
    }

    /**
     * Like findSongById but with limit 0, 1, and with failures printed and null returned instead
     * of thrown.
     */
    public static synchronized Song findFirstSongById(int songId) {
        SQLiteDatabase db = getDatabase();
        Song song = null;
        Cursor cursor = null;
        try {
            String sql = "select songID, songName, songType, singerID, singer, leftChannel, rightChannel, volume, songPath, languageCode,  languageIntl, videoType, addDate, clickNum, clickLocalNum " +
                    " from song_hot_local where songId = " + songId + " limit 0, 1";
            for (cursor = db.rawQuery(sql, null); (cursor != null) && (cursor.moveToNext()); ) {
                song = cursorToSong(cursor);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            CursorUtils.closeQuietly(cursor);
        }
        return song;
    }

    /**
     * Opens the database file at dbPath, or brings it into place first. loadCount caps the
     * attempts, counting every recursive retry through recreateDatabase and the copy branch.
     * getInstance resets it to 0 before each fresh load.
     */
    public static synchronized SongDatabase loadDatabase(Context context, String dbPath, String dbDir, String systemDbPath) throws FileNotFoundException {
        // The counter goes up before the check, so attempts one to eight pass and the ninth
        // throws.
        loadCount = (loadCount + 1);
        if (loadCount > 8)
            throw new FileNotFoundException("数据库不存在 loadCount: " + loadCount);
        File dbFile = new File(dbPath);
        Logger3.debug("DBManager", "checkDbFile " + dbFile.getPath());
        if (dbFile.exists()) {
            SongDatabase songDatabase;
            try {
                // The constructor opens the file and sets the static database field. The table
                // check below reads that field, so it has to come after construction.
                songDatabase = new SongDatabase(context, dbPath);
                List tableNames = DatabaseUtils.queryTableNames(database);
                // A file with no tables is treated as unusable. It is closed, then
                // recreateDatabase deletes it and loads again, which goes through the asset copy.
                if (CollectionUtils.isEmpty(tableNames)) {
                    Logger3.debug("DBManager", "未找到歌名表，数据库损坏");
                    songDatabase.close();
                    songDatabase = recreateDatabase(context, dbPath, dbDir, systemDbPath, dbFile);
                }
            } catch (Exception e) {
                Logger3.debug("DBManager", "new DBManager exception:" + e.getMessage());
                e.printStackTrace();
                songDatabase = recreateDatabase(context, dbPath, dbDir, systemDbPath, dbFile);
            }
            return songDatabase;
        }
        // Only reached when dbPath does not exist. A failed asset copy ends the load at once.
        if (!copyAssetsDb()) {
            Logger3.error("DBManager", "数据库不存在");
            throw new FileNotFoundException("数据库不存在");
        }
        SongDbManager songDbManager = SongDbManager.getInstance();
        songDbManager.supplementIndexes(songDbManager.getLocalDatabase());
        // The recursion checks dbPath again. If the copy did not put a file there, each pass
        // copies again until the counter throws.
        return loadDatabase(context, dbPath, dbDir, systemDbPath);
    }

    /**
     * Returns the local paths of songs whose languageIntl equals the argument, with its quotes
     * doubled. The read runs inside a transaction that is marked successful only if the loop
     * finishes.
     */
    public static synchronized ArrayList<String> getLocalSongPathsByLanguage(
            String language) {
        long startTime = System.currentTimeMillis();
        ArrayList<String> songPaths = new ArrayList<>();
        SQLiteDatabase db = getDatabase();
        db.beginTransaction();
        Cursor cursor = null;
        try {
            String sql = "select songPath from song_hot_local WHERE songPath is NOT NULL AND songPath is NOT ''" + " AND languageIntl = '" + escapeQuotes(language) + "' ";
            for (cursor = db.rawQuery(sql, null); (cursor != null) && (cursor.moveToNext()); )
                songPaths.add(cursor.getString(0));
            db.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The transaction ends before the cursor is closed. A failure is printed and the paths
            // read so far are returned.
            db.endTransaction();
            CursorUtils.closeQuietly(cursor);
        }
        long endTime = System.currentTimeMillis();
        Logger3.debug("DBManager", "getLocalSongFilsOrderByClickAndHot consume time total:" + (endTime - startTime));
        return songPaths;
    }

    /**
     * Joins the ids as plain numbers, so [3, 5, 8] becomes singerID in (3,5,8). Only non-banned
     * singers are returned.
     */
    public static synchronized List<Artist> getArtistsByIds(List<Integer> singerIds) {
        List<Artist> artists = new ArrayList<>();
        StringBuilder sqlBuilder = new StringBuilder(
                "select  singerID, singerName, singerType, singerForms, addDate, clickNum," +
                        "singerPic,singerVideo,singerLabels,moduleLabels  " +
                        "from  " +
                        "singer_hot_local" +
                        "  where isBan = 0 ");
        sqlBuilder.append("and singerID in (");
        for (int i = 0; i < singerIds.size(); i++) {
            sqlBuilder.append(singerIds.get(i));
            if (i != singerIds.size() - 1)
                sqlBuilder.append(",");
        }
        sqlBuilder.append(")");
        String sql = sqlBuilder.toString();
        Logger3.debug("DBManager", "querySingerList sql: " + sql);
        Cursor cursor = null;
        try {
            for (cursor = getDatabase().rawQuery(sql, null); (cursor != null) && (cursor.moveToNext()); )
                artists.add(cursorToArtist(cursor));
        } finally {
            CursorUtils.closeQuietly(cursor);
        }
        return artists;
    }

    /**
     * Compares with the full stored name. A stored "A=B" is found by "A=B" and not by "A", even
     * though cursorToArtist returns it as "A". Only the first matching row is used, and null is
     * returned when none match.
     */
    public static synchronized Artist getArtistByName(String singerName) {
        Artist artist = null;
        Cursor cursor = null;
        try {
            String sql = "SELECT  singerID, singerName, singerType, singerForms, addDate, clickNum,singerPic,singerVideo," +
                    "singerLabels,moduleLabels  FROM  singer_hot_local  WHERE singerName=" + "'" + escapeQuotes(singerName) + "'";
            cursor = getDatabase().rawQuery(sql, null);
            if ((cursor != null) && (cursor.moveToNext()))
                artist = cursorToArtist(cursor);
        } finally {
            CursorUtils.closeQuietly(cursor);
        }
        return artist;
    }

    /**
     * Deletes the database file and clears the song, artist and album caches of the main service
     * and the music service's state, so nothing cached from the old file stays. It then re-enters
     * loadDatabase, which finds the file missing and copies from assets. loadDatabase calls it
     * while holding the class lock, and both share the loadCount budget.
     */
    public static SongDatabase recreateDatabase(Context context, String dbPath, String dbDir, String systemDbPath, File dbFile) throws FileNotFoundException {
        FileUtils3.deleteRecursive(dbFile);
        ServiceLocator.getMainService().clearSongCache();
        ServiceLocator.getMainService().clearArtistCache();
        ServiceLocator.getMainService().clearAlbumCache();
        ServiceLocator.getMusicService().clearState();
        return loadDatabase(context, dbPath, dbDir, systemDbPath);
    }

    /**
     * Failures are printed and not passed on, so construction carries on even if the mark file
     * cannot be removed.
     */
    public static synchronized void removeDeleteMark() {
        try {
            File deleteMarkFile = new File(StoragePaths.dbDir, "delete.mark");
            FileUtils3.deleteRecursive(deleteMarkFile);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * retries is a retry budget, reduced by one on every recursive pass. It returns false once
     * the budget reaches 0 before the checks pass, and true once the media info file exists with
     * user_version of at least 22048.
     */
    public static synchronized boolean verifyDatabase(String sourceDir, String targetDir, int retries) {
        if (retries == 0) {
            Logger3.debug("DBManager", "count == 0");
            return false;
        }
        // The reduced budget is what each recursive pass receives.
        retries--;
        // Makes sure the target directory exists before the existence check below.
        File targetDirFile = FileUtils3.ensureDirectory(targetDir);
        File mediaInfoFile = new File(MediaPaths.getInstance().getMediaInfoFile());
        File tmpDbFile = new File(DatabasePaths.mediaInfoTmpDbPath);
        // Copies sourceDir into place only when the target directory exists but the media info
        // file does not. The next pass then checks the copied file's version.
        if ((targetDirFile.exists()) && (!mediaInfoFile.exists())) {
            // After the copy, the directory is opened up with chmod through the root command
            // client, and SongDbManager's indexes are refreshed before the next pass checks the
            // copy.
            FileUtils3.copyFile(sourceDir, targetDir, true);
            Logger3.debug("DBManager", "copyAssets:" + targetDirFile);
            CmdlineProxyClient.submitAsRoot(new String[]{"chmod 0777 " + targetDir});
            SongDbManager songDbManager = SongDbManager.getInstance();
            songDbManager.supplementIndexes(songDbManager.getLocalDatabase());
            return verifyDatabase(sourceDir, targetDir, retries);
        }
        // A file that cannot be opened also reads as version 0 and is deleted. A source that never
        // reaches 22048 swings between copy and delete. With retries 4: copy (3 left), delete (2),
        // copy (1), delete (0), then false.
        if (getDbUserVersion(MediaPaths.getInstance().getMediaInfoFile()) < 22048) {
            FileUtils3.deleteRecursive(mediaInfoFile);
            FileUtils3.deleteRecursive(tmpDbFile);
            ServiceLocator.getMainService().clearSongCache();
            ServiceLocator.getMainService().clearArtistCache();
            ServiceLocator.getMainService().clearAlbumCache();
            ServiceLocator.getMusicService().clearState();
            Logger3.debug("DBManager", "delete:");
            return verifyDatabase(sourceDir, targetDir, retries);
        }
        Logger3.debug("DBManager", "media_info.sqlite 更新完毕");
        CmdlineProxyClient.submitAsRoot(new String[]{"chmod 0777 " + targetDir});
        return true;
    }

    /**
     * Same shape as getLocalSongPathsByLanguage but filters on songType, with its quotes doubled.
     */
    public static synchronized ArrayList<String> getLocalSongPathsByType(String songType) {
        long startTime = System.currentTimeMillis();
        ArrayList<String> songPaths = new ArrayList<>();
        SQLiteDatabase db = getDatabase();
        db.beginTransaction();
        Cursor cursor = null;
        try {
            String sql = "select songPath from song_hot_local WHERE songPath is NOT NULL AND songPath is NOT ''" + " AND songType = '" + escapeQuotes(songType) + "' ";
            for (cursor = db.rawQuery(sql, null); (cursor != null) && (cursor.moveToNext()); )
                songPaths.add(cursor.getString(0));
            db.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            db.endTransaction();
            CursorUtils.closeQuietly(cursor);
        }
        long endTime = System.currentTimeMillis();
        Logger3.debug("DBManager", "getLocalSongFilsOrderByClickAndHot consume time total:" + (endTime - startTime));
        return songPaths;
    }

    /**
     * DISTINCT applies to the pair of secondaryId and secondaryName. One id stored under two names
     * gives two tabs. Failures are printed and the tabs read so far are returned.
     */
    public static synchronized List<AlbumSubTabBean> getAlbumSecondaryTypes(int moduleId) {
        long startTime = System.currentTimeMillis();
        List<AlbumSubTabBean> subTabs = new ArrayList<>();
        String sql = "select DISTINCT(secondaryId), secondaryName from  song_module  where moduleId = " + moduleId;
        Cursor cursor = null;
        try {
            Logger3.debug("DBManager", "getAlbumSecondaryType sql : " + sql);
            for (cursor = getDatabase().rawQuery(sql, null); (cursor != null) && (cursor.moveToNext()); ) {
                AlbumSubTabBean subTab = new AlbumSubTabBean();
                subTab.setMediaSubTypeID(cursor.getInt(0));
                subTab.setMediaSubTypeName(cursor.getString(1));
                subTabs.add(subTab);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            CursorUtils.closeQuietly(cursor);
        }
        long endTime = System.currentTimeMillis();
        Logger3.debug("DBManager", "getAlbumSecondaryType used: " + (endTime - startTime));
        return subTabs;
    }

    /**
     * Prefix match on a column, written as a range from the lower-cased prefix
     * up to the prefix with its last character incremented.
     */
    public static String buildLikePrefixClause(String column, String prefix) {
        if (!(TextUtils.isEmpty(prefix)))
            prefix = prefix.toLowerCase();
        else {
            // Returns the input unchanged for null or empty, so a caller that does not check first
            // gets an empty or null fragment.
            return prefix;
        }
        // For example ("songName", "Ab") gives " (songName >= 'ab' and songName < 'ac') ". A last
        // character of 'z' becomes '{'. Both bounds are worked out before quoting and escaped
        // afterwards.
        char c = (char) (prefix.charAt(prefix.length() - 1) + 1);
        String upperBound = prefix.substring(0, prefix.length() - 1) + c;
        return " (" + column + " >= '" + escapeQuotes(prefix) + "' and " + column + " < '" + escapeQuotes(upperBound) + "') ";
    }

    /**
     * Doubles single quotes so the value can sit inside an SQL string literal.
     */
    private static String escapeQuotes(String value) {
        // For example it's becomes it''s. Null passes through as null.
        return value == null ? null : value.replace("'", "''");
    }

    /**
     * Splits a comma separated value list, optionally wrapped in parentheses
     * and with quoted items, into separate query arguments.
     */
    private static String[] listArgs(String list) {
        // Examples: "('1','2')" gives ["1","2"], " 3, 4 " gives ["3","4"], and null, blank or "()"
        // give an empty array. String.split drops trailing empty parts, so "1,2," gives ["1","2"].
        if (list == null)
            return new String[0];
        String s = list.trim();
        if (s.startsWith("(") && s.endsWith(")"))
            s = s.substring(1, s.length() - 1).trim();
        if (s.isEmpty())
            return new String[0];
        String[] parts = s.split(",");
        for (int i = 0; i < parts.length; i++)
            parts[i] = unquote(parts[i].trim());
        return parts;
    }

    private static String unquote(String value) {
        // For example 'O''Neil' becomes O'Neil. A lone quote character is shorter than two and is
        // returned as it is.
        if (value.length() >= 2 && value.startsWith("'") && value.endsWith("'"))
            return value.substring(1, value.length() - 1).replace("''", "'");
        return value;
    }

    private static String placeholders(int count) {
        // For example 3 gives ?,?,? and 0 gives an empty string. Callers pass the length of the
        // listArgs array so the argument count matches.
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < count; i++) {
            if (i > 0)
                sb.append(",");
            sb.append("?");
        }
        return sb.toString();
    }

    /**
     * Returns non-banned singers, most clicked first, one page at a time. Paging works as in
     * searchSongsPaged. Without full version the 750001 to 759999 id range is left out.
     */
    public static synchronized List<Artist> searchArtists(String keyword, int page, int pageSize) {
        String sql = "select  singerID, singerName, singerType, singerForms, addDate, clickNum,singerPic," + "singerVideo,singerLabels,moduleLabels  from  singer_hot_local  where isBan = 0 ";
        long startTime = System.currentTimeMillis();
        List<Artist> artists = new ArrayList<>();
        String[] selectionArgs = {"" + (page - 1) * pageSize, "" + pageSize};
        if (!ServiceLocator.getSettingService().isFullVersion())
            sql = sql + " and (singerID < 750001 or singerID > 759999)";
        if (!TextUtils.isEmpty(keyword))
            sql = sql + " and " + buildArtistSearchClause(keyword);
        sql = sql + " order by clickNum DESC ";
        sql = sql + " limit ?,? ";
        Logger3.debug("DBManager", "querySinger sql:" + sql);
        Cursor cursor = null;
        try {
            for (cursor = getDatabase().rawQuery(sql, selectionArgs); (cursor != null) && (cursor.moveToNext()); )
                artists.add(cursorToArtist(cursor));
        } finally {
            CursorUtils.closeQuietly(cursor);
        }
        long endTime = System.currentTimeMillis();
        Logger3.verbose("DBManager", "querySinger spend " + (endTime - startTime));
        return artists;
    }

    /**
     * Arguments are added in the order their placeholders appear: the types, then the form, then
     * offset and count. For example singerTypes "(1,2)", singerForm "x", page 2 and pageSize 10
     * give ["1","2","x","10","10"].
     */
    public static synchronized List<Artist> searchArtistsByType(String singerTypes, String singerForm, int page, int pageSize) {
        String sql = "select  singerID, singerName, singerType, singerForms, addDate, clickNum,singerPic,singerVideo," +
                "singerLabels,moduleLabels  from  singer_hot_local  where isBan = 0 ";
        long startTime = System.currentTimeMillis();
        List<Artist> artists = new ArrayList<>();
        String[] selectionArgs = {"" + (page - 1) * pageSize, "" + pageSize};
        if (!ServiceLocator.getSettingService().isFullVersion())
            sql = sql + " and (singerID < 750001 or singerID > 759999)";
        List<String> args = new ArrayList<>();
        if (!TextUtils.isEmpty(singerTypes)) {
            String[] types = listArgs(singerTypes);
            sql = sql + " and singerType in (" + placeholders(types.length) + ")";
            for (String type : types)
                args.add(type);
        }
        if (!TextUtils.isEmpty(singerForm)) {
            sql = sql + " and singerForms = ?";
            // The form is trimmed and its quotes stripped the same way each listArgs item is.
            args.add(unquote(singerForm.trim()));
        }
        sql = sql + " order by clickNum DESC ";
        sql = sql + " limit ?,? ";
        args.add(selectionArgs[0]);
        args.add(selectionArgs[1]);
        Logger3.debug("DBManager", "querySingerByType sql:" + sql);
        Cursor cursor = null;
        try {
            cursor = getDatabase().rawQuery(sql, args.toArray(new String[0]));
            while ((cursor != null) && (cursor.moveToNext()))
                artists.add(cursorToArtist(cursor));
        } finally {
            CursorUtils.closeQuietly(cursor);
        }
        long endTime = System.currentTimeMillis();
        Logger3.verbose("DBManager", "querySingerByType spend " + (endTime - startTime));
        return artists;
    }

    @NonNull
    public static synchronized List<Album> searchAlbumsByTypes(String keyword, int page, int pageSize, List<Integer> moduleTypes) {
        long startTime = System.currentTimeMillis();
        List<Album> albums = new ArrayList<>();
        String[] selectionArgs = {"" + (page - 1) * pageSize, "" + pageSize};
        StringBuilder sqlBuilder = new StringBuilder(
                "select  moduleId, moduleName, moduleType, modulePic," +
                        " moduleVideo, hasSecondary, singerLabels,moduleLabels  from  song_module_info  " +
                        "where moduleType in");
        // moduleTypes is joined into the IN list by DatabaseUtils.joinWithParens. Results are not
        // sorted.
        sqlBuilder.append(DatabaseUtils.joinWithParens(moduleTypes));
        // A non-empty keyword narrows the page to the moduleName prefix range.
        if (!TextUtils.isEmpty(keyword))
            sqlBuilder.append(" and ").append(buildLikePrefixClause("moduleName", keyword));
        sqlBuilder.append(" limit ?,? ");
        String sql = sqlBuilder.toString();
        Cursor cursor = null;
        try {
            Logger3.debug("DBManager", "queryAlbum sql : " + sql + " condition[0] " + selectionArgs[0] + " condition[1] " + selectionArgs[1]);
            for (cursor = getDatabase().rawQuery(sql, selectionArgs); (cursor != null) && (cursor.moveToNext()); )
                albums.add(cursorToAlbum(cursor));
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            CursorUtils.closeQuietly(cursor);
        }
        long endTime = System.currentTimeMillis();
        Logger3.debug("DBManager", "queryAlbum used: " + (endTime - startTime));
        return albums;
    }

    /**
     * Returns null, not an empty list, for a null or empty id list. Callers must check for it.
     */
    public static synchronized ArrayList<Song> getSongsByIds(List<Integer> songIds) {
        if (songIds == null || songIds.isEmpty()) {
            return null;
        }
        SQLiteDatabase db = getDatabase();
        Cursor cursor = null;
        ArrayList<Song> songs = new ArrayList<>();
        try {
            long startTime = System.currentTimeMillis();
            db.beginTransaction();

            StringBuilder sqlBuilder = new StringBuilder(
                    "SELECT  songID, songName, songType, singerID, singer, leftChannel, rightChannel, volume, songPath, languageCode,  languageIntl, videoType, addDate, clickNum, clickLocalNum   " +
                            "FROM " +
                            "song_hot_local" +
                            " WHERE isBan = 0 AND songID in (");
            // Appends the ids as numbers, so [7, 9] gives songID in (7,9). Only non-banned rows
            // come back, in the database's order and not the list's.
            for (int i = 0; i < songIds.size(); i++) {
                sqlBuilder.append(songIds.get(i));
                if (i != songIds.size() - 1)
                    sqlBuilder.append(",");
            }
            sqlBuilder.append(")");
            Logger3.info("querySongBySongID sql:", sqlBuilder.toString());
            cursor = db.rawQuery(sqlBuilder.toString(), null);
            if (cursor != null) {
                while (cursor.moveToNext())
                    songs.add(cursorToSong(cursor));
            }
            db.setTransactionSuccessful();
            long endTime = System.currentTimeMillis();
            Logger3.info("DBManager", "querySongBySongID:" + (endTime - startTime));
        } finally {
            // The cursor is closed before the transaction ends. An exception skips
            // setTransactionSuccessful and reaches the caller after both calls run.
            CursorUtils.closeQuietly(cursor);
            db.endTransaction();
        }
        return songs;
    }

    /**
     * ascending sorts clicks ascending instead of descending. localOnly keeps only songs
     * with a local path. count is the row cap, starting at offset 0.
     */
    public static synchronized List<Song> getSongsOrderByClicks(int count, boolean ascending, boolean localOnly) {
        long startTime = System.currentTimeMillis();
        List<Song> songs = new ArrayList<>();
        String sql = "select  songID, songName, songType, singerID, singer, leftChannel, rightChannel, volume, songPath, languageCode,  languageIntl, videoType, addDate, clickNum, clickLocalNum " +
                "  from " + "song_hot_local" + " where isBan = 0 ";
        if (localOnly)
            sql = sql + " AND songPath is NOT NULL AND songPath is NOT '' ";
        if (!ServiceLocator.getSettingService().isFullVersion())
            sql = sql + " and songID < 9000000";
        // The clickNum sort is added after every filter and before limit ?,?, which SQL requires.
        String orderedSql = sql + (ascending ? " order by clickNum ASC " : " order by clickNum DESC ");
        String limitedSql = orderedSql + " limit ?,? ";
        String[] selectionArgs = {"0", "" + count};
        Cursor cursor = null;
        try {
            Logger3.debug("DBManager", "querySongsOrderByClickNumber sql " + limitedSql);
            for (cursor = getDatabase().rawQuery(limitedSql, selectionArgs); (cursor != null) && (cursor.moveToNext()); )
                songs.add(cursorToSong(cursor));
        } finally {
            CursorUtils.closeQuietly(cursor);
        }
        long endTime = System.currentTimeMillis();
        Logger3.verbose("DBManager", "querySongsOrderByClickNumber sql:" + limitedSql + " /n spend " + (endTime - startTime));
        return songs;
    }

    @NonNull
    public static synchronized List<Song> getSingerSongs(int singerId, String keyword, int page, int pageSize) {
        long startTime = System.currentTimeMillis();
        List<Song> songs = new ArrayList<>();
        String sql = "select  songID, songName, songType, singerID, singer, leftChannel, rightChannel, volume, songPath, languageCode,  languageIntl, videoType, addDate, clickNum, clickLocalNum " + "  from " + "song_hot_local" + " where " + buildSingerClause(singerId, keyword);
        sql = sql + " order by clickNum DESC ";
        String[] selectionArgs = {"" + (page - 1) * pageSize, "" + pageSize};
        sql = sql + " limit ?,? ";
        Logger3.debug("DBManager", "querySingerSong sql:" + sql);
        Cursor cursor = null;
        try {
            for (cursor = getDatabase().rawQuery(sql, selectionArgs); (cursor != null) && (cursor.moveToNext()); )
                songs.add(cursorToSong(cursor));
        } finally {
            CursorUtils.closeQuietly(cursor);
        }
        long endTime = System.currentTimeMillis();
        Logger3.verbose("DBManager", "querySingerSong spend " + (endTime - startTime));
        return songs;
    }

    public static String buildSingerClause(int singerId, String keyword) {
        // For singerId 7, the song matches when any of singer0 to singer3 equals 7, and every
        // branch also needs isBan = 0. The version and keyword conditions below are ANDed after
        // this bracketed OR.
        String clause = " ((isBan = 0 and singer0 = " + singerId + ") or (isBan = 0 and singer1 = " + singerId + ") or " + "(isBan = 0 and singer2 = " + singerId + ") or (isBan = 0 and singer3 = " + singerId + "))";
        if (!ServiceLocator.getSettingService().isFullVersion())
            clause = clause + " and songID < 9000000";
        if (!TextUtils.isEmpty(keyword))
            clause = clause + " and " + buildSongSearchClause(keyword);
        return clause;
    }

    /**
     * Reads the module select list by position: moduleId, moduleName, moduleType, modulePic,
     * moduleVideo, hasSecondary, singerLabels, moduleLabels.
     */
    public static synchronized Album cursorToAlbum(Cursor cursor) {
        Album album = new Album();
        album.setModuleId(cursor.getInt(0));
        album.setModuleName(cursor.getString(1));
        album.setTypeId(cursor.getInt(2));
        album.setOnlinePicture(cursor.getString(3));
        album.setOnlineVideo(cursor.getString(4));
        album.setHavesubclass(cursor.getInt(5));
        album.setSingerLabels(cursor.getString(6));
        album.setModuleLabels(cursor.getString(7));
        return album;
    }

    public static synchronized void deleteSongById(int songId) {
        try {
            // Deletes every row with this songID. Failures are printed and not passed on.
            String sql = "delete from song_hot_local where songID = " + "'" + songId + "'";
            SQLiteDatabase db = getDatabase();
            db.execSQL(sql);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads a database file's user_version without using the helper. The file is first given mode
     * 660 through the root command client. Flag 0 opens read-write without creating, so a missing
     * or unreadable file throws and the method returns 0.
     */
    public static synchronized int getDbUserVersion(String dbPath) {
        int version = 0;
        String[] command = new String[1];
        command[0] = ("chmod 660 " + dbPath);
        CmdlineProxyClient.submitAsRoot(command);
        try {
            SQLiteDatabase db = SQLiteDatabase.openDatabase(dbPath, null, 0);
            Cursor cursor = db.rawQuery("pragma user_version", null);
            if ((cursor != null) && (cursor.moveToNext()))
                version = cursor.getInt(0);
            CursorUtils.closeQuietly(cursor);
            CursorUtils.closeQuietly(db);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return version;
    }

    /**
     * offset and count are the row offset and row count. Both are written into the SQL as
     * numbers. ascending sorts ascending when true.
     */
    public static synchronized List<String> getSongPathsByClicks(int offset, int count, boolean ascending) {
        long startTime = System.currentTimeMillis();
        ArrayList<String> songPaths = new ArrayList<>();
        SQLiteDatabase db = getDatabase();
        db.beginTransaction();
        String orderBy = ascending ? " order by clickNum ASC " : " order by clickNum DESC ";
        Cursor cursor = null;
        try {
            // Offset and count go into the text as numbers. Only rows with a non-empty path are
            // returned, in the chosen clickNum order. Failures are printed and the paths read so
            // far are returned.
            String sql = "select songPath from song_hot_local WHERE songPath is NOT NULL AND songPath is NOT '' " + orderBy + " limit " + " " + offset + ", " + count;
            for (cursor = db.rawQuery(sql, null); (cursor != null) && (cursor.moveToNext()); )
                songPaths.add(cursor.getString(0));
            db.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            db.endTransaction();
            CursorUtils.closeQuietly(cursor);
        }
        long endTime = System.currentTimeMillis();
        Logger3.debug("DBManager", "getLocalSongFilsOrderByClickAndHot consume time total:" + (endTime - startTime));
        return songPaths;
    }

    /**
     * moduleId is the module id and page/pageSize are a 1-based page and its size.
     * secondaryId of -1 means any secondary id.
     */
    public static synchronized List<Song> getAlbumSongs(String keyword, int moduleId, int secondaryId, int page, int pageSize) {
        long startTime = System.currentTimeMillis();
        List<Song> songs = new ArrayList<>();
        String[] selectionArgs = {"" + (page - 1) * pageSize, "" + pageSize};
        String sql = "select  songID, songName, songType, singerID, singer, leftChannel, rightChannel, volume, songPath, languageCode,  languageIntl, videoType, addDate, clickNum, clickLocalNum " +
                "  from " + "song_hot_local" + " where isBan = 0 ";
        if (!ServiceLocator.getSettingService().isFullVersion())
            sql = sql + " and songID < 9000000";
        if (!TextUtils.isEmpty(keyword))
            sql = sql + " and " + buildSongSearchClause(keyword);
        // The subquery opened here is closed below, after the optional secondaryId filter. For
        // moduleId 12 and secondaryId 3 it reads songID in (SELECT songId FROM song_module WHERE
        // moduleId=12 and secondaryId = 3).
        sql = sql + " and songID in (SELECT songId FROM  song_module  WHERE moduleId=" + moduleId;
        if (secondaryId != -1)
            sql = sql + " and secondaryId = " + secondaryId;
        sql = sql + ")";
        // The sort and the bound limit follow the closed subquery. Failures are printed and an
        // empty or partial list is returned.
        sql = sql + " order by clickNum DESC ";
        sql = sql + " limit ?,? ";
        Cursor cursor = null;
        try {
            Logger3.debug("DBManager", "queryAlbumSongList sql : " + sql + " condition[0] " + selectionArgs[0] + " condition[1] " + selectionArgs[1]);
            for (cursor = getDatabase().rawQuery(sql, selectionArgs); (cursor != null) && (cursor.moveToNext()); )
                songs.add(cursorToSong(cursor));
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            CursorUtils.closeQuietly(cursor);
        }
        long endTime = System.currentTimeMillis();
        Logger3.debug("DBManager", "queryAlbumSongList used: " + (endTime - startTime));
        return songs;
    }
}
