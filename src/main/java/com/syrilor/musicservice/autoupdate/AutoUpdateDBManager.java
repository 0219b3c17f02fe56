/*
 * Maintains a working copy of the song catalogue SQLite database at
 * DatabasePaths.mediaInfoAutoUpdateDbPath: it copies the media info file there, rebuilds the song
 * and singer tables with primary keys, then writes songs parsed from id files, singers, albums,
 * labels and blacklist flags into it and can reorder the tables by click count. A lazily created
 * singleton holds one SQLiteDatabase that openDatabase opens on demand and release closes, and
 * most methods work through that shared connection. In-memory caches link pairs of calls:
 * cacheArtist fills the artist map that insertSingers writes, and addSingerLabel fills the label
 * map that updateSingerOfAlbumLabels writes. getUpdateState and prepareDatabase read the saved
 * config and the file versions to decide whether the working copy must be recreated. Offline songs
 * are deleted from this database and from three other app databases by one chained call.
 */
package com.syrilor.musicservice.autoupdate;

import java.io.InputStreamReader;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import android.text.TextUtils;

import com.syrilor.ktv.feature.entity.Artist;
import com.syrilor.ktv.feature.entity.Song;
import com.syrilor.musicservice.autoupdate.eneity.AlbumDetailEneity;
import com.syrilor.musicservice.entity.Config;
import com.pelmezo.ktv.AppConfig3;
import com.pelmezo.ktv.AppContext;
import com.pelmezo.ktv.AppLogger;
import com.pelmezo.ktv.CmdlineProxyClient;
import com.pelmezo.ktv.DatabaseHelper;
import com.pelmezo.ktv.DatabasePaths;
import com.pelmezo.ktv.DatabaseUtils;
import com.pelmezo.ktv.DeviceConfig;
import com.pelmezo.ktv.FileUtils3;
import com.pelmezo.ktv.JsonUtil;
import com.pelmezo.ktv.ListUtils;
import com.pelmezo.ktv.MediaPaths;
import com.pelmezo.ktv.StringListSetting;
import com.pelmezo.ktv.ServiceLocator;
import com.pelmezo.ktv.SingerBlacklistDao;
import com.pelmezo.ktv.SingerExtendInfo;
import com.pelmezo.ktv.SingerSexRegion;
import com.pelmezo.ktv.SongBlacklist;
import com.pelmezo.ktv.SongDbManager;
import com.pelmezo.ktv.SongParser;
import com.pelmezo.ktv.SongsConfigDatabase;
import com.pelmezo.ktv.SongsDatabaseHelper;
import com.pelmezo.ktv.StringUtils4;

