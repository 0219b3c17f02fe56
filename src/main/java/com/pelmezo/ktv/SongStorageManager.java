/*
 * Keeps the on-device song library in step with the media database and side data, using SyncState
 * identifiers to skip work already done. syncStorage picks between a path-only sync and a full
 * disk scan; each of these clears the library, calls replaceDatabase to copy the media info file
 * over the disk database path when local songs exist, and records a new database identifier.
 * syncBlackData and syncWeixinSongs restore blacklist flags and imported songs, each guarded by
 * its own identifier. Most reads and writes go through DataFacade, and a shared instance comes
 * from SingletonHolder.
 */
package com.pelmezo.ktv;

import com.syrilor.ktv.feature.entity.Artist;
import com.syrilor.ktv.feature.entity.Song;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 歌曲存储管理：全盘扫描、数据库替换以及黑名单、微信点歌数据同步
 *
 */
public class SongStorageManager {

    public static class SingletonHolder {
        public static final SongStorageManager INSTANCE = new SongStorageManager();

        public static SongStorageManager getInstance() {
            return INSTANCE;
        }
    }

    public static SongStorageManager getInstance() {
        return SongStorageManager.SingletonHolder.getInstance();
    }

    /**
     * The manager keeps no fields of its own; its state lives in SyncState and in the stores
     * reached through DataFacade and the DAO singletons.
     */
    public SongStorageManager() {
        new ArrayList<>();
    }

    /**
     * Songs are synced before singers, and the black identifier is updated only after both return.
     * syncBlackSinger catches its own exceptions, so the identifier is updated even if it fails,
     * while an exception from syncBlackSong escapes and leaves the identifier unchanged.
     */
    public void syncBlackData() {
        AppLogger.debug("SongStorageManager", " start black data db insert");
        long startTime = System.currentTimeMillis();
        if (SyncState.isBlackIdentifierSame()) {
            AppLogger.debug("SongStorageManager", "黑名单曲库标识相同，不需同步黑名单数据");
            return;
        }
        syncBlackSong();
        syncBlackSinger();
        SyncState.updateBlackIdentifier();
        AppLogger.debug("SongStorageManager", "syncBlackData cost: " + (System.currentTimeMillis() - startTime) + " ms");
    }

