/*
 * Declares the song and album lookups a data source must provide, by range, category or singer
 * key, some synchronously and some through callbacks.
 */
package com.pelmezo.ktv;

import com.syrilor.ktv.feature.entity.Song;
import com.syrilor.ktv.feature.entity.network.response.Album;

import java.util.List;

public interface SongQuery {
    void loadSongs(final Callback<List<Song>> callback);
    String findSingerName(String key);
    List<Song> querySongs(int start, int offset, int category);
    void queryAlbums(int start, int offset, final Callback<List<Album>> callback);
}
