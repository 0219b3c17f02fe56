/*
 * Singleton SongListProvider that hands keyword, paged and hot-page queries to SongDatabase.
 * getHotSongs works differently and returns whatever getAllSongs yields from the DbInstance
 * helper.
 */
package com.pelmezo.ktv;

import com.syrilor.ktv.feature.entity.Song;

import java.util.List;

/**
 * 歌曲数据仓库（单例）
 */
public class SongRepository7 extends SongListProvider {
    /** 单例实例 */
    public static final class SongRepositoryHolder {
        /**
         * The holder class is initialised once, on the first call to getInstance, so every caller
         * gets this one instance.
         */
        public static final SongRepository7 INSTANCE = new SongRepository7();
    }


    /**
     * 获取单例实例
     *
     * @return SongRepository实例
     */
    public static SongRepository7 getInstance() {
        return SongRepositoryHolder.INSTANCE;
    }


    @Override
    public List<Song> getSongsByKeyword(String keyword) {
        return SongDatabase.querySongsByKeyword(keyword);
    }

    @Override
    public List<Song> getSongsByPage(int page) {
        return SongDatabase.getSongsOrderByClicks(page, false, true);
    }


    @Override
    public List<Song> getHotSongsByPage(int actualHotPage) {
        return  SongDatabase.getLocalSongs(actualHotPage);
    }

    @Override
    public List<Song> getHotSongs() {
        // The application context, not a component context, is handed to DbInstance.
        var db = DbInstance.getInstance(AppContext.getContext().getApplicationContext());
        var result = db.getAllSongs();
       return result;
    }
}
