/*
 * Singleton that routes song selection and deletion. Selection and view binding go to a
 * SongActionCallback picked at construction: SongPathLoader in NAS mode, SongItemUpdater
 * otherwise. The mode is read only once, so switching it later does not change the dispatcher.
 * Outside NAS mode, deletion first cleans the local stores itself; in every mode it then removes
 * the song file and announces the deletion.
 */
package com.pelmezo.ktv;

import android.app.Application;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.syrilor.ktv.feature.entity.Song;

/**
 * Description：歌曲管理器（单例）
 */
public class SongManager {
    public final SongActionCallback dispatcher;

    private SongManager() {
        if (ServiceLocator.getSettingService().isNasMode()) { // NAS模式
            dispatcher = new SongPathLoader();
        } else { // 本地盘模式
            dispatcher = new SongItemUpdater();
        }
    }

    public static class SingletonHolder {
        public static final SongManager INSTANCE = new SongManager();

        public static SongManager getInstance() {
            return INSTANCE;
        }
    }

    public static SongManager getInstance() {
        return SingletonHolder.getInstance();
    }

    /**
     * 处理单曲选中/取消选中
     */
    public void handleSong(final Song song, final boolean isSelected, final StringResultCallback callback) {
        // Calls from the UI thread are moved to a background task, while calls from any other
        // thread run synchronously on that thread.
        if (UiThreadUtils.isUiThread()) {
            BackgroundTaskRunner.execute(() -> dispatchSong(song, isSelected, callback));
        } else {
            dispatchSong(song, isSelected, callback);
        }
    }

    /**
     * 删除歌曲
     */
    public void deleteSong(final int id) {
        // SongDatabase, DbInstance and blacklist entries are removed only for an id that
        // SongInfoUtils accepts. The shuffle table and the stored queue are cleared for any id.
        if (!ServiceLocator.getSettingService().isNasMode()) {
            Application app = AppContext.getApplication();
            if (SongInfoUtils.isValidSongId(id)) {
                // 删除SongInfo中数据
                SongDatabase.deleteSongById(id);
                // 删除对应的数据项
                if (DbInstance.getInstance(app).hasSong(id)) {
                    DbInstance.getInstance(app).deleteSong(id);
                }
                // 删除黑名单中的歌曲项
                if (SongBlacklist.getInstance().isSongBlacklisted(id)) {
                    SongBlacklist.getInstance().removeSong(id);
                }
            }

            //从Shuffle数据库中删除
            if (ShuffleSongDao.getInstance(app).hasSong(id)) {
                ShuffleSongDao.getInstance(app).deleteSong(id);
            }

            // 从存储的队列中移除
            DataFacade.getInstance().deleteById(id);
            DbInstance.getInstance(app).deleteSong(id);
        }

        // 后台子线程删除音频文件
        ExecutorProvider.getBackgroundExecutor().execute(() -> ServiceLocator.getPlayService().deleteSongFile(id));
        // 广播歌曲删除事件
        LiveEventBus.get().with("delete_song_from_song_list", Integer.class).postValue(id);
    }

    private void dispatchSong(Song song, boolean isSelected, StringResultCallback callback) {
        dispatcher.onSongSelected(song, isSelected, callback);
    }

    /**
     * Unlike handleSong, this hands off straight to the dispatcher on the caller's thread.
     */
    public void bindSongView(View view, RecyclerView.Adapter<?> adapter, Song song, boolean isSelected, boolean isLocalMode, StringResultCallback callback) {
        dispatcher.onSongAction(view, adapter, song, isSelected, isLocalMode, callback);
    }
}