import java.io.File;
import java.io.FileInputStream;
import java.io.LineNumberReader;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class AutoUpdateDBManager {

    /**
     * volatile so the double-checked lock in getInstance publishes a fully built object; release
     * sets it back to null so the next getInstance builds a new manager with no open connection.
     */
    public static volatile AutoUpdateDBManager instance;
    /**
     * The connection to the update database, shared by the methods that read or write it;
     * openDatabase sets it when null and release closes it. Deletions in other databases use their
     * own helpers instead.
     */
    public SQLiteDatabase database;
    /**
     * Member ids appended by cacheArtist in first-seen order, each followed by a comma, e.g.
     * "3,7,"; insertSingers trims the last comma before splitting it.
     */
    public final StringBuilder artistIds = new StringBuilder();
    /**
     * Label ids per singer id, gathered by addSingerLabel; each set drops repeated labels, and
     * updateSingerOfAlbumLabels writes the joined set into moduleLabels.
     */
    public final Map<String, HashSet<String>> singerLabels = new HashMap<>();
    /**
     * Artists waiting for insertSingers, keyed by member id so cacheArtist keeps only the first
     * artist seen for each id.
     */
    public Map<Integer, Artist> artists = new HashMap<>();
    /**
     * Built once in the constructor and compiled by insertSingers; its placeholders are bound by
     * position in bindArtist.
     */
    public StringBuilder insertSingerSql = new StringBuilder();


    public AutoUpdateDBManager() {
        // INSERT OR IGNORE skips a row whose singerID already exists once the table has a primary
        // key, instead of failing the whole batch; the column order here fixes bind indexes 1 to
        // 14 in bindArtist, so both must change together.
        insertSingerSql.append("INSERT OR IGNORE INTO singer_hot_local (singerID, singerName, firstLetter, pinyin, singerType, singerForms, hot, singerPic, singerVideo, ")
                .append("singerLabels,moduleLabels, firstLetterLength, addDate, clickNum) ")
                .append("VALUES(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)");
    }

    /**
     * The unsynchronized check skips the lock once an instance exists; the second check inside the
     * lock stops two threads that both saw null from building two managers.
     */
    public static AutoUpdateDBManager getInstance() {
        if (instance == null) {
            synchronized (AutoUpdateDBManager.class) {
                if (instance == null) {
                    instance = new AutoUpdateDBManager();
                }
            }
        }
        return instance;
    }

    /**
     * Rewrites existing rows in chunks of at most 200, one UPDATE per chunk with each column set
     * by a CASE on songID. Arrays use the buildSongRows layout: 0 songID, 1 songName, 2 songType,
     * 3 singerID, 4 singer, 5 leftChannel, 6 rightChannel, 7 volume, 8 firstLetter, 9 fullName, 10
     * languageCode, 11 languageIntl, 12 videoType, 14 clickNum, 15 to 18 singer0 to singer3; index
     * 13 (addDate) is left untouched. An SQLException is logged and rethrown so insertSongChunk's
     * catch sees it.
     */
    public final void updateSongs(SQLiteDatabase database, String tableUpdate, List<String[]> songInfos) {
        int infoSize = songInfos.size();
        if (ListUtils.isEmpty(songInfos)) {
            return;
        }
        // Example with 450 rows: subLists [0,200) and [200,400), then at start 400 the size
        // shrinks to 50 for [400,450) and start becomes 450, ending the loop. The shrink only
        // happens on the last, shorter chunk.
        int splitSize = 200;
        List<String> arrayList = new ArrayList<>();
        for (int start = 0; start < infoSize; start += splitSize) {
            if (start + splitSize > infoSize) {
                splitSize = infoSize - start;
            }
            List<String[]> songInfo = songInfos.subList(start, start + splitSize);
            StringBuilder updateSQLBuilder = new StringBuilder();
            // tableUpdate is pasted into the SQL text, so it must be a bare table name;
            // insertSongChunk passes "song_hot_local".
            updateSQLBuilder.append("UPDATE ").append(tableUpdate).append(" set ");
            StringBuilder idBuilder = new StringBuilder();
            StringBuilder songNameBuilder = new StringBuilder();
            // Builder names differ from the columns they set; the text appended decides the
            // column, e.g. lyricistBuilder sets singer and songPathBuilder sets firstLetterLength.
            songNameBuilder.append(" songName = CASE songID ");
            StringBuilder songTypeBuilder = new StringBuilder();
            songTypeBuilder.append(" songType = CASE songID ");
            StringBuilder forwardRoleBuilder = new StringBuilder();
            forwardRoleBuilder.append(" singerID = CASE songID ");
            StringBuilder lyricistBuilder = new StringBuilder();
            lyricistBuilder.append(" singer = CASE songID ");
            StringBuilder actorBuilder = new StringBuilder();
            actorBuilder.append(" leftChannel = CASE songID ");
            StringBuilder composerBuilder = new StringBuilder();
            composerBuilder.append(" rightChannel = CASE songID ");
            StringBuilder wordsBuilder = new StringBuilder();
            wordsBuilder.append(" volume = CASE songID ");
            StringBuilder languageCodeBuilder = new StringBuilder();
            languageCodeBuilder.append(" firstLetter = CASE songID ");
            StringBuilder langIDBuilder = new StringBuilder();
            langIDBuilder.append(" fullName = CASE songID ");
            StringBuilder languageIntlBuilder = new StringBuilder();
            languageIntlBuilder.append(" languageCode = CASE songID ");
            StringBuilder songCountBuilder = new StringBuilder();
            songCountBuilder.append(" languageIntl = CASE songID ");
            StringBuilder songPathBuilder = new StringBuilder();
            songPathBuilder.append(" firstLetterLength = CASE songID ");
            StringBuilder videoTypeBuilder = new StringBuilder();
            videoTypeBuilder.append(" clickNum = CASE songID ");
            StringBuilder oSigner = new StringBuilder();
            oSigner.append(" videoType = CASE songID ");
            StringBuilder singers0 = new StringBuilder();
            singers0.append(" singer0 = CASE songID ");
            StringBuilder singers1 = new StringBuilder();
            singers1.append(" singer1 = CASE songID ");
            StringBuilder singers2 = new StringBuilder();
            singers2.append(" singer2 = CASE songID ");
            StringBuilder singers3 = new StringBuilder();
            singers3.append(" singer3 = CASE songID ");
            for (String[] song : songInfo) {
                String songId = song[0];
                idBuilder.append(songId).append(",");
                // Only songName, singer and fullName (indexes 1, 4 and 9) have single quotes
                // doubled so they stay inside the SQL literal; the other values are written as
                // they are, and songId is the unquoted CASE key.
                songNameBuilder.append(" when ").append(songId).append(" THEN '").append(song[1].replace("'", "''")).append("' ");
                songTypeBuilder.append(" when ").append(songId).append(" THEN '").append(song[2]).append("' ");
                forwardRoleBuilder.append(" when ").append(songId).append(" THEN '").append(song[3]).append("' ");
                lyricistBuilder.append(" when ").append(songId).append(" THEN '").append(song[4].replace("'", "''")).append("' ");
                actorBuilder.append(" when ").append(songId).append(" THEN '").append(song[5]).append("' ");
                composerBuilder.append(" when ").append(songId).append(" THEN '").append(song[6]).append("' ");
                wordsBuilder.append(" when ").append(songId).append(" THEN '").append(song[7]).append("' ");
                languageCodeBuilder.append(" when ").append(songId).append(" THEN '").append(song[8]).append("' ");
                langIDBuilder.append(" when ").append(songId).append(" THEN '").append(song[9].replace("'", "''")).append("' ");
                languageIntlBuilder.append(" when ").append(songId).append(" THEN '").append(song[10]).append("' ");
                songCountBuilder.append(" when ").append(songId).append(" THEN '").append(song[11]).append("' ");
                // firstLetterLength is derived from index 8: a firstLetter of "ZYX" is written as
                // '3'.
                songPathBuilder.append(" when ").append(songId).append(" THEN '").append(song[8].length()).append("' ");
                // clickNum comes from index 14 and videoType (next line) from index 12, the same
                // positions buildSongRows uses for inserts.
                videoTypeBuilder.append(" when ").append(songId).append(" THEN '").append(song[14]).append("' ");
                oSigner.append(" when ").append(songId).append(" THEN '").append(song[12]).append("' ");
                singers0.append(" when ").append(songId).append(" THEN '").append(song[15]).append("' ");
                singers1.append(" when ").append(songId).append(" THEN '").append(song[16]).append("' ");
                singers2.append(" when ").append(songId).append(" THEN '").append(song[17]).append("' ");
                singers3.append(" when ").append(songId).append(" THEN '").append(song[18]).append("' ");
            }

            songNameBuilder.append(" end, ");
            songTypeBuilder.append(" end, ");
            forwardRoleBuilder.append(" end, ");
            lyricistBuilder.append(" end, ");
            actorBuilder.append(" end, ");
            composerBuilder.append(" end, ");
            wordsBuilder.append(" end, ");
            languageCodeBuilder.append(" end, ");
            langIDBuilder.append(" end, ");
            languageIntlBuilder.append(" end, ");
            songCountBuilder.append(" end, ");
            songPathBuilder.append(" end, ");
            videoTypeBuilder.append(" end, ");
            oSigner.append(" end, ");
            singers0.append(" end, ");
            singers1.append(" end, ");
            singers2.append(" end, ");
            // The last CASE ends without a comma because it is the final SET assignment before
            // WHERE.
            singers3.append(" end ");

            updateSQLBuilder.append(songNameBuilder)
                    .append(songTypeBuilder)
                    .append(forwardRoleBuilder)
                    .append(lyricistBuilder)
                    .append(actorBuilder)
                    .append(composerBuilder)
                    .append(wordsBuilder)
                    .append(languageCodeBuilder)
                    .append(langIDBuilder)
                    .append(languageIntlBuilder)
                    .append(songCountBuilder)
                    .append(songPathBuilder)
                    .append(videoTypeBuilder)
                    .append(oSigner)
                    .append(singers0)
                    .append(singers1)
                    .append(singers2)
                    .append(singers3);

            // A CASE without ELSE gives NULL to any row it does not match, so the IN list must
            // hold exactly the ids that have WHEN branches, which keeps other rows untouched.
            updateSQLBuilder.append(" WHERE songid in ( ");
            // Drops the trailing comma left by the loop, e.g. "5,9," becomes "5,9".
            if (idBuilder.length() > 0) {
                idBuilder.deleteCharAt(idBuilder.length() - 1);
            }
            updateSQLBuilder.append(idBuilder).append(")");

            try {
                database.execSQL(updateSQLBuilder.toString());
            } catch (SQLException e) {
                e.printStackTrace();
                AppLogger.debug("AutoUpdateDBManager", "updateSongs exception:" + e.getMessage());
                throw e;
            }
        }
    }


    /**
     * 校验更新数据库是否有效
     *
     * @return true:可更新  false:不可更新
     */
    public boolean isDBAvailable() {
        // The update database counts as usable only when its file is non-empty,
        // DatabaseUtils.getDatabaseVersion does not report -1 and song_hot_local holds at least
        // 80000 rows. openDatabase is called here, so the shared connection stays open afterwards
        // for later steps.
        long startTime = System.currentTimeMillis();

        long isAutoDbSize = FileUtils3.getFileLength(DatabasePaths.mediaInfoAutoUpdateDbPath);
        int isAutoDbVersion = DatabaseUtils.getDatabaseVersion(DatabasePaths.mediaInfoAutoUpdateDbPath);
        AppLogger.error("AutoUpdateDBManager", "checkDBAvailable: autoDbSize = " + isAutoDbSize);
        AppLogger.error("AutoUpdateDBManager", "checkDBAvailable: autoDbVersion = " + isAutoDbVersion);
        if (isAutoDbSize > 0 && isAutoDbVersion != -1) {
            openDatabase();
            if (this.database != null && this.database.isOpen()) {
                // try-with-resources closes the cursor on every path, including both returns
                // inside the block.
                try (Cursor cursor = this.database.rawQuery("select count(1) from song_hot_local;", null)) {
                    boolean isDbAvailable = true;
                    int count = 0;
                    // With no result row, count stays 0 and the threshold check below fails.
                    if (cursor != null && cursor.moveToNext()) {
                        count = cursor.getInt(0);
                    }
                    // Example: 79999 rows gives false, 80000 rows gives true.
                    if (count < 80000) {
                        AppLogger.error("AutoUpdateDBManager", "checkDBAvailable: The size of songs in the database < 80000.");
                        isDbAvailable = false;
                    }

                    AppLogger.debug("AutoUpdateDBManager", "checkDBAvailable: used:" + (System.currentTimeMillis() - startTime) + "ms" + " -- size: " + count);
                    return isDbAvailable;
                } catch (Exception e) {
                    e.printStackTrace();
                    return false;
                }
            } else {
                AppLogger.error("AutoUpdateDBManager", "checkDBAvailable: open db fail! db is null or db closed.");
            }
        } else {
            AppLogger.error("AutoUpdateDBManager", "checkDBAvailable: db not found! or db is corrupted or invalid.");
        }
        return false;
    }

    /**
     * 构建插入song sql的元数据集合
     */
    public final List<List<Object>> buildSongRows(List<String[]> songs) {
        // Turns each parsed song array into the 20 values of insertSongChunk's insert, in its
        // column order: indexes 0 to 14 as they are, then firstLetterLength as the length of index
        // 8, then indexes 15 to 18 for singer0 to singer3. Each array needs at least 19 entries;
        // an index 8 of "AB" gives firstLetterLength 2.
        List<List<Object>> songRows = new ArrayList<>();
        for (String[] song : songs) {
            List<Object> songRow = new ArrayList<>();
            songRow.add(song[0]);
            songRow.add(song[1]);
            songRow.add(song[2]);
            songRow.add(song[3]);
            songRow.add(song[4]);
            songRow.add(song[5]);
            songRow.add(song[6]);
            songRow.add(song[7]);
            songRow.add(song[8]);
            songRow.add(song[9]);
            songRow.add(song[10]);
            songRow.add(song[11]);
            songRow.add(song[12]);
            songRow.add(song[13]);
            songRow.add(song[14]);
            songRow.add(song[8].length());
            songRow.add(song[15]);
            songRow.add(song[16]);
            songRow.add(song[17]);
            songRow.add(song[18]);
            songRows.add(songRow);
        }
        return songRows;
    }

    /**
     * 批量插入song数据到数据库
     *
     * @param songIds 需要插入的songId
     */
    public boolean insertSongChunk(List<String> songIds) {
        // Parses each id with SongParser into a full song array, splits the chunk into ids already
        // in song_hot_local (rewritten through updateSongs) and new ids (inserted through
        // SongDbManager.insertRowsInBatches), and returns true only when both steps finish without
        // an exception. A null or empty list returns false at once.
        boolean ins = false;
        if (ListUtils.isEmpty(songIds)) {
            return false;
        }

        // Keyed by the parsed songID, so an id repeated within one chunk collapses to a single
        // row, the last one parsed.
        Map<String, String[]> map = new HashMap<>();
        List<String[]> insertRows = new ArrayList<>();
        List<String[]> updateRows = new ArrayList<>();
        try {
            // Builds a quoted IN list: ids 12 and 40 give " ('12','40') ".
            StringBuilder sb = new StringBuilder(" (");
            for (String songId : songIds) {
                String[] songInfo = SongParser.getInstance().parseSong(songId);
                map.put(songInfo[0], songInfo);
                sb.append("'").append(songInfo[0]).append("'").append(",");
            }
            // insertSongs passes a subList view, so clearing it here removes these ids from the
            // caller's backing list; this is what moves insertSongs on to its next chunk.
            songIds.clear();
            // The earlier empty check means at least one id was appended, so the last comma is
            // swapped for the closing parenthesis.
            if (sb.length() > 2) {
                sb.deleteCharAt(sb.length() - 1);
                sb.append(") ");
            }

            //获取重复歌曲id
            List<String> songIdsTemp = querySongIds(this.database, sb.toString());
            // Membership is a string comparison, so a key counts as existing only when it equals
            // the text the query returns for that songId.
            for (Map.Entry<String, String[]> songInfo : map.entrySet()) {
                if (songIdsTemp.contains(songInfo.getKey())) {
                    updateRows.add(songInfo.getValue());
                } else {
                    insertRows.add(songInfo.getValue());
                }
            }

            //更新重复歌曲
            updateSongs(this.database, "song_hot_local", updateRows);

            // New rows are written with 20 columns in the order buildSongRows fills them; the
            // column list and the placeholder string in the call below must both keep 20 entries
            // in that order.
            List<List<Object>> songRows = buildSongRows(insertRows);
            //批量插入歌曲
            SongDbManager.getInstance().insertRowsInBatches(this.database, songRows, "song_hot_local",
                    "songID, songName, songType, singerID, singer, leftChannel, rightChannel, volume, firstLetter, fullName, languageCode, languageIntl, videoType, addDate, clickNum, firstLetterLength, singer0, singer1, singer2, singer3",
                    "?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?");
            ins = true;
        } catch (Exception e) {
            AppLogger.error("AutoUpdateDBManager", "insertSongs Exception : ");
            e.printStackTrace();
        } finally {
            // The working collections are emptied whether the chunk succeeded or not.
            map.clear();
            insertRows.clear();
            updateRows.clear();
        }
        return ins;
    }

    /**
     * 释放资源
     */
    public void release() {
        // Empties the caches, closes the shared connection and clears the singleton, so the next
        // getInstance call starts with a new manager and an unopened database; System.gc() only
        // requests a collection.
        AppLogger.warn("AutoUpdateDBManager", "release: 释放资源");
        if (artists != null) {
            artists.clear();
            artists = null;
        }
        if (artistIds != null) {
            artistIds.delete(0, artistIds.length());
            artists = null;
        }

        clearSingerLabels(singerLabels);
        if (database != null) {
            database.close();
            database = null;
        }

        insertSingerSql = null;

        instance = null;
        System.gc();
    }

    /**
     * Rebuilds song_hot_local and singer_hot_local through temporary copies: keeps the
     * lowest-ROWID row per songID or singerID, recreates each table, and copies rows back ordered
     * by clickNum descending so the new rowids follow popularity. The recreated tables declare no
     * primary key, unlike rebuildTablesWithPrimaryKey, and SongDbManager.supplementIndexes runs
     * last. Returns true only when every statement ran.
     */
    public boolean sortByClickNumber() {
        boolean is = false;
        long startTime = System.currentTimeMillis();
        try {
            if (database != null && database.isOpen()) {
                // Each statement runs on its own; an exception stops the sequence at that
                // statement and the method returns false.
                database.execSQL("DROP TABLE IF EXISTS song_hot_local_tmp;");
                // Example: rows with songID 5 at ROWID 10 and 42 keep only the one at ROWID 10.
                database.execSQL("CREATE TABLE song_hot_local_tmp AS SELECT * FROM song_hot_local WHERE ROWID IN (SELECT MIN(ROWID) FROM song_hot_local GROUP BY songID );");
                database.execSQL("DROP TABLE song_hot_local;");
                // INSERT ... SELECT * copies by column position, so this column list must stay in
                // the same order as the old table's columns, which the temporary table inherits.
                database.execSQL("CREATE TABLE song_hot_local (songID INT, songName TEXT COLLATE NOCASE,fullName TEXT COLLATE NOCASE,songType TEXT COLLATE NOCASE,singerID INT,singer TEXT,leftChannel INT,rightChannel INT,volume INT,firstLetter TEXT COLLATE NOCASE,languageCode TEXT,firstLetterLength INT,songPath TEXT,languageIntl TEXT,videoType TEXT,addDate TEXT,clickNum INT,isBan INT DEFAULT 0,clickLocalNum INT default 0,singer0 INT,singer1 INT,singer2 INT,singer3 INT);");
                database.execSQL("INSERT INTO song_hot_local SELECT * FROM song_hot_local_tmp ORDER BY clickNum DESC;");
                database.execSQL("DROP TABLE IF EXISTS song_hot_local_tmp;");
                database.execSQL("DROP TABLE IF EXISTS singer_hot_local_tmp;");
                database.execSQL("CREATE TABLE singer_hot_local_tmp AS SELECT * FROM singer_hot_local WHERE ROWID IN (SELECT MIN(ROWID) FROM singer_hot_local GROUP BY singerID );");
                database.execSQL("DROP TABLE IF EXISTS singer_hot_local;");
                // Same positional copy rule as for songs: this order must match the singer table
                // being replaced.
                database.execSQL("CREATE TABLE singer_hot_local (singerID INT,singerName TEXT COLLATE NOCASE,firstLetter TEXT COLLATE NOCASE,pinyin TEXT,singerType TEXT,singerForms TEXT,singerPic TEXT,singerVideo TEXT,singerLabels TEXT,moduleLabels TEXT,hot INT,firstLetterLength INT,addDate TEXT,clickNum INT,isBan INT DEFAULT 0);");
                database.execSQL("INSERT INTO singer_hot_local SELECT * FROM singer_hot_local_tmp ORDER BY clickNum DESC;");
                database.execSQL("DROP TABLE IF EXISTS singer_hot_local_tmp;");
                SongDbManager.getInstance().supplementIndexes(database);

                is = true;
            } else {
                AppLogger.error("AutoUpdateDBManager", "sortByClickNumber: open db fail! db is null or db closed.");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        AppLogger.warn("AutoUpdateDBManager", "sortByClickNumber: 用时：" + (System.currentTimeMillis() - startTime) + " -- 是否成功: " + is);
        return is;
    }

    public boolean syncBlackList() {
        // Copies the app's blacklists into the update database in one transaction: every isBan
        // flag is reset to 0, then each song from SongBlacklist and each singer from
        // SingerBlacklistDao gets isBan = 1. An exception skips setTransactionSuccessful, so
        // endTransaction rolls back and the earlier flags remain.
        long startTime = System.currentTimeMillis();
        if (database == null) {
            openDatabase();
        }
        // openDatabase can fail and leave the field null, and a non-null connection may already be
        // closed, so both are checked.
        if (database == null || !database.isOpen()) {
            AppLogger.error("AutoUpdateDBManager", "syncBlackList: db is null or closed!");
            return false;
        }

        boolean isSuccess = false;
        try {
            //开启事务
            database.beginTransaction();

            //清除更新库中黑名单
            database.execSQL("UPDATE song_hot_local SET isBan = 0 where isBan != 0");
            // With the song reset above, clearing all flags first makes items no longer
            // blacklisted end up unflagged; the where clause limits the writes to rows that are
            // currently flagged.
            database.execSQL("UPDATE singer_hot_local SET isBan = 0 where isBan != 0");
            long cacheTime = System.currentTimeMillis() - startTime;
            AppLogger.debug("AutoUpdateDBManager", "syncBlackList: 清除更新库黑名单耗时: " + cacheTime);

            //恢复歌曲黑名单到更新库
            ArrayList<Song> songBlackList = SongBlacklist.getInstance().loadBlacklistSongs();
            if (ListUtils.isEmpty(songBlackList)) {
                AppLogger.debug("AutoUpdateDBManager", "syncBlackList: 没有歌名黑名单数据，不需要恢复到曲库");
            } else {
                AppLogger.debug("AutoUpdateDBManager", "syncBlackList: 共有 " + songBlackList.size() + " 首黑名单同步到临时更新曲库数据库");
                // One compiled statement is rebound per song instead of compiling the SQL for each
                // id; the finally block closes it even when an update throws.
                SQLiteStatement preparedSongIsBan = compileSongBanStatement("song_hot_local");
                try {
                    for (final Song song : songBlackList) {
                        // Binding index 1 again replaces the previous id, so each pass needs no
                        // clearBindings.
                        preparedSongIsBan.bindLong(1, song.getSongId());
                        preparedSongIsBan.executeUpdateDelete();
                    }
                } finally {
                    preparedSongIsBan.close();
                }
            }

            //恢复歌手黑名单到更新库
            ArrayList<Artist> arrArtistBlackList = SingerBlacklistDao.getInstance().getBlacklist();
            if (ListUtils.isEmpty(arrArtistBlackList)) {
                AppLogger.debug("AutoUpdateDBManager", "syncBlackList: 没有歌星黑名单数据，不需要恢复到曲库");
            } else {
                AppLogger.debug("AutoUpdateDBManager", "syncBlackList: 共有 " + arrArtistBlackList.size() + " 位歌星黑名单同步到临时更新曲库数据库");
                SQLiteStatement preparedSingerIsBan = compileSingerBanStatement("singer_hot_local");
                try {
                    for (final Artist artist : arrArtistBlackList) {
                        // Singers are matched on singerId using the artist's member id.
                        preparedSingerIsBan.bindLong(1, artist.getMemberId());
                        preparedSingerIsBan.executeUpdateDelete();
                    }
                } finally {
                    preparedSingerIsBan.close();
                }
            }

            database.setTransactionSuccessful();

            isSuccess = true;
        } catch (Exception e) {
            AppLogger.errorWithThrowable("AutoUpdateDBManager", "syncBlackList", e);
        } finally {
            // Always ends the transaction; unless setTransactionSuccessful ran, every change made
            // since beginTransaction is rolled back.
            database.endTransaction();
            AppLogger.warn("AutoUpdateDBManager", "syncBlackList: used:" + (System.currentTimeMillis() - startTime));
        }
        return isSuccess;
    }

    /**
     * 更新歌手标签
     */
    public boolean updateSingerOfAlbumLabels() {
        // Writes the labels gathered by addSingerLabel into moduleLabels with a single UPDATE
        // using a CASE on singerId; an empty map returns true without touching the database. Each
        // singer's set is joined by DatabaseUtils.joinElements.
        AppLogger.debug("AutoUpdateDBManager", "updateSingerOfAlbumLabels");
        if (singerLabels.size() == 0) {
            return true;
        }
        Set<Map.Entry<String, HashSet<String>>> sets = singerLabels.entrySet();
        StringBuilder updateSQLBuilder = new StringBuilder();
        updateSQLBuilder.append("UPDATE ").append(" singer_hot_local ").append(" set ");
        StringBuilder idBuilder = new StringBuilder();
        StringBuilder singerLabelsBuilder = new StringBuilder();
        singerLabelsBuilder.append(" moduleLabels = CASE singerId ");
        try {

            for (Map.Entry<String, HashSet<String>> entry : sets) {
                String singerId = entry.getKey();
                HashSet<String> set = entry.getValue();
                String labelStr = DatabaseUtils.joinElements(set);
                // Entries with an empty singer id or an empty joined label string are skipped, so
                // they get neither a WHEN branch nor a place in the IN list.
                if (StringUtils4.isEmpty(singerId) ||
                        StringUtils4.isEmpty(labelStr)) {
                    AppLogger.warn("AutoUpdateDBManager", "updateSingerOfAlbumLabels worn singerId:" + singerId + " labelStr:" + labelStr);
                    continue;
                }
                idBuilder.append(singerId).append(",");
                // The id is the unquoted CASE key, and the joined labels are placed between single
                // quotes as they are.
                singerLabelsBuilder.append(" when ").append(singerId).append(" THEN '").append(labelStr).append("' ");

            }

            singerLabelsBuilder.append(" end ");
            updateSQLBuilder.append(singerLabelsBuilder);

            // As in updateSongs, the IN list keeps rows without a WHEN branch from being set to
            // NULL.
            updateSQLBuilder.append(" WHERE singerId in ( ");
            if (idBuilder.length() > 0) {
                idBuilder.deleteCharAt(idBuilder.length() - 1);
            }
            updateSQLBuilder.append(idBuilder).append(")");

            database.execSQL(updateSQLBuilder.toString());
            return true;
        } catch (SQLException e) {
            e.printStackTrace();
            AppLogger.errorWithThrowable("AutoUpdateDBManager", "updateSingerOfAlbumLabels", e);
        }
        return false;
    }

    /**
     * 批量插入song数据到数据库
     *
     * @param songIds 需要插入的songId
     */
    public boolean insertSongs(List<String> songIds) {
        // Hands ids to insertSongChunk in chunks of at most 800 taken from the front of the list,
        // stopping at the first failed chunk and returning its false; otherwise true, and a null
        // or empty list returns true with no work. Example: 1700 ids run as 800, 800, then 100,
        // after which the list is empty.
        long startTimes = System.currentTimeMillis();
        boolean ins = true;
        int splitSize = 800;
        try {
            while (!ListUtils.isEmpty(songIds)) {
                int size = songIds.size();
                if (splitSize > size) {
                    splitSize = size;
                }
                // subList is a view, so clearing it (inside insertSongChunk, and again below)
                // removes those ids from songIds; without that the loop would never end.
                List<String> songIdsTemp = songIds.subList(0, splitSize);
                ins = insertSongChunk(songIdsTemp);
                if (ins) {
                    songIdsTemp.clear();
                } else {
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            ins = false;
        }
        AppLogger.verbose("AutoUpdateDBManager", "insertSongs used:" + (System.currentTimeMillis() - startTimes));
        return ins;
    }

    /**
     * 批量插入专辑数据
     *
     * @param albumDetails 需要插入的专辑
     */
    public boolean insertAlbums(List<AlbumDetailEneity> albumDetails) {
        // Replaces the whole contents of song_module_info with the given albums in one
        // transaction, so the delete and the batched inserts commit together or not at all.
        long startTimes = Calendar.getInstance().getTimeInMillis();
        boolean isInsert = false;
        try {
            if (database == null) {
                openDatabase();
            }

            if (database == null || !database.isOpen()) {
                AppLogger.error("AutoUpdateDBManager", "insertAlbums: db is null or closed!");
                return isInsert;
            }

            database.beginTransaction();//开启事务
            // Every row is deleted first, so the argument must hold the complete album set, not
            // only changed albums.
            database.execSQL("delete from  song_module_info ");//删除原有数据
            List<List<Object>> albumRows = buildAlbumRows(albumDetails);
            // The nine column names line up with the nine values built by buildAlbumRows.
            SongDbManager.getInstance().insertRowsInBatches(database, albumRows, " song_module_info ",
                    " moduleId, moduleName, moduleType, modulePic, moduleVideo, hasSecondary, singerLabels,moduleLabels , moduleBigPic ",
                    "?, ?, ?, ?,?, ?, ?, ?, ?");
            database.setTransactionSuccessful();
            isInsert = true;

        } catch (SQLException e) {
            e.printStackTrace();
            AppLogger.debug("AutoUpdateDBManager", "insertAlbums exception:" + e.getMessage());
        } finally {
            if (database != null && database.isOpen() && database.inTransaction()) {
                database.endTransaction();
            }
        }
        AppLogger.debug("AutoUpdateDBManager", "insertAlbums used:" + (Calendar.getInstance().getTimeInMillis() - startTimes));
        return isInsert;
    }

    /**
     * 从微信点歌表中删除已下线的songs
     */
    public boolean deleteOfflineSongsFromWX(String strIDs, int delType) {
        // Deletes the ids from song_weixin in DatabaseHelper's writable database. strIDs is
        // appended right after IN, so it must already be a parenthesized list such as "(1,2,3)".
        // Returns true in every case, including an empty string, a closed database or a failed
        // delete, so it never stops deleteOfflineSongsEverywhere.
        if (!TextUtils.isEmpty(strIDs)) {
            SQLiteDatabase db = DatabaseHelper.getInstance().getWritableDatabase();
            if (db != null && db.isOpen()) {
                try {
                    long nCurTime = System.currentTimeMillis();
                    db.execSQL("DELETE FROM song_weixin WHERE songID IN " + strIDs);
                    long deleteTime = System.currentTimeMillis() - nCurTime;

                    // This figure is the time since deleteTime was measured, not the delete
                    // itself; deleteTime is logged on the next line.
                    AppLogger.warn("AutoUpdateDBManager", "deleteOfflineSongsFromWX: save log used:" + (System.currentTimeMillis() - nCurTime - deleteTime) + "ms");

                    AppLogger.warn("AutoUpdateDBManager", "deleteOfflineSongsFromWX: used:" + deleteTime + "ms");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                AppLogger.error("AutoUpdateDBManager", "deleteOfflineSongsFromWX: open db fail! db is null or db closed.");
            }
        } else {
            AppLogger.warn("AutoUpdateDBManager", "deleteOfflineSongsFromWX: id string is empty, don't need delete！");
        }

        return true;
    }

    /**
     * 更新歌手标签、图片和视频
     */
    public boolean updateSingerExtendInfo(List<SingerExtendInfo> singerExtendInfos) {
        // Sets singerLabels, singerPic and singerVideo for up to 200 singers per UPDATE, each
        // chosen by a CASE on singerId. Chunks run one after another without a surrounding
        // transaction, so when one fails the earlier chunks stay written and the loop stops with
        // false. An empty list returns true; otherwise the result is that of the last chunk run.
        AppLogger.debug("AutoUpdateDBManager", "updateSingerExtendInfo");
        if (ListUtils.isEmpty(singerExtendInfos)) {
            return true;
        }
        int infoSize = singerExtendInfos.size();
        int splitSize = 200;
        List<SingerExtendInfo> songInfo;
        boolean isSuccess = false;
        for (int start = 0; start < infoSize; start += splitSize) {
            // The last chunk shrinks to the remainder: 250 items give 200, then 50.
            if (start + splitSize > infoSize) {
                splitSize = infoSize - start;
            }
            try {
                songInfo = singerExtendInfos.subList(start, start + splitSize);
                StringBuilder updateSQLBuilder = new StringBuilder();
                updateSQLBuilder.append("UPDATE ").append(" singer_hot_local ").append(" set ");
                StringBuilder idBuilder = new StringBuilder();
                StringBuilder singerLabelsBuilder = new StringBuilder();
                singerLabelsBuilder.append(" singerLabels = CASE singerId ");
                StringBuilder singerPicBuilder = new StringBuilder();
                singerPicBuilder.append(" singerPic = CASE singerId ");
                StringBuilder singerVideoBuilder = new StringBuilder();
                singerVideoBuilder.append(" singerVideo = CASE singerId ");
                for (SingerExtendInfo info : songInfo) {
                    String singerId = info.getSingerId();
                    idBuilder.append(singerId).append(",");
                    // Getter values go between single quotes as they are; singerId is the unquoted
                    // CASE key.
                    singerLabelsBuilder.append(" when ").append(singerId).append(" THEN '").append(info.getSingerLabels()).append("' ");
                    singerPicBuilder.append(" when ").append(singerId).append(" THEN '").append(info.getSingerPic()).append("' ");
                    singerVideoBuilder.append(" when ").append(singerId).append(" THEN '").append(info.getSingerVideo()).append("' ");
                }

                singerLabelsBuilder.append(" end, ");
                singerPicBuilder.append(" end, ");
                // The last CASE has no comma because WHERE follows.
                singerVideoBuilder.append(" end ");

                updateSQLBuilder.append(singerLabelsBuilder.toString())
                        .append(singerPicBuilder)
                        .append(singerVideoBuilder);

                updateSQLBuilder.append(" WHERE singerId in ( ");
                if (idBuilder.length() > 0) {
                    idBuilder.deleteCharAt(idBuilder.length() - 1);
                }
                updateSQLBuilder.append(idBuilder).append(")");

                database.execSQL(updateSQLBuilder.toString());
                isSuccess = true;
            } catch (SQLException e) {
                e.printStackTrace();
                AppLogger.errorWithThrowable("AutoUpdateDBManager", "updateSingerExtendInfo", e);
                isSuccess = false;
                break;
            }
        }

        return isSuccess;
    }


    /**
     * 从所有相关数据库中删除已下线的songs
     */
    public boolean deleteOfflineSongsEverywhere(String strIDs, int delType) {
        // Runs the four deletions in order with short-circuit &&, so a false stops the chain. Only
        // deleteOfflineSongsById can return false (empty ids, no open connection or a failed
        // delete); the other three always return true. All four receive the same parenthesized id
        // list.
        return deleteOfflineSongsById(strIDs, delType)
                && deleteOfflineSongsFromSongsDb(strIDs, delType)
                && deleteOfflineSongsFromBlackList(strIDs, delType)
                && deleteOfflineSongsFromWX(strIDs, delType);
    }

    /**
     * 更新歌手性别和地区
     */
    public boolean updateSingerSexAndRegion(List<SingerSexRegion> singerSexRegions) {
        // Same chunked CASE update as updateSingerExtendInfo, for singerType and singerForms;
        // unlike it, any Exception, not only SQLException, stops the loop with false.
        AppLogger.debug("AutoUpdateDBManager", "updateSingerSexAndRegion");
        if (ListUtils.isEmpty(singerSexRegions)) {
            return true;
        }
        int infoSize = singerSexRegions.size();
        int splitSize = 200;
        List<SingerSexRegion> songInfo;
        boolean isSuccess = false;
        for (int start = 0; start < infoSize; start += splitSize) {
            if (start + splitSize > infoSize) {
                splitSize = infoSize - start;
            }
            try {
                songInfo = singerSexRegions.subList(start, start + splitSize);
                StringBuilder updateSQLBuilder = new StringBuilder();
                updateSQLBuilder.append("UPDATE ").append(" singer_hot_local ").append(" set ");
                StringBuilder idBuilder = new StringBuilder();
                StringBuilder singerTypeBuilder = new StringBuilder();
                singerTypeBuilder.append(" singerType = CASE singerId ");
                StringBuilder singerFormsPicBuilder = new StringBuilder();
                singerFormsPicBuilder.append(" singerForms = CASE singerId ");
                for (SingerSexRegion info : songInfo) {
                    String singerId = info.getSingerId();
                    idBuilder.append(singerId).append(",");
                    // Values go between single quotes as they are; singerId is the unquoted CASE
                    // key.
                    singerTypeBuilder.append(" when ").append(singerId).append(" THEN '").append(info.getSingerType()).append("' ");
                    singerFormsPicBuilder.append(" when ").append(singerId).append(" THEN '").append(info.getSingerForms()).append("' ");
                }

                singerTypeBuilder.append(" end, ");
                singerFormsPicBuilder.append(" end ");


                updateSQLBuilder.append(singerTypeBuilder.toString())
                        .append(singerFormsPicBuilder);

                updateSQLBuilder.append(" WHERE singerId in ( ");
                if (idBuilder.length() > 0) {
                    idBuilder.deleteCharAt(idBuilder.length() - 1);
                }
                updateSQLBuilder.append(idBuilder).append(")");

                database.execSQL(updateSQLBuilder.toString());
                isSuccess = true;
            } catch (Exception e) {
                e.printStackTrace();
                AppLogger.errorWithThrowable("AutoUpdateDBManager", "updateSingerSexAndRegion:", e);
                isSuccess = false;
                break;
            }
        }

        return isSuccess;
    }

    /**
     * 构建插入album歌曲sql的元数据集合
     */
    public final List<List<Object>> buildAlbumSongRows(List<AlbumDetailEneity> albums) {
        // Produces the four-value rows (moduleId, songId, secondaryId, secondaryName) that
        // insertAlbumSongs writes to song_module. An album with getHavesubclass() == 0 supplies
        // its own song ids; any other value takes songs from its secondary albums instead.
        List<List<Object>> albumSongRows = new ArrayList<>();
        for (AlbumDetailEneity album : albums) {
            List<String> songIds;
            if (album.getHavesubclass() == 0) {
                songIds = album.getSongIdList();
                // Caps an album's direct songs at 100: 250 ids give rows for the first 100, 30 ids
                // give 30 rows.
                int songSize = 100;
                if (songIds.size() <= songSize) {
                    songSize = songIds.size();
                }
                for (int i = 0; i < songSize; i++) {
                    List<Object> songRow = new ArrayList<>();
                    songRow.add(album.getModuleId());
                    songRow.add(songIds.get(i));
                    // no secondary album: secondaryId 0 and an empty name, as the shipped library
                    // has, so each row fills the insert's four columns
                    songRow.add(0);
                    songRow.add("");
                    albumSongRows.add(songRow);
                }
            } else {
                List<StringListSetting> sonbAlbums = album.getSecondAlbum();
                for (StringListSetting sonbAlbum : sonbAlbums) {
                    // getNames supplies the song ids of this secondary album; a null list is
                    // skipped and the others are all added, with no cap.
                    songIds = sonbAlbum.getNames();
                    if (songIds == null) {
                        continue;
                    }
                    for (String songId : songIds) {
                        List<Object> songRow = new ArrayList<>();
                        // The module id here comes from the secondary entry itself, not from the
                        // enclosing album.
                        songRow.add(sonbAlbum.getModuleId());
                        songRow.add(songId);
                        songRow.add(sonbAlbum.getSecondaryId());
                        songRow.add(sonbAlbum.getSecondaryName());
                        albumSongRows.add(songRow);
                    }
                }
            }

        }
        return albumSongRows;
    }

    /**
     * 批量插入歌曲数据到专辑数据库
     */
    public boolean insertAlbumSongs(List<AlbumDetailEneity> albums) {
        // Replaces all rows of song_module with those from buildAlbumSongRows inside one
        // transaction, so a failure during the inserts rolls back and leaves the old rows. Returns
        // false for an unopened connection or an SQLException.
        long startTimes = Calendar.getInstance().getTimeInMillis();
        try {
            if (database == null) {
                openDatabase();
            }

            if (database == null || !database.isOpen()) {
                AppLogger.error("AutoUpdateDBManager", "insertAlbumSongs: db is null or closed!");
                return false;
            }

            database.beginTransaction();//开启事务
            // Full delete first, so the argument must cover every album.
            database.execSQL("delete from  song_module ");//删除原有数据
            List<List<Object>> albumSongRows = buildAlbumSongRows(albums);
            SongDbManager.getInstance().insertRowsInBatches(database, albumSongRows, " song_module ",
                    "moduleId, songId, secondaryId, secondaryName", "?, ?, ?, ?");
            database.setTransactionSuccessful();
        } catch (SQLException e) {
            e.printStackTrace();
            AppLogger.errorWithThrowable("AutoUpdateDBManager", "insertAlbumSongs", e);
            return false;
        } finally {
            if (database != null && database.isOpen() && database.inTransaction()) {
                database.endTransaction();
            }
        }
        AppLogger.debug("AutoUpdateDBManager", "insertAlbumSongs used:" + (Calendar.getInstance().getTimeInMillis() - startTimes));
        return true;
    }

    /**
     * 获取文件中songId插入数据库
     */
    public boolean insertFile(String filePath) {

        // Reads a UTF-8 file of song ids, one per line, and writes them through insertSongs inside
        // one transaction that commits only if every batch succeeds. Blank lines are skipped,
        // others trimmed. On success the number of non-blank lines is saved through
        // AppConfig3.saveSongCount; an unreadable file or an unopened connection gives false.
        FileInputStream inputStream = null;
        InputStreamReader inputStreamReader = null;
        LineNumberReader lineNumberReader = null;
        boolean isSuccess = false;
        int songCount = 0;
        long nCurTime = System.currentTimeMillis();
        ArrayList<String> arrLines = new ArrayList<>();

        try {
            File textFile = new File(filePath);

            inputStream = new FileInputStream(textFile);
            inputStreamReader = new InputStreamReader(inputStream, "UTF-8");
            lineNumberReader = new LineNumberReader(inputStreamReader);

            String line;
            // If opening fails the field stays null, no lines are read and the method returns
            // false.
            if (database == null) {
                openDatabase();
                AppLogger.warn("AutoUpdateDBManager", "mdb == null");
            }

            if (database != null && database.isOpen()) {
                // Opened before reading so every batch, including the updates and inserts done for
                // it, shares one transaction; the finally block decides commit or rollback.
                database.beginTransaction();
                while ((line = lineNumberReader.readLine()) != null) {
                    if (!StringUtils4.isBlank(line)) {
                        arrLines.add(line.trim());
                        // Batches of 800 match insertSongs' chunk size; a successful insertSongs
                        // call empties arrLines through its cleared subList views, so no explicit
                        // clear is needed here.
                        if (arrLines.size() >= 800) {

                            // songCount counts lines handed over: 1700 lines add 800, 800 and then
                            // 100.
                            songCount += arrLines.size();
                            // A failed batch closes the readers and ends the transaction without
                            // marking it successful, rolling back every batch written so far; the
                            // finally block then finds no transaction open.
                            if (!insertSongs(arrLines)) {
                                FileUtils3.closeQuietly(inputStream);
                                FileUtils3.closeQuietly(lineNumberReader);
                                FileUtils3.closeQuietly(inputStreamReader);

                                // 结束事务
                                database.endTransaction();

                                return false;
                            }
                        }
                    } else {
                        AppLogger.error("AutoUpdateDBManager", "parseFile2Songs: skip empty line!");
                    }
                }

                // The remaining fewer-than-800 lines go in one last call; with none left the run
                // counts as success, so an empty file saves a song count of 0.
                if (arrLines.size() > 0) {

                    songCount += arrLines.size();
                    isSuccess = insertSongs(arrLines);
                    arrLines.clear();
                } else {
                    isSuccess = true;
                }

                if (isSuccess) {
                    AppConfig3.getInstance().saveSongCount(songCount);
                }
            }
        } catch (Exception e) {
            AppLogger.errorWithThrowable("AutoUpdateDBManager", "insertFile2DB", e);
            e.printStackTrace();
        } finally {
            FileUtils3.closeQuietly(inputStream);
            FileUtils3.closeQuietly(lineNumberReader);
            FileUtils3.closeQuietly(inputStreamReader);

            // 结束事务
            if (database != null && database.isOpen() && database.inTransaction()) {
                if (isSuccess) {
                    database.setTransactionSuccessful();
                }
                database.endTransaction();
            }
        }

        AppLogger.debug("AutoUpdateDBManager", "insertFile2DB used:" + (System.currentTimeMillis() - nCurTime) + " song size:" + songCount);

        return isSuccess;
    }

    /**
     * 复制曲库到自动更新数据库并重建主键
     */
    public final boolean copyDatabase() {
        // Makes sure the update database exists, copying the media info file to the update path
        // only when no file is there yet, then checks its version and rebuilds the song and singer
        // tables with primary keys. Returns false if the copy fails, the version reads as -1 or
        // the rebuild fails.
        boolean isDbAvailable = false;
        long startTime = System.currentTimeMillis();

        try {
            File updateDb = new File(DatabasePaths.mediaInfoAutoUpdateDbPath);
            // An existing file is reused as it is, without comparing it with the media info file.
            if (!updateDb.exists()) {
                File itsBase = new File(MediaPaths.getInstance().getMediaInfoFile());
                isDbAvailable = FileUtils3.copy(itsBase, new File(DatabasePaths.mediaInfoAutoUpdateDbPath), true);
            } else {
                isDbAvailable = true;
                AppLogger.info("AutoUpdateDBManager", "autoUpdateFile exist no need copy");
            }
        } catch (Exception e) {
            AppLogger.errorWithThrowable("AutoUpdateDBManager", "copyDB", e);
            e.printStackTrace();
        }

        AppLogger.warn("AutoUpdateDBManager", "copyDB: 临时数据复制完毕，size: " + FileUtils3.getFileLength(DatabasePaths.mediaInfoAutoUpdateDbPath)
                + "----version: " + DatabaseUtils.getDatabaseVersion(DatabasePaths.mediaInfoAutoUpdateDbPath));

        //获取当前数据库版本号 -1 则损坏
        if (!isDbAvailable || DatabaseUtils.getDatabaseVersion(DatabasePaths.mediaInfoAutoUpdateDbPath) == -1) {
            AppLogger.error("AutoUpdateDBManager", "copyDB: copy db fail!");
            return false;
        }

        isDbAvailable = rebuildTablesWithPrimaryKey();
        long deltaTime = System.currentTimeMillis() - startTime;
        AppLogger.warn("AutoUpdateDBManager", "createDBPrimaryKey: 用时：" + deltaTime + "--是否成功: " + isDbAvailable);
        return isDbAvailable;
    }

    /**
     * 去除重复数据，以带主键的表结构重建歌曲表和歌手表
     */
    public final boolean rebuildTablesWithPrimaryKey() {
        // Deduplicates song_hot_local by songID and singer_hot_local by singerID, keeping the
        // lowest-ROWID row, then recreates both tables with that id as PRIMARY KEY and copies the
        // rows back. Deduplication must come first: copying two rows with one id into a
        // primary-key table would make the INSERT fail. The primary key is what lets INSERT OR
        // IGNORE in insertSingers skip singers already present.
        boolean is = false;
        try {
            if (database == null) {
                is = openDatabase();
            }
            if (database != null && database.isOpen()) {
                database.execSQL("DROP TABLE IF EXISTS song_hot_local_tmp;");
                database.execSQL("CREATE TABLE song_hot_local_tmp AS SELECT * FROM song_hot_local WHERE ROWID IN (SELECT MIN(ROWID) FROM song_hot_local GROUP BY songID );");
                database.execSQL("DROP TABLE song_hot_local;");
                database.execSQL("CREATE TABLE song_hot_local (songID INT PRIMARY KEY, songName TEXT COLLATE NOCASE,fullName TEXT COLLATE NOCASE,songType TEXT COLLATE NOCASE,singerID INT,singer TEXT,leftChannel INT,rightChannel INT,volume INT,firstLetter TEXT COLLATE NOCASE,languageCode TEXT,firstLetterLength INT,songPath TEXT,languageIntl TEXT,videoType TEXT,addDate TEXT,clickNum INT,isBan INT DEFAULT 0,clickLocalNum INT default 0,singer0 INT,singer1 INT,singer2 INT,singer3 INT);");
                // Positional copy: the new column list must keep the order of the temporary
                // table's columns.
                database.execSQL("INSERT INTO song_hot_local SELECT * FROM song_hot_local_tmp;");
                database.execSQL("DROP TABLE IF EXISTS song_hot_local_tmp;");
                database.execSQL("DROP TABLE IF EXISTS singer_hot_local_tmp;");
                database.execSQL("CREATE TABLE singer_hot_local_tmp AS SELECT * FROM singer_hot_local WHERE ROWID IN (SELECT MIN(ROWID) FROM singer_hot_local GROUP BY singerID );");
                database.execSQL("DROP TABLE IF EXISTS singer_hot_local;");
                database.execSQL("CREATE TABLE singer_hot_local (singerID INT PRIMARY KEY, singerName TEXT COLLATE NOCASE,firstLetter TEXT COLLATE NOCASE,pinyin TEXT,singerType TEXT,singerForms TEXT,singerPic TEXT,singerVideo TEXT,singerLabels TEXT,moduleLabels TEXT,hot INT,firstLetterLength INT,addDate TEXT,clickNum INT,isBan INT DEFAULT 0);");
                database.execSQL("INSERT INTO singer_hot_local SELECT * FROM singer_hot_local_tmp;");
                database.execSQL("DROP TABLE IF EXISTS singer_hot_local_tmp;");
                is = true;
            } else {
                AppLogger.error("AutoUpdateDBManager", "copyDB: open db fail! db is null or db closed.");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return is;
    }

    /**
     * 添加歌手label
     */
    public void addSingerLabel(String singerId, String labelId) {
        // Records labelId under singerId in singerLabels, creating the set on first use; an empty
        // singer id is ignored and a repeated label for one singer is kept once. Nothing reaches
        // the database until updateSingerOfAlbumLabels.
        if (TextUtils.isEmpty(singerId)) {
            return;
        }

        HashSet<String> set = singerLabels.get(singerId);
        if (set != null) {
            set.add(labelId);
        } else {
            set = new HashSet<>();
            set.add(labelId);
            singerLabels.put(singerId, set);
        }
    }

    /**
     * 根据songIds查询歌手id
     */
    public List<String> getSingerIdsBySongIds(List<String> fromMember) {
        // Returns the singerId of every song_hot_local row whose songId is in the list, one entry
        // per matching row, so a singer with several of the songs appears several times.
        // DatabaseUtils.joinWithParens builds the IN list. An unopened connection gives an empty
        // list, and an SQLException gives whatever was read before it.
        Calendar.getInstance().getTimeInMillis();
        List<String> memberIds = new ArrayList<>();
        SQLiteDatabase db = null;
        String selection;

        try {
            if (database == null) {
                openDatabase();
            }

            db = database;

            if (db == null || !db.isOpen()) {
                AppLogger.error("AutoUpdateDBManager", "insertAlbumSongs: db is null or closed!");
                return memberIds;
            }

            selection = DatabaseUtils.joinWithParens(fromMember);

            selection = "select singerId from song_hot_local where songId in " + selection;

            Cursor cursor = db.rawQuery(selection, null);
            while (cursor != null && cursor.moveToNext()) {
                memberIds.add(cursor.getString(0));
            }
            if (cursor != null) {
                cursor.close();
            }
        } catch (SQLException e) {
            e.printStackTrace();
            AppLogger.errorWithThrowable("AutoUpdateDBManager", "getSingerIdsBySongIds exception:", e);
        }
        return memberIds;
    }

    /**
     * 批量插入歌星数据
     */
    public boolean insertSingers() {
        // Inserts the artists cached by cacheArtist into singer_hot_local in one transaction,
        // after dropping those with no song in song_hot_local. An empty cache or a missing or
        // closed connection returns true without writing. Each artist goes through the compiled
        // insertSingerSql via bindArtist; rows skipped by INSERT OR IGNORE make executeInsert
        // return -1 and are not counted in insertSize.
        if (artists.isEmpty()) {
            AppLogger.warn("AutoUpdateDBManager", "insertSingers: artist set is empty, don't need insert！");
            return true;
        }

        if (database == null || !database.isOpen()) {
            return true;
        }

        boolean isInsert = false;
        try {
            long startTime = System.currentTimeMillis();

            // Removes the trailing comma, e.g. "3,7," becomes "3,7", before
            // findSingerIdsWithoutSongs splits the string.
            if (artistIds.length() != 0) {
                artistIds.deleteCharAt(artistIds.length() - 1);
            }

            // Example: with cached ids 3 and 7 and no song for singer 7, artist 7 is removed and
            // only artist 3 is inserted.
            Set<Integer> singerIdsNoSong = findSingerIdsWithoutSongs(artistIds.toString());
            for (Integer singerId : singerIdsNoSong) {
                artists.remove(singerId);
            }
            database.beginTransaction();//开启事务
            SQLiteStatement insertStmt = database.compileStatement(insertSingerSql.toString());

            Artist artist;
            long result;
            int insertSize = 0;
            try {
                Iterator iterator = artists.values().iterator();
                while (iterator.hasNext()) {
                    artist = (Artist) iterator.next();
                    if (artist != null) {
                        // bindString throws IllegalArgumentException on a null value; the catch
                        // below then logs it, the transaction is not marked successful and every
                        // singer of this call is rolled back.
                        bindArtist(insertStmt, artist);
                        result = insertStmt.executeInsert();
                        if (result != -1) {
                            insertSize++;
                        }
                    }
                }
            } finally {
                insertStmt.close();
            }

            database.setTransactionSuccessful();
            long countTime = System.currentTimeMillis() - startTime;
            AppLogger.warn("AutoUpdateDBManager", "insertSingers: sql: " + insertSingerSql.toString());
            AppLogger.warn("AutoUpdateDBManager", "insertSingers: used:" + countTime + " insertSize:" + insertSize);
            isInsert = true;
        } catch (Exception e) {
            AppLogger.errorWithThrowable("AutoUpdateDBManager", "insertSingers Exception", e);
        } finally {
            database.endTransaction();
        }
        return isInsert;
    }

    /**
     * 从点歌黑名单中删除已下线的songs
     */
    public boolean deleteOfflineSongsFromBlackList(String strIDs, int delType) {
        // Deletes the ids from song_blacklist (column mSongID) in SongsConfigDatabase's writable
        // database. strIDs must be a parenthesized list; the method returns true whatever happens,
        // so a failure here shows only in the log.
        if (!TextUtils.isEmpty(strIDs)) {
            SQLiteDatabase db = SongsConfigDatabase.getInstance().getWritableDatabase();
            if (db != null && db.isOpen()) {
                try {
                    long nCurTime = System.currentTimeMillis();
                    db.execSQL("DELETE FROM song_blacklist WHERE mSongID IN " + strIDs);
                    long deleteTime = System.currentTimeMillis() - nCurTime;

                    AppLogger.warn("AutoUpdateDBManager", "deleteOfflineSongsFromBlackList: save log used:" + (System.currentTimeMillis() - nCurTime - deleteTime) + "ms");

                    AppLogger.warn("AutoUpdateDBManager", "deleteOfflineSongsFromBlackList: used:" + deleteTime + "ms");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                AppLogger.error("AutoUpdateDBManager", "deleteOfflineSongsFromBlackList: open db fail! db is null or db closed.");
            }
        } else {
            AppLogger.warn("AutoUpdateDBManager", "deleteOfflineSongsFromBlackList: id string is empty, don't need delete！");
        }

        return true;
    }

    /**
     * Writes each map value into the content column of the db_update_info row whose item equals
     * its key, with one UPDATE using a CASE on item; keys without an existing row are not
     * inserted. Example: {"a"="1"} yields SET content = CASE item when 'a' THEN '1' end WHERE item
     * in ('a'). Keys and values go between quotes as they are, and only SQLException is caught.
     */
    public void updateDBUpdateInfo(Map<String, String> updateMap) {
        if (database == null) {
            openDatabase();
        }

        StringBuilder updateSQLBuilder = new StringBuilder("UPDATE db_update_info SET ");
        StringBuilder sqlBuilder = new StringBuilder();
        StringBuilder caseSQLBuilder = new StringBuilder();
        caseSQLBuilder.append(" content = CASE ").append("item").append(" ");

        for (Map.Entry<String, String> entry : updateMap.entrySet()) {
            String key = entry.getKey();
            sqlBuilder.append("'").append(key).append("',");
            caseSQLBuilder.append(" when '").append(key).append("'").append(" THEN ").append("'").append(entry.getValue()).append("' ");
        }

        caseSQLBuilder.append(" end ");
        updateSQLBuilder.append(caseSQLBuilder);

        updateSQLBuilder.append(" WHERE item in ( ");
        if (sqlBuilder.length() > 0) {
            sqlBuilder.deleteCharAt(sqlBuilder.length() - 1);
        }
        updateSQLBuilder.append(sqlBuilder).append(")");

        try {
            database.execSQL(updateSQLBuilder.toString());
        } catch (SQLException e) {
            AppLogger.errorWithThrowable("AutoUpdateDBManager", "updateDBUpdateInfo", e);
        }
    }

    /**
     * Returns a statement the caller rebinds at index 1 for each song id and must close; table is
     * pasted into the SQL text.
     */
    public final SQLiteStatement compileSongBanStatement(String table) {
        return database.compileStatement("UPDATE " + table + " SET isBan = 1 WHERE songId = ?");
    }

    /**
     * Same as compileSongBanStatement but matching on singerId; syncBlackList rebinds and closes
     * it.
     */
    public final SQLiteStatement compileSingerBanStatement(String table) {
        return database.compileStatement("UPDATE " + table + " SET isBan = 1 WHERE singerId = ?");
    }

    /**
     * Of the singers in the comma-separated id list, those with no song in the update database.
     */
    public final Set<Integer> findSingerIdsWithoutSongs(String singerIds) {
        // Runs one count query per id through a single compiled statement and collects ids whose
        // count is 0. Pieces that are empty after trimming are skipped, so "3,,7" checks 3 and 7;
        // a piece that is not an integer makes Integer.parseInt throw NumberFormatException, which
        // reaches the caller after the statement is closed. Empty input gives an empty set.
        Set<Integer> withoutSongs = new HashSet<>();
        if (TextUtils.isEmpty(singerIds)) {
            return withoutSongs;
        }
        SQLiteStatement songCount = database.compileStatement("select count(*) from song_hot_local where singerId = ?");
        try {
            for (String id : singerIds.split(",")) {
                if (!TextUtils.isEmpty(id.trim())) {
                    songCount.bindLong(1, Integer.parseInt(id.trim()));
                    if (songCount.simpleQueryForLong() == 0) {
                        withoutSongs.add(Integer.parseInt(id.trim()));
                    }
                }
            }
        } finally {
            songCount.close();
        }
        return withoutSongs;
    }

    /**
     * 从songs.db中删除已下线的songs
     */
    public boolean deleteOfflineSongsFromSongsDb(String strIDs, int delType) {
        // Deletes the ids from shufflingSongs_disk and table_collectionsSongs in
        // SongsDatabaseHelper's database. The deletes run separately, so if the second throws the
        // first stays done. strIDs must be a parenthesized list, and the method always returns
        // true.
        if (!TextUtils.isEmpty(strIDs)) {
            SongsDatabaseHelper songsDatabaseHelper = SongsDatabaseHelper.getInstance(AppContext.getApplication().getApplicationContext());
            SQLiteDatabase db = songsDatabaseHelper.getWritableDatabase();

            if (db != null && db.isOpen()) {
                try {
                    long nCurTime = System.currentTimeMillis();
                    db.execSQL("DELETE FROM shufflingSongs_disk WHERE mSongID IN " + strIDs);

                    db.execSQL("DELETE FROM table_collectionsSongs WHERE mSongID IN " + strIDs);
                    long deleteTime = System.currentTimeMillis() - nCurTime;

                    AppLogger.warn("AutoUpdateDBManager", "deleteOfflineSongsFromSongs_db: save log used:" + (System.currentTimeMillis() - nCurTime - deleteTime) + "ms");

                    AppLogger.warn("AutoUpdateDBManager", "deleteOfflineSongsFromSongs_db: used:" + deleteTime + "ms");

                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                AppLogger.error("AutoUpdateDBManager", "deleteOfflineSongsFromSongs_db: open db fail! db is null or db closed.");
            }
        } else {
            AppLogger.warn("AutoUpdateDBManager", "deleteOfflineSongsFromSongs_db: id string is empty, don't need delete！");
        }

        return true;
    }

    /**
     * 重命名文件名
     */
    public void renameUpdateDatabase() {
        // If a non-empty file exists at the media info update path, it takes the place of the
        // media info file: the old file is deleted and the update file renamed onto its path. A
        // missing or empty update file changes nothing. On devices where isSpecialDevice() is
        // false, CmdlineProxyClient.stopReportLog is then called with the media info path.
        File isUpdateFile = new File(MediaPaths.getInstance().getMediaInfoUpdateFile());
        if (isUpdateFile.exists() && isUpdateFile.length() > 0) {
            AppLogger.debug("AutoUpdateDBManager", "存在升级数据库media_info_update.sqlite，重命名");
            File mediaInfoFile = new File(MediaPaths.getInstance().getMediaInfoFile());
            if (mediaInfoFile.exists()) {
                mediaInfoFile.delete();
            }
            isUpdateFile.renameTo(mediaInfoFile);

            if (!DeviceConfig.getPlatform().isSpecialDevice()) {
                CmdlineProxyClient.stopReportLog(MediaPaths.getInstance().getMediaInfoFile());
            }
        }
    }

    /**
     * 打开数据库
     */
    public boolean openDatabase() {
        // Opens the update database read-write, creating the file if needed, only when the field
        // is null. A non-null field returns true without checking isOpen, so callers also test
        // isOpen. A failed open is logged, leaves the field null and returns false.
        if (database == null) {
            try {
                database = SQLiteDatabase.openDatabase(DatabasePaths.mediaInfoAutoUpdateDbPath, null, SQLiteDatabase.OPEN_READWRITE | SQLiteDatabase.CREATE_IF_NECESSARY);
                return true;
            } catch (Exception e) {
                AppLogger.errorWithThrowable("AutoUpdateDBManager", "getDatabase", e);
            }
        } else {
            return true;
        }
        return false;
    }

    /**
     * 构建插入album sql的元数据集合
     */
    public final List<List<Object>> buildAlbumRows(List<AlbumDetailEneity> albums) {
        // One nine-value row per album in the order of insertAlbums' column list: moduleId,
        // moduleName, moduleType, modulePic, moduleVideo, hasSecondary, singerLabels,
        // moduleLabels, moduleBigPic. Any reordering here must be matched in that list.
        List<List<Object>> albumRows = new ArrayList<List<Object>>();
        for (AlbumDetailEneity album : albums) {
            List<Object> albumRow = new ArrayList<Object>();
            albumRow.add(album.getModuleId());
            albumRow.add(album.getModulenNme());
            albumRow.add(album.getTypeId());
            albumRow.add(album.getOnlinePicture());
            albumRow.add(album.getOnlineVideo());
            albumRow.add(album.getHavesubclass());
            albumRow.add(album.getSingerLabels());
            albumRow.add(album.getModuleLabels());
            albumRow.add(album.getBigPic());
            albumRows.add(albumRow);
        }
        return albumRows;
    }

    /**
     * 根据songIds查询已存在的歌曲ids
     */
    public final List<String> querySongIds(SQLiteDatabase db, String ids) {
        // Returns the songIds of song_hot_local found in ids, a parenthesized list such as "
        // ('12','40') " from insertSongChunk; ids not in the table are simply absent. Values are
        // read as strings and the cursor is closed afterwards.
        List<String> songIditemp = new ArrayList<>();
        String selection = "select songId from song_hot_local where songId in " + ids;
        Cursor cursor = db.rawQuery(selection, null);
        while (cursor != null && cursor.moveToNext()) {
            songIditemp.add(cursor.getString(0));
        }
        if (cursor != null) {
            cursor.close();
        }
        return songIditemp;
    }

    /**
     * Queues an artist for insertSingers. The first artist per member id wins and later ones with
     * that id are ignored, and the id is appended to artistIds only then, so the map and the id
     * string list the same ids.
     */
    public void cacheArtist(Artist artist) {
        if (!artists.containsKey(artist.getMemberId())) {
            artists.put(artist.getMemberId(), artist);
            artistIds.append(artist.getMemberId()).append(",");
        }
    }

    /**
     * Indexes follow the column order of insertSingerSql. The hot and clickNum slots both take
     * getClickNum(), and a first letter of "ZJL" binds 3 as its length.
     */
    public final void bindArtist(SQLiteStatement insertStmt, Artist artist) {
        insertStmt.bindLong(1, artist.getMemberId());
        insertStmt.bindString(2, artist.getName());
        insertStmt.bindString(3, artist.getFirstLetter());
        insertStmt.bindString(4, artist.getPinyin());
        insertStmt.bindString(5, artist.getType());
        insertStmt.bindString(6, artist.getForm());
        insertStmt.bindLong(7, artist.getClickNum());//hot
        insertStmt.bindString(8, artist.getBigPic());
        insertStmt.bindString(9, artist.getVideo());
        insertStmt.bindString(10, artist.getSingerLabels());
        insertStmt.bindString(11, artist.getModuleLabels());
        insertStmt.bindLong(12, artist.getFirstLetter().length());//firstLetterLength
        insertStmt.bindString(13, artist.getAddDate());
        insertStmt.bindLong(14, artist.getClickNum());//clickNum
    }

    /**
     * 根据IDs删除songs
     */
    public boolean deleteOfflineSongsById(String strIDs, int delType) {
        // Deletes the ids from song_hot_local in the update database, opening the connection if
        // needed; strIDs must be a parenthesized list. Returns true only when the delete ran; an
        // empty string, an unopened connection or a failed statement returns false, which makes
        // deleteOfflineSongsEverywhere skip the other databases.
        if (!TextUtils.isEmpty(strIDs)) {
            if (this.database == null) {
                openDatabase();
                AppLogger.warn("AutoUpdateDBManager", "mdb == null");
            }
            if (this.database != null && this.database.isOpen()) {
                try {
                    long nCurTime = System.currentTimeMillis();
                    String sql1 = "DELETE FROM song_hot_local WHERE songID IN " + strIDs;
                    AppLogger.debug("AutoUpdateDBManager", "sql1:" + sql1);
                    this.database.execSQL(sql1);
                    long deleteTime = System.currentTimeMillis() - nCurTime;

                    AppLogger.warn("AutoUpdateDBManager", "deleteOfflineSongsByID: save log used:" + (System.currentTimeMillis() - nCurTime - deleteTime) + "ms");

                    AppLogger.warn("AutoUpdateDBManager", "deleteOfflineSongsByID: used:" + deleteTime + "ms");
                    return true;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                AppLogger.error("AutoUpdateDBManager", "deleteOfflineSongsByID: open db fail! db is null or db closed.");
            }

        } else {
            AppLogger.warn("AutoUpdateDBManager", "deleteOfflineSongsByID: id string is empty, don't need delete！");
        }

        return false;
    }

    /**
     * Empties every label set before clearing the map, so sets still referenced elsewhere are
     * emptied too; a null map is ignored.
     */
    public final void clearSingerLabels(Map<String, HashSet<String>> map) {
        if (null != map) {
            for (Map.Entry<String, HashSet<String>> entry : map.entrySet()) {
                entry.getValue().clear();
            }
            map.clear();
        }
    }

    public boolean prepareDatabase() {
        // Acts on getUpdateState: 0 and 1 leave both databases as they are and return true; -1
        // saves update_state "0" in the config and then returns the result of copyDatabase, which
        // reuses a file already at the update path and only copies when none is there. Any other
        // value returns false.
        int updateState = getUpdateState();
        switch (updateState) {
            // 没有更新操作
            case 0:
                AppLogger.warn("AutoUpdateDBManager", "checkDB: 没有更新操作，不对两个数据库进行操作");
                return true;
            // 更新成功
            case 1:
                AppLogger.warn("AutoUpdateDBManager", "checkDB: 更新成功，同步黑名单并替换数据库");
                return true;
            // 更新失败
            case -1:
                Config config = AppConfig3.getInstance().getConfig();
                config.setUpdate_state("0");
                AppLogger.warn("AutoUpdateDBManager", "checkDB: 输出json:" + JsonUtil.toJson(config));
                AppConfig3.getInstance().saveConfig(config);
                return copyDatabase();
        }
        return false;
    }

    @CheckStateEnum
    public final int getUpdateState() {
        // Returns 1, 0 or -1. The update database is considered only when the config is valid, its
        // file is non-empty, its version is not -1 and equals the media info file's version;
        // otherwise -1. Then update_state "1" gives 1, else updateing "0" gives 0, else -1.
        // Example: versions 12 and 13 give -1 whatever the config holds.
        Config config = AppConfig3.getInstance().getConfig();
        if (AppConfig3.getInstance().isConfigValid()
                && FileUtils3.getFileLength(DatabasePaths.mediaInfoAutoUpdateDbPath) > 0
                && DatabaseUtils.getDatabaseVersion(DatabasePaths.mediaInfoAutoUpdateDbPath) != -1
                && DatabaseUtils.getDatabaseVersion(MediaPaths.getInstance().getMediaInfoFile())
                == DatabaseUtils.getDatabaseVersion(DatabasePaths.mediaInfoAutoUpdateDbPath)) {
            if (TextUtils.equals(config.getUpdate_state(), "1")) {
                return 1;
            } else if (TextUtils.equals(config.getUpdateing(), "0")) {
                return 0;
            } else {
                AppLogger.warn("AutoUpdateDBManager", "checkDB: 更新失败，重新复制库");
                return -1;
            }
        } else {
            AppLogger.warn("AutoUpdateDBManager", "checkDB: 配置文件错误||更新库不存在||更新库损坏||曲库版本号不匹配 -> 重新复制库");
            return -1;
        }
    }

    /**
     * Retained only in source, so it has no effect at run time; it tags getUpdateState's return
     * value, which is 1, 0 or -1.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface CheckStateEnum {
    }
}
