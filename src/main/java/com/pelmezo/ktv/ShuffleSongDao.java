/*
 * Stores songs for shuffle play in an SQLite table whose name is chosen at class load by whether
 * the setting service reports NAS mode. One shared instance opens the writable database from
 * SongsDatabaseHelper on first use by any method. insertSong writes rows from ordered songs,
 * getAllSongs2 reads every row back as Song objects, and updateSongPath rewrites a song's stored
 * path. Errors are printed and turn into false, an empty or partial list, or no change.
 */
package com.pelmezo.ktv;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.syrilor.ktv.feature.entity.Song;
import com.syrilor.ktv.feature.song.order.OrderedSong;

import java.util.ArrayList;
import java.util.List;

public class ShuffleSongDao extends AbstractDbHelper {
    public static volatile ShuffleSongDao instance;
    public static final String tableName2 ;
    public static final String TAG = "Cp";

    static {
        // Runs once when the class loads, so a later switch of NAS mode does not move this DAO to
        // the other table for the life of the loaded class.
        boolean nasModel = ServiceLocator.getSettingService().isNasMode();
        tableName2 = nasModel ? "shufflingSongs_nas" : "shufflingSongs_disk";
    }

    public ShuffleSongDao(Context context) {
        super(context);
    }

    /**
     * Only the context from the first call is kept; later calls get the same instance whatever
     * context they pass.
     */
    public static ShuffleSongDao getInstance(Context context) {
        if (instance==null){
            synchronized (ShuffleSongDao.class){
                if (instance==null){
                    instance = new ShuffleSongDao(context);
                }
            }
        }
        return instance;
    }

    @Override
    public String getTableName2() {
        return tableName2;
    }

    public boolean insertSong(OrderedSong orderedSong){
        boolean insertSuccess = false;
        // The sixteen column names and sixteen placeholders must stay in the same order as the
        // argument array below.
        String sql = "insert into " + tableName2 + "(mSongID,mSongTitle,mArtistName,mArtistID,mSongPath,mSongVolume,mSongAcc,mSongOrg,mSongLang,mSongLangName,mVideoType,mSongSource,mImageResourceId,mRecommended,mSongType,mCategory)" +
                " values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        try {
            if (database == null) {
                // Opened lazily here and in each other method, so any of them can safely be the
                // first call.
                database = SongsDatabaseHelper.getInstance(context).getWritableDatabase();
            }
            // The last five slots fill source, image resource id, recommended, type and category
            // with fixed values: "", -1, 1, "" and "".
            Object[] mSelectionArgs = new Object[]{
                    orderedSong.getSongId(),
                    orderedSong.getSongTitle(),
                    orderedSong.getArtistName(),
                    orderedSong.getArtistID(),
                    orderedSong.getPath(),
                    orderedSong.getSongVolume(),
                    orderedSong.getSongAcc(),
                    orderedSong.getSongOrg(),
                    orderedSong.getSongLang(),
                    orderedSong.getSongLangName(),
                    orderedSong.getVideoType(),
                    "",
                    -1,
                    1,
                    "",
                    "",
            };
            database.execSQL(sql, mSelectionArgs);
            // True only means execSQL did not throw; a constraint failure or other database error
            // lands in the catch and leaves false.
            insertSuccess = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return insertSuccess;
    }

    public List<Song> getAllSongs2() {
        // No filter and no ORDER BY, so row order is whatever SQLite returns and an empty table
        // gives an empty list.
        String sql = "select * from " + tableName2 + " ";
        List<Song> songList = new ArrayList<>();
        Cursor cursor = null;
        try{
            if (database==null){
                database = SongsDatabaseHelper.getInstance(context).getWritableDatabase();
            }
            cursor = database.rawQuery(sql,null);
            if (cursor!=null){
                while (cursor.moveToNext()) {
                    Song item = readSong(cursor);
                    songList.add(item);
                }
            }
        }catch (Exception e){
            // An exception ends the loop but keeps rows already added, so the caller may receive a
            // partial list.
            e.printStackTrace();
        }finally {
            if (cursor!=null){
                // Closed in finally so the cursor is released whether reading finished or failed.
                cursor.close();
            }
        }
        return songList;
    }

    private Song readSong(Cursor cursor) {
        // getColumnIndex gives -1 for a missing column and the read then throws; getAllSongs2
        // catches that.
        int songId = cursor.getInt(cursor.getColumnIndex("mSongID"));
        String songTitle = cursor.getString(cursor.getColumnIndex("mSongTitle"));
        String artistName = cursor.getString(cursor.getColumnIndex("mArtistName"));
        String artistID = cursor.getString(cursor.getColumnIndex("mArtistID"));
        String songPath = cursor.getString(cursor.getColumnIndex("mSongPath"));
        int songVolume = cursor.getInt(cursor.getColumnIndex("mSongVolume"));
        int songAcc = cursor.getInt(cursor.getColumnIndex("mSongAcc"));
        int songOrg = cursor.getInt(cursor.getColumnIndex("mSongOrg"));
        int songLang = cursor.getInt(cursor.getColumnIndex("mSongLang"));
        String songLangName = cursor.getString(cursor.getColumnIndex("mSongLangName"));
        String videoType = cursor.getString(cursor.getColumnIndex("mVideoType"));
        String songSource = cursor.getString(cursor.getColumnIndex("mSongSource"));
        String imageResourceId = cursor.getString(cursor.getColumnIndex("mImageResourceId"));
        int recommended = cursor.getInt(cursor.getColumnIndex("mRecommended"));
        String songType = cursor.getString(cursor.getColumnIndex("mSongType"));
        String category = cursor.getString(cursor.getColumnIndex("mCategory"));


        // The stored category goes in as the third argument. The arguments after the path, apart
        // from videoType, are the fixed values shown.
        Song song = new Song(songId,songTitle,
                category,
                artistID,artistName,
                songLang,songOrg,songAcc,
                songVolume,songPath,
                false,"",videoType,
                "",0,0);
        return song;
    }

    public void updateSongPath(int songId, String newPath) {
        try {
            if (database == null) {
                database = SongsDatabaseHelper.getInstance(context).getWritableDatabase();
            }

            ContentValues values = new ContentValues();
            values.put("mSongPath", newPath);

            // Updates every row with this song id, bound as a string argument, and logs the count;
            // 0 means no stored row had that id.
            int result = database.update(tableName2, values,
                    "mSongID=?", new String[]{String.valueOf(songId)});
            Logger3.debug(TAG,"update shuff db result:"+result);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
