/*
 * Keeps the app-wide song queue (orderedSongs), the sung-history list and the songs still being
 * fetched, and tells registered listeners about each change. A per-id count in songCounts tracks
 * duplicates, so a download is cancelled through the downloader service only when the last copy of
 * a song leaves the queue. The single instance registers itself as the download callback, and its
 * callbacks update progress, speed and error codes in downloadingSongs. When a song finishes, the
 * callbacks store the file path on matching queue and history entries. The ids of songs being
 * fetched are persisted as JSON in KvStore. Index 0 of the queue is treated as the head song:
 * shuffling leaves it in place, and pinning a song to the top goes to index 1 while playback is
 * active.
 */
package com.pelmezo.ktv;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseIntArray;

import androidx.annotation.MainThread;

import com.syrilor.ktv.feature.entity.song.DownloadProgressInfo;
import com.syrilor.ktv.feature.song.order.DownloadingSongInfo;
import com.syrilor.ktv.feature.song.order.OrderedSong;
import com.syrilor.ktv.router.arouter.ISongDownloaderService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.CopyOnWriteArrayList;

public class SongListManager2 implements DownloadCallback {

    private static final String TAG = "SongListManager";


    /**
     * 正在下载的歌曲
     */
    private final Map<Integer, DownloadingSongInfo> downloadingSongs = new HashMap<>();

    /**
     * 正在下载歌曲 id，持久化缓存
     */
    private final List<Integer> downloadingSongIds = new ArrayList<>();

    /**
     * 每首歌在已点列表中出现的次数
     */
    private final SparseIntArray songCounts = new SparseIntArray();

    /**
     * 已点歌曲列表
     */
    private final CopyOnWriteArrayList<OrderedSong> orderedSongs = new CopyOnWriteArrayList<>();

    /**
     * 歌曲状态监听的事件
     */
    private final List<LoadMoreCallback> songStateListeners = new CopyOnWriteArrayList<>();

    /**
     * 已唱歌曲列表
     */
    private final CopyOnWriteArrayList<OrderedSong> historySongs = new CopyOnWriteArrayList<>();

    /**
     * Created lazily by addSongListListener; every notifier null-checks it before use.
     */
    private List<SongQueueListener> songListListeners;

    private List<HistoryListener> historyListeners;

    /**
     * Time of the last progress broadcast, used by onProgress to limit broadcasts to one per 2000
     * ms.
     */
    private long lastProgressTime = 0;


    /**
     * If the downloader service is unavailable at construction, the instance never receives
     * download callbacks.
     */
    private SongListManager2() {
        final ISongDownloaderService songDownloader = ServiceLocator.getSongDownloaderService();
        if (songDownloader == null) {
            return;
        }

        songDownloader.addDownloadCallback(this);
    }

    /**
     * The instance is created when the holder class is first initialized, which happens on the
     * first getInstance() call.
     */
    private static final class SongListManagerHolder {

        private static final SongListManager2 instance = new SongListManager2();

        private SongListManagerHolder() {
        }

        private static SongListManager2 get() {
            return instance;
        }
    }

    public static SongListManager2 getInstance() {
        return SongListManagerHolder.get();
    }

    private void notifyRemoved(int position, int songId) {
        if (songListListeners != null) {
            AppLogger.debug(TAG, "notifyRemoved:" + position);
            for (SongQueueListener l : songListListeners) {
                l.onOrderedSongRemoved(position, songId);
            }
        }
    }

    /**
     * Song-state listeners are notified first, before the queue listeners receive the old and new
     * sizes.
     */
    private void notifyCountChanged(int oldCount, int newCount) {
        notifySongStateChanged();
        if (songListListeners != null) {
            AppLogger.debug(TAG, "realNotifyCountChanged:" + oldCount + "-" + newCount);
            for (SongQueueListener l : songListListeners) {
                l.onOrderedSongCountChanged(oldCount, newCount);
            }
        }
    }

