/*
 * Singleton cache of two song lists loaded from SongRepository3: the full list and a first page of
 * search results. Getters return the live lists, not copies.
 */
package com.pelmezo.ktv;

import com.syrilor.ktv.feature.entity.Song;

import java.util.ArrayList;
import java.util.List;

public class SongRepository2 {
    public List<Song> searchResults = new ArrayList<>();
    public List<Song> allSongs = new ArrayList<>();

    public static class SongRepositoryHolder {
        public static final SongRepository2 instance = new SongRepository2();

        public static SongRepository2 getInstance() {
            return instance;
        }
    }

    public SongRepository2() {
    }

    public static SongRepository2 getInstance() {
        return SongRepositoryHolder.getInstance();
    }

    public void loadAllSongs() {
        // Replaces the reference instead of refilling the existing list, so lists obtained earlier
        // from getAllSongs keep their old contents.
        this.allSongs = SongRepository3.getInstance().getSongList();
    }

    public void loadFirstPage() {
        this.searchResults = SongRepository3.getInstance().queryPage("", 1, 16);
    }

    /**
     * Refills in place; passing the list returned by getAllSongs empties it, since clear runs
     * before addAll, and null leaves it empty.
     */
    public void replaceAllSongs(List<Song> list) {
        this.allSongs.clear();
        List<Song> list2 = this.allSongs;
        if (list == null) {
            list = new ArrayList<>();
        }
        list2.addAll(list);
    }

    public List<Song> getAllSongs() {
        return this.allSongs;
    }

    public List<Song> getSearchResults() {
        return this.searchResults;
    }
}
