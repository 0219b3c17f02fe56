/*
 * Implements SongListView by forwarding each call to the SongDbManager singleton, always against
 * its secondary database. No method keeps state or checks its arguments. Ids, ban values, songs
 * and file lists pass through unchanged, so their meaning and any validation belong to
 * SongDbManager.
 */
package com.pelmezo.ktv;

import com.syrilor.ktv.feature.entity.Artist;
import com.syrilor.ktv.feature.entity.Song;

import java.util.List;

public class PlayerActionController implements SongListView {

    @Override
    public void exemptAllBlackSingers() {
        // The database is fetched anew on each call rather than held in a field, so this class
        // keeps no database handle.
        SongDbManager.getInstance().exemptAllBlackSingers(SongDbManager.getInstance().getSecondaryDatabase());
    }

    @Override
    public void exemptAllBlackSongs() {
        SongDbManager.getInstance().exemptAllBlackSongs(SongDbManager.getInstance().getSecondaryDatabase());
    }

    @Override
    public void updateSongPath(int songId, String path) {
        SongDbManager.getInstance().updateSongPathById(SongDbManager.getInstance().getSecondaryDatabase(), songId, path);
    }

    /**
     * Song ids arrive as strings here, unlike the int id in updateSongPath, and ban is passed
     * through as given.
     */
    @Override
    public void banSongsBySongIds(String[] songIds, int ban) {
        SongDbManager.getInstance().updateSongBanBySongIds(SongDbManager.getInstance().getSecondaryDatabase(), songIds, ban);
    }

    @Override
    public void banSongsBySingerIds(String[] singerIds, int ban) {
        // Calls the song-ban update keyed by singer ids; banSingers calls the singer-ban update
        // instead.
        SongDbManager.getInstance().updateSongBanBySingerIds(SongDbManager.getInstance().getSecondaryDatabase(), singerIds, ban);
    }

    @Override
    public void banSingers(String[] ids, int ban) {
        SongDbManager.getInstance().updateSingerBanBySingerIds(SongDbManager.getInstance().getSecondaryDatabase(), ids, ban);
    }

    @Override
    public void clearSongPaths() {
        SongDbManager.getInstance().clearSongPaths(SongDbManager.getInstance().getSecondaryDatabase());
    }

    @Override
    public void insertSong(Song songInfo) {
        // 持久化数据
        SongDbManager.getInstance().insertSong(SongDbManager.getInstance().getSecondaryDatabase(), songInfo);
    }

    @Override
    public void insertSinger(Artist artistInfo) {
        // 持久化数据
        SongDbManager.getInstance().insertSinger(SongDbManager.getInstance().getSecondaryDatabase(), artistInfo);
    }

    @Override
    public void deleteHighIdSongs() {
        SongDbManager.getInstance().deleteHighIdSongs(SongDbManager.getInstance().getSecondaryDatabase());
    }

    @Override
    public void batchUpdateSongs(List<MusicFile> unDownSongs) {
        // The list is handed over as-is; this class neither copies nor filters it.
        SongDbManager.getInstance().batchUpdateSongs(SongDbManager.getInstance().getSecondaryDatabase(), unDownSongs);
    }
}
