/*
 * Source of Song lists: every song, one page of songs, songs matching a keyword, and hot songs,
 * whole or by page.
 */
package com.pelmezo.ktv;

import com.syrilor.ktv.feature.entity.Song;

import java.util.List;

public interface SongProvider {

    List<Song> getAllSongs();

    List<Song> getSongsByPage(int page);

    List<Song> getSongsByKeyword(String keyword);

    List<Song> getHotSongs();

    List<Song> getHotSongsByPage(int page);
}
