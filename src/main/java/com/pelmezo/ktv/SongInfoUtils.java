/*
 * Static helpers for songs. They check a per-user new-song marker name against a shared set, copy
 * song fields onto a download record, and test whether a song id falls within a fixed seven-digit
 * range.
 */
package com.pelmezo.ktv;

import androidx.collection.ArraySet;

import com.syrilor.ktv.feature.entity.Song;
import com.syrilor.ktv.feature.song.order.DownloadingSongInfo;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class SongInfoUtils {

    public static final ArraySet<String> newSongFiles = new ArraySet<>();
    private static final List<Song> cacheSong = new ArrayList<>();
    private static final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    public static boolean hasNewSongFile(int user_id) {
        // Example: user_id 42 looks for the exact name new_42.txt in newSongFiles.
        return newSongFiles.contains("new_" + user_id + ".txt");
    }

    /**
     * Copies field by field onto the existing target and returns nothing; both arguments must be
     * non-null.
     */
    public static void copySongInfo(Song song, DownloadingSongInfo downloadingSongInfo) {

        downloadingSongInfo.setSongId(song.getSongId());
        downloadingSongInfo.setTitle(song.getTitle());
        downloadingSongInfo.setCategory(song.getCategory());
        downloadingSongInfo.setArtistID(song.getArtistID());
        downloadingSongInfo.setPath(song.getPath());
        downloadingSongInfo.setPath(song.getPath());
        downloadingSongInfo.setVolume(song.getVolume());
        downloadingSongInfo.setAcc(song.getAcc());
        downloadingSongInfo.setOrg(song.getOrg());
        downloadingSongInfo.setLang(song.getLang());
        downloadingSongInfo.setLanguageIntl(song.getLanguageIntl());
        downloadingSongInfo.setVideoType(song.getVideoType());
        // The artist name is copied only when it is non-empty; otherwise the target keeps whatever
        // artist name it already had.
        if (StringUtils4.isNotEmpty(song.getArtistName())) {
            downloadingSongInfo.setArtistName(song.getArtistName());
        }
        downloadingSongInfo.setTableNumber(song.getTableNumber());
        downloadingSongInfo.setCommand(song.getCommand());
    }

    public static boolean isValidSongId(int songId) {
        // Both bounds are inclusive: 9000000 and 9999999 pass, while 8999999 and 10000000 fail.
        return songId >= 9000000 && songId <= 9999999;
    }

}