    public final void syncBlackSinger() {
        AppLogger.debug("SongStorageManager", " start black singer db insert");
        long startTime = System.currentTimeMillis();
        try {
            // A null or empty list skips the database update.
            ArrayList<String> singers = SingerBlacklistDao.getInstance().getBlacklistedIds();
            if (singers != null && singers.size() > 0) {
                AppLogger.debug("SongStorageManager", "共有 " + singers.size() + " 个黑名单歌星需要恢复到曲库数据库");
                // Ids are joined into one comma-separated string sent as a single-element array,
                // unlike syncBlackSong, which sends one element per id: ids a, b, c become
                // {"a,b,c"}.
                StringBuilder builder = new StringBuilder();
                for (String singer : singers) {
                    builder.append(singer);
                    builder.append(",");
                }
                // Removes the trailing comma left by the loop; the non-empty check above ensures
                // there is one, so a,b, becomes a,b.
                builder.deleteCharAt(builder.length() - 1);
                String[] names = {builder.toString()};
                DataFacade.getInstance().updateSingerBanBySingerIds(names, 1);
            } else {
                AppLogger.debug("SongStorageManager", "没有黑名单歌星，不需要恢复到曲库");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        AppLogger.debug("SongStorageManager", "syncBlackSinger cost: " + (System.currentTimeMillis() - startTime) + " ms");
    }

    public final void syncBlackSong() {
        AppLogger.debug("SongStorageManager", " start black song db insert");
        long startTime = System.currentTimeMillis();
        ArrayList<String> songIds = SongBlacklist.getInstance().getBlacklistedSongIds();
        if (songIds != null && songIds.size() > 0) {
            AppLogger.debug("SongStorageManager", "共有 " + songIds.size() + " 首黑名单歌曲需要恢复到曲库数据库");
            // This call has no try, so a failure propagates to syncBlackData; 1 is the same flag
            // value syncBlackSinger passes.
            DataFacade.getInstance().updateSongBanBySongIds(songIds.toArray(new String[songIds.size()]), 1);
        } else {
            AppLogger.debug("SongStorageManager", "没有黑名单歌曲，不需要恢复到曲库");
        }
        AppLogger.debug("SongStorageManager", "syncBlackSong cost: " + (System.currentTimeMillis() - startTime) + " ms");
    }

    public void onReset() {
        SyncState.reset();
    }

    public void syncWeixinSongs() {
        long startTime = System.currentTimeMillis();
        try {
            // The check sits inside the try; when it matches, the method returns before
            // updateWeixinIdentifier runs.
            if (SyncState.isWeixinIdentifierSame()) {
                AppLogger.debug("SongStorageManager", "微信点歌曲库标识相同，不需同步微信点歌数据");
                return;
            }
            ArrayList weixinSongs = WeixinSongDb.getInstance().getAllSongs();
            if (weixinSongs != null && weixinSongs.size() > 0) {
                AppLogger.debug("SongStorageManager", "initializing: 微信恢复数据 " + weixinSongs.size());
                // Imported songs are saved through DataFacade before mergeWeixinDb, which runs
                // even when there were no songs.
                addSongs((List) weixinSongs);
            } else {
                AppLogger.debug("SongStorageManager", "没有微信数据，不需要恢复到微信数据库");
            }
            SongDatabase.mergeWeixinDb();
        } catch (Exception e) {
            AppLogger.error("SongStorageManager", "同步微信歌曲失败");
            e.printStackTrace();
        }
        // Runs after the catch, so a failed load or merge still records the identifier, and a
        // later call that finds it the same returns early.
        SyncState.updateWeixinIdentifier();
        AppLogger.debug("SongStorageManager", "initializing: end weixin db insert, cost " + (System.currentTimeMillis() - startTime) + " ms");
    }

    public void prepare() {
        SyncState.prepare();
    }

    // 硬盘数据库存在时只同步路径信息，否则全盘扫描
    public void syncStorage() {
        // The path-only branch needs both the file at getMediaInfoDbPath and a nonzero online song
        // count; if either is missing, the whole disk is scanned.
        if (new File(MediaPaths.getInstance().getMediaInfoDbPath()).exists() && SongDbManager.getInstance().countOnlineSongs() != 0) {
            AppLogger.debug("SongStorageManager", "硬盘数据库存在，不进行全盘扫描");
            // Work is skipped only when the identifier matches and local songs exist; a matching
            // identifier with zero local songs still resyncs.
            if (SyncState.isDatabaseIdentifierSame() && SongDbManager.getInstance().countLocalSongs() != 0) {
                AppLogger.debug("SongStorageManager", "曲库标识相同，不同步歌曲路径信息");
            } else {
                AppLogger.debug("SongStorageManager", "曲库标识不相同，同步歌曲路径信息");
                // SyncTracker starts before syncUDiskPaths clears the library and records the
                // identifier, and replaceDatabase then does the copy, so the identifier is
                // recorded before the copy.
                SyncTracker.getInstance().start();
                syncUDiskPaths();
                replaceDatabase();
            }
        } else {
            AppLogger.debug("SongStorageManager", "硬盘数据库不存在，进行全盘扫描");
            // No listener is passed, so this scan sends no progress messages.
            scanFullDisk(null);
        }
        AppLogger.debug("SongStorageManager", "歌曲信息同步完毕");
    }

    public void init() {

    }

    public void clearCache() {
        SyncState.clearCache();
    }

    public List<Song> getSongs() {
        return DataFacade.getInstance().getSongs();
    }

    public List<Artist> getArtists() {
        return DataFacade.getInstance().getArtists();
    }

    public String getPathFor(String title, String id) {
        return "";
    }

    public boolean addSong(Song song, boolean isOnline) {
        return DataFacade.getInstance().saveSong(song, isOnline);
    }

    public void addSongs(List<Song> songs) {
        DataFacade.getInstance().saveSongs(songs);
    }

    public boolean addArtist(Artist artist, boolean isOnline) {
        return DataFacade.getInstance().saveArtist(artist, isOnline);
    }

    public void onProgress(int i, GameCallback gameCallback) {

    }

    public void saveBlacklist(ArrayList<String> deletedFiles) {
        DataFacade.getInstance().saveNames(deletedFiles);
    }

    public ArrayList<String> queryPaths(String key) {
        return DataFacade.getInstance().getSongPathsByType(key);
    }

    /**
     * Looks up song paths by language, where queryPaths looks them up by type.
     */
    public ArrayList<String> searchPaths(String key) {
        return DataFacade.getInstance().getSongPathsByLanguage(key);
    }


    public final void syncUDiskPaths() {
        long startTime = System.currentTimeMillis();
        // Clears the local library, then resets history, recent and favorites through DataFacade
        // before recording the database identifier.
        clearSdCardLibrary();
        DataFacade.getInstance().resetHistory();
        AppLogger.debug("SongStorageManager", "syncUDiskSongPath");
        DataFacade.getInstance().resetRecent();
        AppLogger.debug("SongStorageManager", "syncUDiskSinger");
        DataFacade.getInstance().resetFavorites();
        AppLogger.debug("SongStorageManager", "updateDataBaseIdentifier");
        SyncState.updateDatabaseIdentifier();
        AppLogger.debug("SongStorageManager", "硬盘数据库路径信息同步到sd卡耗时：" + (System.currentTimeMillis() - startTime));
    }


    //全盘扫描，返回检测到的本地文件个数
    public final int scanFullDisk(StringResultListener stringResultListener) {
        long startTime = System.currentTimeMillis();
        if (stringResultListener != null) {
            // This message is formatted with 1 and 8 and the later one with 7 and 8, while scanAll
            // receives the same 8; each message goes out only when a listener is given.
            stringResultListener.onResult(ResUtils.getString(com.syrilor.ktv.songstorage.R.string.songstorage_clear_sd_card_db, 1, 8));
        }
        clearSdCardLibrary();
        int songCount = FullDiskScanner.scanAll(stringResultListener, 8);
        if (stringResultListener != null) {
            stringResultListener.onResult(ResUtils.getString(com.syrilor.ktv.songstorage.R.string.songstorage_sync_song_path_to_disk, 7, 8));
        }
        replaceDatabase();
        // Unlike syncUDiskPaths, the identifier is recorded here after replaceDatabase.
        SyncState.updateDatabaseIdentifier();
        AppLogger.debug("SongStorageManager", "全盘扫描耗时：" + (System.currentTimeMillis() - startTime) + " 检测到本地文件个数：" + songCount);
        // Returns the count scanAll reported, whether or not replaceDatabase copied anything.
        return songCount;
    }

    public final void replaceDatabase() {
        AppLogger.debug("SongStorageManager", "替换数据库");
        long startTime = System.currentTimeMillis();
        int localCount = SongDbManager.getInstance().countLocalSongs();
        // With zero local songs the copy, stopReportLog and reinitialize are all skipped, leaving
        // the disk database as it was.
        if (localCount != 0) {
            String path = MediaPaths.getInstance().getMediaInfoDbPath();
            File file = new File(path);
            // Creates the target's parent directory first so copyFile has somewhere to write.
            FileUtils3.ensureDirectory(file.getParentFile().getAbsolutePath());
            FileUtils3.copyFile(MediaPaths.getInstance().getMediaInfoFile(), path, true);
            CmdlineProxyClient.stopReportLog(path);
            // Reinitialized only after the new file is in place at path.
            DiskDatabaseHelper.getInstance().reinitialize();
            // 后台再拷贝一份到自动更新数据库路径
            BackgroundTaskRunner.execute(() -> {
                FileUtils3.copy(new File(MediaPaths.getInstance().getMediaInfoFile()), new File(DatabasePaths.mediaInfoAutoUpdateDbPath), true);
                CmdlineProxyClient.stopReportLog(DatabasePaths.mediaInfoAutoUpdateDbPath);
            });
        }
        AppLogger.debug("SongStorageManager", "替换数据库共用时长：" + (System.currentTimeMillis() - startTime));
    }


    public final void clearSdCardLibrary() {
        long startTime = System.currentTimeMillis();
        // Calls clearLocal then clearAll; syncUDiskPaths and scanFullDisk both call this before
        // anything else.
        DataFacade.getInstance().clearLocal();
        DataFacade.getInstance().clearAll();
        AppLogger.debug("SongStorageManager", "清理sd卡曲库耗时：" + (System.currentTimeMillis() - startTime));
    }
}