    /**
     * Only the upper bounds are checked, so both indices must be non-negative. The target index
     * applies after removal; with five songs, moving 1 to 3 leaves the song at index 3.
     */
    @MainThread
    public void moveOrderedSong(int from, int to) {
        UiThreadUtils.ensureUiThread();

        if (ListUtils.isEmpty(orderedSongs)) {
            return;
        }

        if (from < orderedSongs.size() && to < orderedSongs.size()) {
            final OrderedSong song = orderedSongs.get(from);
            orderedSongs.remove(from);
            orderedSongs.add(to, song);

            notifyMoved(from, to);
        }
    }

    public int getOrderedSongCount() {
        return orderedSongs.size();
    }

    /**
     * The wrapper is a read-only view, so it reflects later changes to the queue.
     */
    public List<OrderedSong> getOrderedSongs() {
        return Collections.unmodifiableList(orderedSongs);
    }

    private void notifyAdded(int position) {
        if (songListListeners != null) {
            AppLogger.debug(TAG, "notifyAdded:" + position);
            for (SongQueueListener l : songListListeners) {
                l.onOrderedSongAdded(position);
            }
        }
    }

    private void notifyHistoryRemoved(int position) {
        if (historyListeners != null) {
            for (HistoryListener l : historyListeners) {
                l.onHistoryRemoveSong(position);
            }
        }
    }

    /**
     * Rewrites the whole id list under the key each time it is called.
     */
    private void saveDownloadingSongIds() {
        final String jsonString = JsonUtil.toJson(downloadingSongIds);
        KvStore.getInstance().putString("get_downloading_song", jsonString);
    }

    private void notifyHistoryChanged() {
        if (historyListeners != null) {
            for (HistoryListener l : historyListeners) {
                l.onHistoryListChanged();
            }
        }
    }

    private void notifyRandomSort() {
        if (songListListeners != null) {
            AppLogger.debug(TAG, "notifyRandomSort:");
            for (SongQueueListener l : songListListeners) {
                l.onRandomSortComplete();
            }
        }
    }

    @MainThread
    public void notifySongStateChanged() {
        for (LoadMoreCallback l : songStateListeners) {
            l.notifySongList();
        }
    }

    /**
     * Returns the removed song's id, or 0 when the list is empty or the position is out of range;
     * listeners and the control panel are told about the position even if the stored entry is
     * null.
     */
    @MainThread
    public int popHistorySong(int position) {
        int songId = 0;
        if (historySongs.size() == 0) {
            return songId;
        }
        if (position >= historySongs.size()) {
            return songId;
        }
        if (position < 0) {
            return songId;
        }
        OrderedSong orderedSong = historySongs.get(position);
        if (orderedSong != null) {
            songId = orderedSong.getSongId();
            historySongs.remove(position);
            // Broadcasts the new history size after each removal.
            AppEventBus.getInstance().channel("sang_song_num_change", Integer.class).postValue(historySongs.size());
        }
        notifyHistoryChanged();
        notifyHistoryRemoved(position);
        ControlPanel.getInstance().getAction().singedDelByPosition(position);
        return songId;
    }

    /**
     * Each index from 1 upward is swapped with a random index; a draw of 0 skips the swap, so the
     * song at index 0 never moves.
     */
    @MainThread
    public void shuffleOrderedSongs() {
        UiThreadUtils.ensureUiThread();

        if (ListUtils.isEmpty(orderedSongs)) {
            return;
        }

        final int cnt = orderedSongs.size();
        final Random random = new Random();

        for (int i = 1; i < cnt; ++i) {
            int ex = random.nextInt(cnt);
            if (ex > 0) {
                Collections.swap(orderedSongs, i, ex);
            }
        }

        notifyRandomSort();
    }

