/*
 * Rescans song storage in a fixed order and reports progress as steps 2 to 6 of the caller's
 * total. It scans the cached video and Dianyin directories, matches the U-disk song directory, and
 * passes the SONG_DB files it collected to DataFacade. It then imports the prepared U-disk songs
 * and returns the local song count from SongDbManager.
 */
package com.pelmezo.ktv;

import java.io.File;
import java.util.List;

/**
 * 全盘扫描歌曲文件
 */
public class FullDiskScanner {
    public static final String TAG = "Qt";

    /**
     * The method is synchronized on the class, so concurrent callers run one full scan after
     * another. A null callback only turns off the progress messages.
     */
    public synchronized static int scanAll(StringResultListener callback, int total) {
        AppLogger.debug(TAG, "开始全盘扫描");
        long startTime = System.currentTimeMillis();
        long start;
        List<MusicFile> musicFiles;

        if (null != callback) {
            // Each progress string is formatted with its step number and the caller's total, for
            // example 2 and 6.
            callback.onResult(ResUtils.getString(com.syrilor.ktv.songstorage.R.string.songstorage_clear_sd_card_db, 2, total));
        }

        SongFileMatchUtils.scanSongFiles(new File(MediaPaths.getInstance().getVideoDirCached()));

        if (null != callback) {
            callback.onResult(ResUtils.getString(com.syrilor.ktv.songstorage.R.string.songstorage_scan_electronic_song, 3, total));
        }
        SongFileMatchUtils.scanSongFiles(new File(MediaPaths.getInstance().getDianyinDir()));

        if (null != callback) {
            callback.onResult(ResUtils.getString(com.syrilor.ktv.songstorage.R.string.songstorage_scan_udisk_song, 4, total));
        }
        SongFileMatchUtils.matchDirectory(
                new File(MediaPaths.getInstance().getUdiskSongDir()),
                SongFileType.SONG_UDISK,
                SongFileType.SONG_UDISK_RECOMMEND,
                SongFileType.SONG_UDISK_RECOMMEND_ANY_CHARACTER);

        musicFiles = SongFileType.SONG_DB.getSongs();

        AppLogger.debug(TAG, "文件扫描耗时：" + (System.currentTimeMillis() - startTime));

        start = System.currentTimeMillis();
        if (null != callback) {
            callback.onResult(ResUtils.getString(com.syrilor.ktv.songstorage.R.string.songstorage_update_song_path, 5, total));
        }
        DataFacade.getInstance().updateList(musicFiles);

        AppLogger.debug(TAG, "路径更新总耗时：" + (System.currentTimeMillis() - start));

        // The size is read before clearSongs empties SONG_DB. This count and the import count are
        // only logged, because the return value comes from countLocalSongs.
        int validSongCount = musicFiles.size();
        AppLogger.debug(TAG, "SONG_DB文件数：" + validSongCount);
        SongFileType.SONG_DB.clearSongs();

        if (null != callback) {
            callback.onResult(ResUtils.getString(com.syrilor.ktv.songstorage.R.string.songstorage_update_udisk_song_path, 6, total));
        }
        validSongCount += UDiskManager.getInstance().importPreparedSongs();
        AppLogger.debug(TAG, "U盘加歌文件数：" + validSongCount);

        AppLogger.debug(TAG, "歌曲及U盘加歌扫描时长：" + (System.currentTimeMillis() - startTime));
        return SongDbManager.getInstance().countLocalSongs();
    }
}
