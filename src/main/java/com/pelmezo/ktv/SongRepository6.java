package com.pelmezo.ktv;

import androidx.annotation.WorkerThread;

import com.syrilor.ktv.feature.entity.Song;

import java.util.List;

/**
 * Process-wide singleton, created by the holder class on the first getInstance call. Every query
 * forwards to SongRepository7 and may block, so call these methods off the main thread.
 */
public class SongRepository6 {
    public final SongProvider source6;

    public static final class SingletonHolder {
        public static final SongRepository6 sInstance = new SongRepository6();
    }

    public static SongRepository6 getInstance() {
        return SingletonHolder.sInstance;
    }

    public SongRepository6() {
        this.source6 = SongRepository7.getInstance();
    }

    @WorkerThread
    public List<Song> getSongList() {
        return this.source6.getHotSongs();
    }

    @WorkerThread
    public List<Song> getRecentSongs() {
        return this.source6.getAllSongs();
    }

    @WorkerThread
    public List<Song> getSongsByStatus(int i) {
        return this.source6.getSongsByPage(i);
    }

    @WorkerThread
    public List<Song> getSongsByCategory(int i) {
        return this.source6.getHotSongsByPage(i);
    }

    @WorkerThread
    public List<Song> searchSongs(String str) {
        return this.source6.getSongsByKeyword(str);
    }
}
