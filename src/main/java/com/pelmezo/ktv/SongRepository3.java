package com.pelmezo.ktv;

import androidx.lifecycle.LifecycleOwner;

import com.syrilor.ktv.feature.entity.Song;

import java.util.List;

/**
 * Description：负责数据源的切换与数据流转
 */
public class SongRepository3 {
    /**
     * Picked once from NAS mode when the singleton is built. Every call below except
     * getSongIdsPage goes to this source.
     */
    public final SongRepository dataSource;

    public static class SingletonHolder {
        public static final SongRepository3 INSTANCE = new SongRepository3();

        public static SongRepository3 getInstance() {
            return INSTANCE;
        }
    }

    public static SongRepository3 getInstance() {
        return SingletonHolder.getInstance();
    }

    private SongRepository3() {
        if (ServiceLocator.getSettingService().isNasMode()) {
            dataSource = new NasSongRepository();
        } else {
            dataSource = new SongRepository4();
        }
    }

    /**
     * 根据歌曲 songId 获取歌曲名称
     */
    public String getSongName(int songId) {
        return dataSource.getAlbumName(songId);
    }

    /**
     * 获取全部歌曲
     */
    public List<Song> getAllSongs() {
        return dataSource.getAllSongs();
    }

    /**
     * 检查给定的歌曲 ID 是否在收藏列表中
     */
    public boolean containsSong(int id) {
        return dataSource.isFavorite(id);
    }

    /**
     * 根据位置索引查找歌曲
     *
     * @param position 歌曲位置
     */
    public Song findSong(int position) {
        // position is an index into the source's list, not a song ID; use getSongById for IDs.
        return dataSource.getSongAt(position);
    }

    /**
     * 注册对于特定歌手的歌曲列表更新的监听器
     *
     * @param singerId 歌手ID
     * @param listener 监听器
     */
    public void addListener(int singerId, OnSongLoaded listener) {
        dataSource.registerListener(singerId, listener);
    }

    /**
     * 根据ID获取歌曲路径
     *
     * @param id 歌曲ID
     */
    public String getSongPath(int id) {
        return dataSource.getSingerName(id);
    }

    /**
     * 根据ID获取歌曲对象
     *
     * @param id 歌曲ID
     */
    public Song getSongById(int id) {
        return dataSource.getSongById(id);
    }

    /**
     * 保存歌曲信息
     *
     * @param video 歌曲信息
     * @param data  回调数据
     */
    public void saveSong(Song video, ResultCallback6 data) {
        // Nothing is written here directly. The song and callback are handed to
        // attachSongListener.
        dataSource.attachSongListener(video, data);
    }

    /**
     * 搜索歌曲
     *
     * @param key 搜索关键字
     */
    public List<Song> searchSongs(String key) {
        return dataSource.searchSongs(key);
    }

    /**
     * 获取特定页码的歌曲列表
     *
     * @param pageno            页码
     * @param pagesize          每页大小
     * @param super_song_select 是否为超级歌曲选择模式
     */
    public List<String> getSongIdsPage(int pageno, int pagesize, boolean super_song_select) {
        // This bypasses dataSource and always queries SongDatabase, so it returns the same result
        // in NAS mode and local mode.
        return SongDatabase.getSongPathsByClicks(pageno, pagesize, super_song_select);
    }

    /**
     * 分页查询歌曲
     *
     * @param key      搜索关键字
     * @param pageno   页码
     * @param pagesize 每页大小
     */
    public List<Song> queryPage(String key, int pageno, int pagesize) {
        return dataSource.searchSongsPaged(key, pageno, pagesize);
    }

    /**
     * 异步加载歌曲
     *
     * @param key        搜索关键字
     * @param pageNumber 页码
     * @param pageSize   每页大小
     * @param callback   回调
     * @param owner      生命周期拥有者
     */
    public void loadSongsAsync(String key, int pageNumber, int pageSize,
                               Callback<Page<Song>> callback, LifecycleOwner owner) {
        // The result arrives through callback rather than a return value. owner is passed through
        // unchanged.
        dataSource.loadSongsAsync(key, pageNumber, pageSize, callback, owner);
    }


    /**
     * 根据过滤器加载歌曲
     *
     * @param filterType 过滤类型
     * @param filterKey  过滤关键字
     * @param pageNumber 页码
     * @param pageSize   每页大小
     * @param callback   回调
     * @param owner      生命周期拥有者
     */
    public void loadSongsByFilter(int filterType, String filterKey,
                                  int pageNumber, int pageSize, Callback<Page<Song>> callback, LifecycleOwner owner) {
        // filterType and filterKey are forwarded as given. Their meaning is defined by the data
        // source.
        dataSource.loadSongsPaged(filterType, filterKey, pageNumber, pageSize, callback, owner);
    }

    /**
     * 根据歌曲类别获取歌曲列表
     *
     * @param category 歌曲类别
     */
    public List<Song> getSongsByCategory(String category) {
        // The category value is passed unchanged to getSongsBySinger.
        return dataSource.getSongsBySinger(category);
    }

    /**
     * 获取歌曲列表
     */
    public List<Song> getSongList() {
        return dataSource.getFavoriteSongs();
    }
}
