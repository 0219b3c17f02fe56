/*
 * Singleton that forwards song queries to the SongRepository7 instance captured at construction;
 * every method blocks and is marked for worker threads.
 */
package com.pelmezo.ktv;

import androidx.annotation.WorkerThread;

import com.syrilor.ktv.feature.entity.Song;

import java.util.List;

public class SongRepository6 {
    public final SongProvider songProvider;

    public static final class SingletonHolder {
        public static final SongRepository6 sInstance = new SongRepository6();
    }

    public static SongRepository6 getInstance() {
        return SingletonHolder.sInstance;
    }

    public SongRepository6() {
        // The provider is fixed when the singleton is built. The method names here do not match
        // the provider calls they forward to; for example, getRecentSongs returns getAllSongs.
        this.songProvider = SongRepository7.getInstance();
    }

    @WorkerThread
    public List<Song> getSongList() {
        return this.songProvider.getHotSongs();
    }

    @WorkerThread
    public List<Song> getRecentSongs() {
        return this.songProvider.getAllSongs();
    }

    @WorkerThread
    public List<Song> getSongsByStatus(int page) {
        return this.songProvider.getSongsByPage(page);
    }

    @WorkerThread
    public List<Song> getSongsByCategory(int page) {
        return this.songProvider.getHotSongsByPage(page);
    }

    @WorkerThread
    public List<Song> searchSongs(String keyword) {
        return this.songProvider.getSongsByKeyword(keyword);
    }
}
