package com.pelmezo.ktv;

import com.syrilor.ktv.feature.entity.Song;
import com.syrilor.ktv.feature.util.SongConvert;

/**
 * Orders a library song (appended to the ordered-song queue) or takes all its entries out again.
 */
public class SongOrderHelper {
    private static final String TAG = "SongOrderHelper";

    public static void addSong(Song song) {
        if (song == null) {
            return;
        }
        Logger3.info(TAG, " addSong " + song.getSongId() + " " + song.getTitle());
        SongListManager2.getInstance().appendOrderedSong(SongConvert.songToOrderedSong(song));
    }

    public static void removeSong(Song song) {
        if (song == null) {
            return;
        }
        SongListManager2.getInstance().removeOrderedSongById(song.getSongId());
    }
}