    /**
     * Drops every entry flagged as a USB-disk source from the queue and from history, keeping
     * songCounts in step. Only the control panel hears about history positions, and only state
     * listeners are notified afterwards.
     */
    @MainThread
    public void removeUdiskSongs() {
        boolean isRemove = false;
        List<Integer> removedHistoryPositions = new ArrayList<>();
        for (OrderedSong song : orderedSongs) {
            if (song.isUdiskPlaySource()) {
                orderedSongs.remove(song);
                decrementSongCount(song.getSongId());
                isRemove = true;
            }

        }
        for (OrderedSong song : historySongs) {
            if (song.isUdiskPlaySource()) {
                // The position is taken after earlier removals, so entries originally at 1 and 3
                // are reported as 1 and then 2.
                removedHistoryPositions.add(historySongs.indexOf(song));
                historySongs.remove(song);
                isRemove = true;
            }

        }
        if (isRemove) {
            for (int position : removedHistoryPositions) {
                ControlPanel.getInstance().getAction().singedDelByPosition(position);
            }
        }
        notifySongStateChanged();
    }

    private void notifyMoved(int from, int to) {
        if (songListListeners != null) {
            AppLogger.debug(TAG, "notifyMoved:" + from + "-" + to);
            for (SongQueueListener l : songListListeners) {
                l.onOrderedSongMoved(from, to);
            }
        }
    }

    /**
     * The song goes to index 1 while something is playing, keeping the head song at 0, otherwise
     * to index 0; a negative position is not checked.
     */
    @MainThread
    public void setSongTopAt(int position) {
        UiThreadUtils.ensureUiThread();

        if (orderedSongs.size() <= position) {
            return;
        }

        final boolean isPlaying = PlayService.getInstance().isPlaying();
        final int top = isPlaying ? 1 : 0;

        final OrderedSong song = orderedSongs.get(position);
        song.setTop(true);
        if (song != null) {
            orderedSongs.remove(position);
            orderedSongs.add(top, song);
            notifyMoved(position, top);
        }
    }

    @MainThread
    public void setSongTopById(int songId) {
        UiThreadUtils.ensureUiThread();

        final boolean isPlaying = PlayService.getInstance().isPlaying();
        final int top = isPlaying ? 1 : 0;
        final int count = orderedSongs.size();

        // With only the head and possibly the playing song present there is nothing to move; e.g.
        // playing with two songs returns here.
        if (count <= top + 1) {
            return;
        }

        // Only the first copy found after the top index is moved; copies at or before it are left
        // alone.
        for (int i = 0; i < count; i++) {
            OrderedSong song = orderedSongs.get(i);
            if (song != null) {
                if (song.getSongId() == songId && i > top) {
                    orderedSongs.remove(i);
                    song.setTop(true);
                    orderedSongs.add(top, song);
                    notifyMoved(i, top);
                    return;
                }
            }
        }

    }

    /**
     * Duplicate and null listeners are ignored.
     */
    @MainThread
    public void addSongListListener(SongQueueListener l) {
        UiThreadUtils.ensureUiThread();

        if (l == null) {
            return;
        }

        if (songListListeners == null) {
            songListListeners = new CopyOnWriteArrayList<>();
        }

        AppLogger.debug(TAG, "addSongListChangedListener");

        if (!songListListeners.contains(l)) {
            songListListeners.add(l);
        }
    }

    public void removeSongStateListener(LoadMoreCallback callback) {
        AppLogger.debug(TAG, "removeSongListStateListener");
        songStateListeners.remove(callback);
    }

    public void removeSongListListener(SongQueueListener l) {
        if (songListListeners != null) {
            songListListeners.remove(l);
        }
    }

    public void removeHistoryListener(HistoryListener l) {
        if (historyListeners != null) {
            historyListeners.remove(l);
        }
    }

    /**
     * Returns the removed song's id, or 0 when nothing is removed. The count change is announced
     * before the removal, and the download is cancelled only once songCounts shows no copy left.
     */
    @MainThread
    public int removeOrderedSongAt(int position) {
        int songId = 0;
        if (orderedSongs.size() == 0) {
            return songId;
        }
        if (position >= orderedSongs.size()) {
            return songId;
        }

        final OrderedSong song = orderedSongs.get(position);
        if (song != null) {
            int oldCount = getOrderedSongCount();
            orderedSongs.remove(position);
            decrementSongCount(song.getSongId());

            notifyCountChangedSafe(oldCount, getQueueSize());
            notifyRemoved(position, song.getSongId());

            songId = song.getSongId();
            // The download is cancelled only when no other copy of the song remains in the queue.
            if (!isSongInQueue(songId)) {
                ServiceLocator.getSongDownloaderService().cancelDownload(songId);
            }
        } else {
            // A null entry at a valid position is not removed from the list; only the control
            // panel is told to delete that position.
            ControlPanel.getInstance().getAction().selectedDelByPosition(position);
        }
        return songId;
    }

