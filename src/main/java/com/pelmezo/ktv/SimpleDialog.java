package com.pelmezo.ktv;

import com.syrilor.ktv.feature.entity.Artist;
import com.syrilor.ktv.feature.entity.Song;

import java.util.List;

/**
 * SongController's receiver while no database update runs: there is no second database, so no
 * change has to be followed.
 */
public class SimpleDialog implements SongListView {

    @Override
    public void exemptAllBlackSingers() {
    }

    @Override
    public void exemptAllBlackSongs() {
    }

    @Override
    public void insertSinger(Artist artist) {
    }

    @Override
    public void batchUpdateSongs(List<MusicFile> songs) {
    }

    @Override
    public void insertSong(Song song) {
    }

    @Override
    public void banSongsBySongIds(String[] songIds, int ban) {
    }

    @Override
    public void updateSongPath(int songId, String path) {
    }

    @Override
    public void banSongsBySingerIds(String[] singerIds, int ban) {
    }

    @Override
    public void banSingers(String[] singerIds, int ban) {
    }

    @Override
    public void clearSongPaths() {
    }

    @Override
    public void deleteHighIdSongs() {
    }
}
