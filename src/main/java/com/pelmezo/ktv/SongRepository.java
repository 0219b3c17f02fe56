/*
 * Contract for reading songs: synchronous lookups by keyword, singer, position or id, favourite
 * checks and name lookups by numeric id, plus paged loads that deliver a Page of songs to a
 * callback along with a LifecycleOwner.
 */
package com.pelmezo.ktv;

import androidx.lifecycle.LifecycleOwner;

import com.syrilor.ktv.feature.entity.Song;

import java.util.List;

/**
 * 抽象歌曲数据仓库
 *
 */
public interface SongRepository {
    List<Song> getAllSongs();

    List<Song> searchSongs(String keyword);

    List<Song> getFavoriteSongs();
    /**
     * 按歌手搜
     *
     * @param singerId
     * @return
     */
    List<Song> getSongsBySinger(String singerId);

    List<Song> searchSongsPaged(String keyword, int offset, int limit);

    Song getSongAt(int position);
    
    boolean isFavorite(int id);

    /**
     * 获取歌手名称
     *
     * @param id
     * @return
     */
    String getSingerName(int id);

    String getAlbumName(int id);

    Song getSongById(int id);

    /**
     * searchText, offset and limit select the page; the result arrives through pageResultCallback
     * rather than a return value.
     */
    void loadSongsAsync(String searchText, int offset, int limit, Callback<Page<Song>> pageResultCallback, LifecycleOwner lifecycleOwner);

    //加载歌曲列表信息
    void registerListener(int resId, OnSongLoaded onSongLoaded);

    void loadSongsPaged(int resId, String searchText, int offset, int limit, Callback<Page<Song>> pageResultCallback, LifecycleOwner lifecycleOwner);

    void attachSongListener(Song song, ResultCallback6 callback);
}
