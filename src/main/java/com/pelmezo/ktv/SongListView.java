package com.pelmezo.ktv;

import com.syrilor.ktv.feature.entity.Artist;
import com.syrilor.ktv.feature.entity.Song;

import java.util.List;

/**
 * Receives every change made to the song database, so that a second database can follow it.
 * Bans take the ids plus the ban state.
 */
public interface SongListView {
    public void exemptAllBlackSingers();

    public void exemptAllBlackSongs();

    public void insertSinger(Artist artist1);

    public void batchUpdateSongs(List<MusicFile> song1);

    public void insertSong(Song song1);

    public void banSongsBySongIds(String[] songs3, int selectedIndex);

    public void updateSongPath(int type, String message);

    public void banSongsBySingerIds(String[] categories1, int selectedIndex);

    /**
     * Called on the current receiver just before another one replaces it.
     */
    public default void onBack() {
    }

    public void banSingers(String[] menus1, int selectedIndex);

    void clearSongPaths();

    void deleteHighIdSongs();
}