    /**
     * Also drops the id from the persisted id list; an id of 0 or an empty map does nothing.
     */
    public void removeDownloadingSong(final int songId) {
        if (downloadingSongs == null || downloadingSongs.size() == 0) {
            return;
        }
        if (songId == 0) {
            return;
        }
        final Iterator<Map.Entry<Integer, DownloadingSongInfo>> iterator = downloadingSongs.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<Integer, DownloadingSongInfo> entry = iterator.next();
            int key = entry.getKey();
            if (key == songId) {
                iterator.remove();
                removeDownloadedId(songId);
            }
        }
    }

    public void moveHeadSongToHistory() {
        removeHeadSong(true /* addToHistory */);
    }

    /**
     * Scans from the end, so when a song is queued twice the later copy is the one removed.
     */
    @MainThread
    public void removeOrderedSongById(int songId) {
        UiThreadUtils.ensureUiThread();

        if (orderedSongs.size() == 0) {
            return;
        }

        if (songId == 0) {
            return;
        }
        int oldCount = getOrderedSongCount();
        OrderedSong song;
        for (int i = oldCount - 1; i >= 0; i--) {
            song = orderedSongs.get(i);
            if (song.getSongId() == songId) {
                orderedSongs.remove(i);
                decrementSongCount(song.getSongId());
                notifyCountChangedSafe(oldCount, getQueueSize());
                notifyRemoved(i, song.getSongId());
                if (!isSongInQueue(songId)) {
                    ServiceLocator.getSongDownloaderService().cancelDownload(songId);
                }
                return;
            }
        }
    }

    // 在 UI 线程时直接通知，否则交给执行器
    private void notifyCountChangedSafe(int oldCount, int newCount) {
        // Off the UI thread the notification is queued on the background executor, so listeners
        // may then run on that executor's thread.
        if (UiThreadUtils.isUiThread()) {
            notifyCountChanged(oldCount, newCount);
        } else {
            ExecutorProvider.getBackgroundExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    notifyCountChanged(oldCount, newCount);
                }
            });
        }
    }

    /**
     * A song that was never counted reads as 0, goes to -1 and is deleted, so counts never stay at
     * or below zero.
     */
    private void decrementSongCount(int songId) {
        int cnt = songCounts.get(songId) - 1;
        if (cnt <= 0) {
            songCounts.delete(songId);
        } else {
            songCounts.put(songId, cnt);
        }
    }

    public int getQueueSize() {
        return orderedSongs.size();
    }

    /**
     * Removes every occurrence of the id and saves after each match.
     */
    @MainThread
    public void removeDownloadedId(int songId) {
        if (downloadingSongIds.size() == 0) {
            return;
        }
        final Iterator<Integer> iterator = downloadingSongIds.iterator();

        while (iterator.hasNext()) {
            final int id = iterator.next();
            if (id == songId) {
                iterator.remove();
                saveDownloadingSongIds();
            }
        }
    }

    /**
     * When every queued song is also in downloadingSongs by count, the new song goes to index 0;
     * otherwise it goes to index 1 behind the head. With 3 queued and 2 downloading it lands at 1;
     * an empty queue simply receives it.
     */
    public void addOrderedSong(OrderedSong song) {
        if (song == null) {
            return;
        }
        int size = getQueueSize();
        int position = 0;
        if (size > 0) {
            if (size == downloadingSongs.size()) {
                orderedSongs.add(0, song);
            } else {
                orderedSongs.add(1, song);
                position = 1;
            }
        } else {
            orderedSongs.add(song);
        }
        incrementSongCount(song.getSongId());
        notifyCountChangedSafe(size, getQueueSize());
        notifyAdded(position);
    }

    /**
     * An absent id reads as 0, so the first add stores 1.
     */
    private void incrementSongCount(int songId) {
        songCounts.put(songId, songCounts.get(songId) + 1);
    }

    public List<OrderedSong> getHistorySongs() {
        return Collections.unmodifiableList(historySongs);
    }

    /**
     * Returns null for any out-of-range index instead of throwing.
     */
    public OrderedSong getOrderedSong(int i) {
        if (orderedSongs == null) {
            return null;
        }
        if (i >= 0 && i < orderedSongs.size()) {
            return orderedSongs.get(i);
        }
        return null;
    }

    /**
     * Only the first queue entry with the id gets the new percent, and listeners are told once.
     */
    public void updateDownloadProgress(DownloadProgressInfo downloadProgressInfo) {
        for (OrderedSong orderedSong : orderedSongs) {
            AppLogger.info(TAG, "updateDownloadProgress orderedSong.getSongId():" + orderedSong.getSongId() + " downloadProgressInfo.getSongId():" + downloadProgressInfo.getSongId());
            if (orderedSong.getSongId() == downloadProgressInfo.getSongId()) {
                AppLogger.error(TAG, " updateDownloadProgress songName:" + orderedSong.getSongTitle() + ";progress:" + downloadProgressInfo.getProgress());
                orderedSong.setPercent(downloadProgressInfo.getProgress());
                notifyDownloadProgress(downloadProgressInfo);
                break;
            }
        }
    }

    /**
     * Hands out the live map, so callers' changes affect this manager's state.
     */
    public Map<Integer, DownloadingSongInfo> getDownloadingSongs() {
        return downloadingSongs;
    }

    /**
     * Starts at index 1, skipping the head song; returns null if no later song has a non-blank
     * path.
     */
    @MainThread
    public OrderedSong getNextSongWithPath() {
        int count = orderedSongs.size();
        if (count == 0) {
            return null;
        }

        for (int i = 1; i < count; ++i) {
            final OrderedSong orderedSong = orderedSongs.get(i);
            if (!StringUtils4.isBlank(orderedSong.getPath())) {
                return orderedSong;
            }
        }

        return null;
    }

    @MainThread
    public void addSongStateListener(LoadMoreCallback l) {
        UiThreadUtils.ensureUiThread();

        AppLogger.debug(TAG, "mSongListStateListener");

        if (!songStateListeners.contains(l)) {
            songStateListeners.add(l);
        }
    }

    /**
     * Moves the first song that has a non-blank path to index 0 and returns it. Listeners hear of
     * a move only if it was not already at 0; returns null when no song has a path.
     */
    @MainThread
    public OrderedSong moveSongWithPathToTop() {
        if (orderedSongs.size() == 0) {
            return null;
        }

        int position = 0;
        OrderedSong song = null;
        boolean hasSongWithPath = false;

        for (OrderedSong ordered : orderedSongs) {
            if (!StringUtils4.isBlank(ordered.getPath())) {
                hasSongWithPath = true;
                break;
            }
            position++;
        }

        if (hasSongWithPath) {
            song = orderedSongs.get(position);
            orderedSongs.remove(position);
            orderedSongs.add(0, song);
            if (position != 0) {
                notifyMoved(position, 0);
            }

            return song;
        }

        return null;
    }

    @MainThread
    public void addHistoryListener(HistoryListener l) {
        UiThreadUtils.ensureUiThread();

        if (l == null) {
            return;
        }

        if (historyListeners == null) {
            historyListeners = new ArrayList<>();
        }

        if (!historyListeners.contains(l)) {
            historyListeners.add(l);
        }
    }

    /**
     * Reads songCounts rather than scanning the queue.
     */
    public boolean isSongInQueue(int songId) {
        return songCounts.get(songId) > 0;
    }

    /**
     * The "cutsong" and "addsong" actions both reload the selected list. The key passed back to
     * onResult chooses which local list is replaced; any other key is ignored.
     */
    public void reloadSongList(String type) {
        if (StringUtils4.isBlank(type)) {
            return;
        }

        String action = type;
        if (action.equals("cutsong") || type.equals("addsong")) {
            action = "selected";
        }
        AppLogger.debug(TAG, " reLoadVodSongList  action " + type);
        HttpClient.getInstance().getSongList(action, new ResultCallback3<List<OrderedSong>>() {
            @Override
            public void onError(int code, String message) {
                AppLogger.error(TAG, " getSongList onError " + message);
            }

            @Override
            public void onResult(List<OrderedSong> orderedSongs, String key) {
                AppLogger.debug(TAG, " reLoadVodSongList  onSuccess action " + key);
                switch (key) {
                    case "selected":
                        SongListManager2.this.orderedSongs.clear();
                        SongListManager2.this.orderedSongs.addAll(orderedSongs);
                        // Counts are rebuilt from scratch so duplicates in the fetched list are
                        // counted again.
                        songCounts.clear();
                        for (OrderedSong song : orderedSongs) {
                            incrementSongCount(song.getSongId());
                        }
                        notifyCountChangedSafe(0, getQueueSize());
                        break;
                    case "singed":
                        historySongs.clear();
                        historySongs.addAll(orderedSongs);
                        notifyHistoryChanged();
                        break;
                }

            }
        });
    }

    /**
     * Any earlier history entry with the same id is removed, then the song is put at the front, so
     * each id appears at most once at the head.
     */
    private void addToHistory(OrderedSong song) {
        for (OrderedSong orderedSong : historySongs) {
            if (orderedSong.getSongId() == song.getSongId()) {
                historySongs.remove(orderedSong);
            }
        }
        historySongs.add(0, song);
        notifyHistoryChanged();

        AppEventBus.getInstance().channel("sang_song_num_change", Integer.class).postValue(historySongs.size());
    }

    /**
     * Adds at the tail; the count change is always announced, but an insert notice only goes out
     * when the song already has a path.
     */
    public void appendOrderedSong(OrderedSong song) {
        if (song == null) {
            return;
        }

        int size = getQueueSize();
        orderedSongs.add(song);
        incrementSongCount(song.getSongId());
        notifyCountChangedSafe(size, getQueueSize());
        if (!TextUtils.isEmpty(song.getPath())) {
            notifyAdded(size);
        }
    }


    /**
     * Empties the queue and its counts in one step; nothing happens for an empty queue.
     */
    @MainThread
    public void clearOrderedSongs() {
        UiThreadUtils.ensureUiThread();

        int oldCount = orderedSongs.size();
        if (oldCount == 0) {
            return;
        }

        orderedSongs.clear();
        songCounts.clear();

        notifyCountChangedSafe(oldCount, 0);
    }

    /**
     * Only the first match is removed; position counts the entries before it and is what listeners
     * and the control panel receive.
     */
    @MainThread
    public void removeHistorySongById(long songId) {
        if (historySongs.size() == 0) {
            return;
        }

        int position = 0;
        boolean removed = false;
        for (OrderedSong song : historySongs) {
            if (song.getSongId() == songId) {
                historySongs.remove(song);
                AppEventBus.getInstance().channel("sang_song_num_change", Integer.class).postValue(historySongs.size());
                removed = true;
                break;
            }
            position++;
        }
        if (!removed) {
            return;
        }

        notifyHistoryRemoved(position);
        notifyHistoryChanged();
        ControlPanel.getInstance().getAction().singedDelByPosition(position);
    }

    @MainThread
    public void clearHistory() {
        UiThreadUtils.ensureUiThread();

        if (historySongs.size() == 0) {
            return;
        }

        historySongs.clear();
        notifyHistoryChanged();

    }

    /**
     * Every queue and history entry with the id gets the path, then the id is dropped from the
     * persisted list before queue listeners and then state listeners are told.
     */
    public void onSongDownloaded(int songId, String path) {
        for (OrderedSong song : orderedSongs) {
            if (song.getSongId() == songId) {
                song.setPath(path);
            }
        }
        for (OrderedSong song : historySongs) {
            if (song.getSongId() == songId) {
                song.setPath(path);
            }
        }

        removeDownloadedId(songId);

        if (songListListeners != null) {
            for (SongQueueListener songQueueListener : songListListeners) {
                songQueueListener.onDownloadComplete();
            }
        }

        for (LoadMoreCallback callback : songStateListeners) {
            callback.onDownloadComplete(songId, path);
        }
    }

    private void notifyDownloadProgress(DownloadProgressInfo info) {
        if (songListListeners != null) {
            for (SongQueueListener songQueueListener : songListListeners) {
                songQueueListener.onDownloadProgressChange(info);
            }
        }
    }

    /**
     * The size is captured before removal, while getQueueSize runs inside the task and so may
     * reflect later changes. The notices go through the background executor, and the download is
     * cancelled only when no copy of the song is left.
     */
    public void removeHeadSong(boolean addToHistory) {
        if (orderedSongs.size() > 0) {
            final int size = orderedSongs.size();
            final OrderedSong song = orderedSongs.remove(0);
            if (song == null) {
                AppLogger.error(TAG, "moveToNext(boolean addToHistory) first is null  ");
                return;
            }
            if (addToHistory) {
                addToHistory(song);
            }

            int songId = song.getSongId();
            decrementSongCount(songId);
            if (!isSongInQueue(songId)) {
                ServiceLocator.getSongDownloaderService().cancelDownload(songId);
            }
            ExecutorProvider.getBackgroundExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    notifyCountChangedSafe(size, getQueueSize());
                    notifyRemoved(0, song.getSongId());
                }
            });
        }
    }

    /**
     * An id of 0 never matches; otherwise the queue is scanned linearly.
     */
    public boolean containsSongId(int songId) {
        if (songId == 0) {
            return false;
        }
        if (orderedSongs == null || orderedSongs.isEmpty()) {
            return false;
        }

        for (OrderedSong song : orderedSongs) {
            if (song.getSongId() == songId) {
                return true;
            }
        }

        return false;
    }

    private boolean isSongNameAction(String action) {
        return SongPreferenceKey.SONG_NAME.value.equals(action);
    }

    @MainThread
    public void clearAll() {
        clearOrderedSongs();

        clearHistory();

    }

    /**
     * The map keeps one entry per id, but the id list is appended to each call and then saved.
     */
    public void addDownloadingSong(DownloadingSongInfo downloadingSongInfo) {
        downloadingSongs.put(downloadingSongInfo.getSongId(), downloadingSongInfo);
        downloadingSongIds.add(downloadingSongInfo.getSongId());

        saveDownloadingSongIds();
    }

    public boolean containsPath(String path) {
        if (StringUtils4.isEmpty(path)) {
            return false;
        }

        if (orderedSongs == null || orderedSongs.isEmpty()) {
            return false;
        }

        for (OrderedSong song : orderedSongs) {
            if (path.equals(song.getPath())) {
                return true;
            }
        }

        return false;
    }


    /**
     * The percent is truncated to an int and the error code reset to 0; the refresh event is
     * posted at most once per 2000 ms, other updates only change the stored info.
     */
    @Override
    public void onProgress(final int songId, float progress) {
        if (downloadingSongs != null) {
            DownloadingSongInfo downloadingSongInfo = downloadingSongs.get(songId);
            if (downloadingSongInfo == null) {
                return;
            }

            if (downloadingSongInfo.getSongId() == songId) {
                downloadingSongInfo.setPercent((int) (progress));
                downloadingSongInfo.setCode(0);

                long currentTime = System.currentTimeMillis();
                if (currentTime - lastProgressTime > 2000) {
                    AppEventBus.getInstance().channel("refresh_download_song_progress", String.class).postValue("");
                    lastProgressTime = currentTime;
                }
            }
        }
    }

    /**
     * Events are handled only when the "source" extra equals the song-name preference key; among
     * states only 5 and 6 are acted on.
     */
    @Override
    public void onStateChanged(int songId, int type, int state, Bundle extra) {
        String action = extra != null ? extra.getString("source") : null;

        if (!isSongNameAction(action)) {
            return;
        }

        int oldCount = orderedSongs.size();
        switch (state) {
            // Acts only when extra carries a non-empty fileName: the song leaves downloadingSongs,
            // receives that path everywhere, and an add notice is sent at the old queue size.
            case 5:
                // 从 extra 获取 fileName
                if (extra != null) {
                    String filename = extra.getString("fileName");
                    if (!StringUtils4.isEmpty(filename)) {
                        for (Map.Entry<Integer, DownloadingSongInfo> entry : downloadingSongs.entrySet()) {
                            DownloadingSongInfo downloadingSongInfo = entry.getValue();
                            if (downloadingSongInfo == null) {
                                AppLogger.error(TAG, " downloadingSongInfo is null ");
                                continue;
                            }
                            int id = downloadingSongInfo.getSongId();
                            if (id == songId) {
                                removeDownloadingSong(songId);
                                break;
                            }
                        }
                        onSongDownloaded(songId, filename);
                        notifyAdded(oldCount);
                    }
                }
                break;
            // The failure branch shows the error on both displays, sets code 6 on the matching
            // info, posts an error refresh and notifies listeners.
            case 6:
                AppLogger.error(TAG, " download  error " + songId);
                new DisplayNotifier(AppContext.getContext(), com.pelmezo.biz_play.R.string.play_down_error, "PrimaryDisplay").show();
                new DisplayNotifier(AppContext.getContext(), com.pelmezo.biz_play.R.string.play_down_error, "SecondaryDisplay").show();
                for (Map.Entry<Integer, DownloadingSongInfo> entry : downloadingSongs.entrySet()) {
                    DownloadingSongInfo downloadingSongInfo = entry.getValue();
                    if (downloadingSongInfo == null) {
                        AppLogger.error(TAG, " downloadingSongInfo is null ");
                        continue;
                    }
                    int id = downloadingSongInfo.getSongId();
                    if (id == songId) {
                        downloadingSongInfo.setCode(6);
                        AppEventBus.getInstance().channel("refresh_download_song_error", Integer.class).postValue(songId);
                    }
                }
                notifyAdded(oldCount);
                notifySongStateChanged();
                break;
        }
    }

    /**
     * Stores the given speed on the info with that id and resets its code to 0.
     */
    @Override
    public void onPathChanged(final int songId, String speed) {
        for (Map.Entry<Integer, DownloadingSongInfo> entry : downloadingSongs.entrySet()) {
            DownloadingSongInfo downloadingSongInfo = entry.getValue();
            if (downloadingSongInfo == null) {
                AppLogger.error(TAG, " downloadingSongInfo is null ");
                continue;
            }
            int id = downloadingSongInfo.getSongId();
            if (id == songId) {
                downloadingSongInfo.setSpeed(speed);
                downloadingSongInfo.setCode(0);
            }
        }
    }

    @Override
    public void onTaskId(int jobId) {

    }

    /**
     * Copies the error value into the matching info's code and posts an error refresh event with
     * the id.
     */
    @Override
    public void onTaskStatus(int songId, int err) {
        if (downloadingSongs != null) {
            for (Map.Entry<Integer, DownloadingSongInfo> entry : downloadingSongs.entrySet()) {
                DownloadingSongInfo downloadingSongInfo = entry.getValue();
                if (downloadingSongInfo == null) {
                    AppLogger.error(TAG, " downloadingSongInfo is null ");
                    continue;
                }
                int id = downloadingSongInfo.getSongId();
                if (id == songId) {
                    downloadingSongInfo.setCode(err);
                    AppEventBus.getInstance().channel("refresh_download_song_error", Integer.class).postValue(songId);
                }
            }
        }
    }
}
