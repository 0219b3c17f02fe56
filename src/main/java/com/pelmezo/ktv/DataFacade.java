/*
 * Single entry point over two song stores: SongDbManager for the database and SongController for
 * the in-memory copy. Reads go straight to SongDbManager. Methods that touch both layers call
 * SongDbManager first and then repeat the same change on SongController, returning SongDbManager's
 * boolean; saveSongs, saveNames and the three reset methods reach the database layer only, so the
 * in-memory copy is left as it was.
 */
package com.pelmezo.ktv;

import android.database.sqlite.SQLiteDatabase;

import com.syrilor.ktv.feature.entity.Artist;
import com.syrilor.ktv.feature.entity.Song;

import java.util.ArrayList;
import java.util.List;

public class DataFacade {

    /**
     * Holder class: the JVM builds the single instance when getInstance is first called, and class
     * initialization makes that creation thread-safe.
     */
    public static final class DataFacadeHolder {
        public static final DataFacade instance = new DataFacade();

        public static DataFacade getInstance() {
            return instance;
        }
    }

    public List<Song> getSongs() {
        return SongDbManager.getInstance().getAllSongs();
    }

    public List<Artist> getArtists() {
        return SongDbManager.getInstance().getAllSingers();
    }

    public List<Integer> getExistingArtistIds(String singerIds) {
        return SongDbManager.getInstance().getExistingArtistIds(singerIds);
    }

    public ArrayList<String> getSongPathsByType(String songType) {
        return SongDbManager.getInstance().getSongPathsByType(songType);
    }

    public void saveSongs(List<Song> songs) {
        SongDbManager.getInstance().saveSongs(songs);
    }

    /**
     * The controller is updated regardless of the value the database returns.
     */
    public boolean saveSong(Song item, boolean override) {
        boolean addedNow = SongDbManager.getInstance().saveSong(item, override);
        SongController.getInstance().updateSong(item);
        return addedNow;
    }

    public boolean saveArtist(Artist item, boolean override) {
        boolean addedNow = SongDbManager.getInstance().saveSinger(item, override);
        SongController.getInstance().updateSinger(item);
        return addedNow;
    }

    public void clearAll() {
        // Passes SongDbManager's own local database handle back to it; the in-memory layer is
        // cleared second.
        SongDbManager.getInstance().clearSongPaths(SongDbManager.getInstance().getLocalDatabase());
        SongController.getInstance().clearSongPaths();
    }

    public void clearLocal() {
        SongDbManager.getInstance().deleteHighIdSongs(SongDbManager.getInstance().getLocalDatabase());
        SongController.getInstance().deleteHighIdSongs();
    }

    /**
     * Calls exemptAllBlackSingers on both layers; exemptAllBlackSongs does the same for songs.
     */
    public boolean exemptAllBlackSingers() {
        boolean addedNow = SongDbManager.getInstance().exemptAllBlackSingers(SongDbManager.getInstance().getLocalDatabase());
        SongController.getInstance().exemptAllBlackSingers();
        return addedNow;
    }

    public boolean exemptAllBlackSongs() {
        boolean addedNow = SongDbManager.getInstance().exemptAllBlackSongs(SongDbManager.getInstance().getLocalDatabase());
        SongController.getInstance().exemptAllBlackSongs();
        return addedNow;
    }

    /**
     * The same ids and state go to both layers; only the database result is returned.
     */
    public boolean updateSongBanBySingerIds(String[] ids, int state) {
        boolean addedNow = SongDbManager.getInstance().updateSongBanBySingerIds(SongDbManager.getInstance().getLocalDatabase(), ids, state);
        SongController.getInstance().updateSongBanBySingerIds(ids, state);
        return addedNow;
    }

    public boolean updateSongBanBySongIds(String[] ids, int state) {
        boolean addedNow = SongDbManager.getInstance().updateSongBanBySongIds(SongDbManager.getInstance().getLocalDatabase(), ids, state);
        SongController.getInstance().updateSongBanBySongIds(ids, state);
        return addedNow;
    }

    public boolean updateSingerBanBySingerIds(String[] ids, int state) {
        boolean addedNow = SongDbManager.getInstance().updateSingerBanBySingerIds(SongDbManager.getInstance().getLocalDatabase(), ids, state);
        SongController.getInstance().updateSingerBanBySingerIds(ids, state);
        return addedNow;
    }

    public void saveNames(ArrayList<String> rawList) {
        SongDbManager.getInstance().clearSongPathsByPaths(rawList);
    }

    /**
     * Two separate try blocks: a NumberFormatException from the database update skips the
     * controller update but not the ShuffleSongDao one, while the second block swallows any
     * exception so a shuffle-table failure never reaches the caller. Other exceptions from the
     * first block propagate and skip the shuffle update.
     */
    public void updateField(int songIndex, String candidate) {
        try {
            SongDbManager.getInstance().updateSongPath(songIndex, candidate);
            SongController.getInstance().updateSongPath(songIndex, candidate);
        } catch (NumberFormatException err) {
            err.printStackTrace();
        }
        try {
            ShuffleSongDao.getInstance(AppContext.get()).updateSongPath(songIndex, candidate);
        } catch (Exception err) {
            err.printStackTrace();
        }
    }

    /**
     * Writes through getDatabase(), the same local database the other write methods use, then
     * mirrors the list in memory.
     */
    public void updateList(List<MusicFile> musics) {
        SongDbManager.getInstance().batchUpdateSongs(getDatabase(), musics);
        SongController.getInstance().batchUpdateSongs(musics);
    }

    /**
     * Deleting clears the stored path and sets the in-memory path to an empty string; unlike
     * updateField, ShuffleSongDao is not touched.
     */
    public void deleteById(int songIndex) {
        SongDbManager.getInstance().clearSongPath(songIndex);
        SongController.getInstance().updateSongPath(songIndex, "");
    }

    public SQLiteDatabase getDatabase() {
        return SongDbManager.getInstance().getLocalDatabase();
    }

    public ArrayList<String> getSongPathsByLanguage(String language) {
        return SongDbManager.getInstance().getSongPathsByLanguage(language);
    }

    public void resetHistory() {
        SongDbManager.getInstance().syncLocalSongPaths();
    }

    public void resetFavorites() {
        SongDbManager.getInstance().syncUDiskSingers();
    }

    public void resetRecent() {
        SongDbManager.getInstance().syncUDiskSongPath();
    }

    public static DataFacade getInstance() {
        return DataFacadeHolder.getInstance();
    }
}
