/*
 * Stores Song objects in the song_weixin table and reads them back as Song instances. Both insert
 * and getAllSongs fetch the writable database from DatabaseHelper on first use and keep it in a
 * shared field. getAllSongs maps each row through readSong and then adds every loaded ID to the
 * shared songIds set. Scoring support is stored inverted, as 0 for supported and 1 otherwise, and
 * readSong reverses that mapping.
 */
package com.pelmezo.ktv;

import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import com.syrilor.ktv.feature.entity.Song;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArraySet;

public class WeixinSongDb {

    public static WeixinSongDb instance;

    public static WeixinSongDb getInstance() {
        if (instance == null) {
            synchronized (WeixinSongDb.class) {
                if (instance == null) {
                    instance = new WeixinSongDb();
                }
            }
        }
        return instance;
    }

    public SQLiteDatabase database;

    /**
     * Only getAllSongs adds to this set, and nothing here clears it, so IDs build up across calls
     * and duplicates are kept once.
     */
    public CopyOnWriteArraySet<Integer> songIds = new CopyOnWriteArraySet<>();

    public boolean insert(Song song) {
        AppLogger.debug("DbWeixinListHelper", "insert: " + song);
        if (this.database == null) {
            this.database = DatabaseHelper.getInstance().getWritableDatabase();
        }

        boolean isSuccess = true;

        try {
            // With "insert or replace", a row that clashes on a unique key is replaced instead of
            // making the insert fail.
            this.database.execSQL("insert or " +
                            "replace into song_weixin(songID,songName,songType,singerID,singer,languageCode,leftChannel,rightChannel,volume,songPath,songScore,languageIntl,videoType,addDate,clickNum,firstLetter,firstLetterLength)" +
                            " values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)",
                    new Object[]{Integer.valueOf(song.getSongId()), song.getTitle(), song.getCategory(), song.getArtistID(), song.getArtistName(), Integer.valueOf(song.getLang()), Integer.valueOf(song.getOrg()), Integer.valueOf(song.getAcc()), Integer.valueOf(song.getVolume()), song.getPath(), Integer.valueOf(song.isSupportScore() ? 0 : 1), song.getLanguageIntl(), song.getVideoType(), song.getAddDate(), Integer.valueOf(song.getClickNum()), song.getFirstLetter(), Integer.valueOf(song.getFirstLetter().trim().length())});
        } catch (SQLException e) {
            e.printStackTrace();
            // Only a SQLException turns the result false, and the row is then left unwritten.
            isSuccess = false;
        }

        return isSuccess;
    }


    /**
     * Reads the row the cursor currently points at, so the caller must have moved it onto a valid
     * row first.
     */
    public final Song readSong(Cursor cursor) {
        int songId = cursor.getInt(cursor.getColumnIndex("songID"));
        String songName = cursor.getString(cursor.getColumnIndex("songName"));
        String songType = cursor.getString(cursor.getColumnIndex("songType"));
        String singerId = cursor.getString(cursor.getColumnIndex("singerID"));
        String singer = cursor.getString(cursor.getColumnIndex("singer"));
        int languageCode = cursor.getInt(cursor.getColumnIndex("languageCode"));
        int leftChannel = cursor.getInt(cursor.getColumnIndex("leftChannel"));
        int rightChannel = cursor.getInt(cursor.getColumnIndex("rightChannel"));
        int volume = cursor.getInt(cursor.getColumnIndex("volume"));
        String songPath = cursor.getString(cursor.getColumnIndex("songPath"));
        // a stored value of 0 means scoring is supported
        int songScore = cursor.getInt(cursor.getColumnIndex("songScore"));
        String languageIntl = cursor.getString(cursor.getColumnIndex("languageIntl"));
        String videoType = cursor.getString(cursor.getColumnIndex("videoType"));
        String addDate = cursor.getString(cursor.getColumnIndex("addDate"));
        int clickNum = cursor.getInt(cursor.getColumnIndex("clickNum"));
        int clickTime = cursor.getInt(cursor.getColumnIndex("clickTime"));
        String firstLetter = cursor.getString(cursor.getColumnIndex("firstLetter"));
        // The stored score flag is turned back into a boolean here, so 0 becomes true and 1
        // becomes false.
        Song song = new Song(songId, songName, songType, singerId, singer, languageCode, leftChannel, rightChannel, volume, songPath, songScore == 0, languageIntl, videoType, addDate, clickNum, clickTime);
        // The constructor has no first-letter parameter, so firstLetter is set afterwards.
        song.setFirstLetter(firstLetter);
        return song;
    }

    public ArrayList<Song> getAllSongs() {
        ArrayList<Song> songs = new ArrayList<>();
        // This local list shadows the songIds field and is merged into it only after the cursor
        // has been closed.
        final ArrayList<Integer> songIds = new ArrayList<>();
        if (this.database == null) {
            this.database = DatabaseHelper.getInstance().getWritableDatabase();
        }

        Cursor cursor = null;
        try {
            cursor = this.database.rawQuery("select * from song_weixin ", null);
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    Song song = readSong(cursor);
                    songs.add(song);
                    songIds.add(song.getSongId());
                }
            }
        } catch (Exception e) {
            // After a failure, the songs read so far are still returned and their IDs are still
            // added to the set.
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                // The cursor is closed in finally so that it is released whether or not reading
                // succeeded.
                cursor.close();
            }
        }
        // Adding to the set drops duplicates, so reloading the same rows leaves it unchanged.
        this.songIds.addAll(songIds);
        return songs;
    }
}
