/*
 * Keeps the ordered song queue, a history list, a carousel list and the songs being downloaded,
 * and tells registered SongQueueListener objects about changes. One instance, created by
 * SingletonHolder, registers itself with the song downloader service as a DownloadCallback and
 * updates paths and progress as downloads report back. A song counts as playable once its path is
 * non-empty. findFirstPlayableSong and dispatchCarouselSong pick the first such song and put it at
 * the front of its list, and moveToNext rotates the front song to the back. Queue changes post a
 * count-changed event and, where a position is known, an added, removed or moved notification.
 */
package com.pelmezo.ktv;

import android.os.Bundle;

import androidx.annotation.MainThread;

import com.syrilor.ktv.feature.entity.Song;
import com.syrilor.ktv.feature.song.order.DownloadingSongInfo;
import com.syrilor.ktv.feature.song.order.OrderedSong;
import com.syrilor.ktv.feature.util.SongConvert;
import com.pelmezo.biz_party.R;
import com.pelmezo.biz_party.play.PartyManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 点歌列表管理类
 */

public class SelectedSongListManager implements DownloadCallback {

    /**
     * Time in milliseconds of the last progress refresh event; onProgress uses it to post at most
     * one such event every 2000 ms.
     */
    public long lastProgressTime = 0;

    /**
     * Stays null until the first addListener call, so every notify method checks it first. The
     * copy-on-write list lets a listener be removed while a notification loop is running.
     */
    public List<SongQueueListener> listeners;
    /**
     * The queue in play order. Copy-on-write iteration works on a snapshot, which is why loops
     * below can remove from it while iterating.
     */
    public final CopyOnWriteArrayList<OrderedSong> orderedSongs = new CopyOnWriteArrayList<>();
    public final List<OrderedSong> historySongs = new ArrayList<>();
    /**
     * Song ids in the order their downloads were added, kept alongside downloadingSongs, which
     * maps the same ids to their progress records.
     */
    public final List<Integer> downloadingSongIds = new ArrayList<>();
    public final Map<Integer, DownloadingSongInfo> downloadingSongs = new HashMap<>();
    /**
     * Fallback songs handed out by dispatchCarouselSong and rotated by moveToNext.
     */
    public final CopyOnWriteArrayList<OrderedSong> carouselSongs = new CopyOnWriteArrayList<>();
    public static final class SingletonHolder {
        /**
         * Created when the holder class is first used; at that moment the constructor registers it
         * with the downloader service.
         */
        public static final SelectedSongListManager INSTANCE = new SelectedSongListManager();

        public static SelectedSongListManager get() {
            return INSTANCE;
        }
    }

    public SelectedSongListManager() {
        ServiceLocator.getSongDownloaderService().addDownloadCallback(this);
    }

    public static SelectedSongListManager getInstance() {
        return SingletonHolder.get();
    }

    @MainThread
    public void addListener(SongQueueListener listener) {
        // Null and duplicate listeners are ignored.
        UiThreadUtils.ensureUiThread();
        if (listener == null) {
            return;
        }
        if (listeners == null) {
            listeners = new CopyOnWriteArrayList<>();
        }
        Logger3.debug("DjSelectedSongListManager", "addSongListChangedListener");
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    @MainThread
    public void removeListener(SongQueueListener listener) {
        UiThreadUtils.ensureUiThread();
        Logger3.debug("DjSelectedSongListManager", "removeSongListChangedListener");
        if (listener != null && listeners != null) {
            listeners.remove(listener);
        }
    }

    @MainThread
    public void shuffle() {
        UiThreadUtils.ensureUiThread();
        // Index 0 is never a swap source or target, so the first song stays in place. Each later
        // index i is swapped with a random index in 1..size-1, and draws of 0 are skipped.
        if (CollectionUtils.isEmpty(this.orderedSongs)) {
            return;
        }
        int size = this.orderedSongs.size();
        Random random = new Random();
        for (int i = 1; i < size; i++) {
            int j = random.nextInt(size);
            if (j > 0) {
                Collections.swap(orderedSongs, i, j);
            }
        }
        notifyRandomSort();
    }

    @MainThread
    public void moveSong(int fromIndex, int toIndex) {
        UiThreadUtils.ensureUiThread();
        if (CollectionUtils.isEmpty(orderedSongs)) {
            return;
        }
        // Indexes at or past the size are ignored. The song is removed first and then inserted
        // into the shorter list, so toIndex counts positions after removal: moving 0 to 2 in [A,
        // B, C] gives [B, C, A].
        if (fromIndex >= orderedSongs.size() || toIndex >= orderedSongs.size()) {
            return;
        }

        OrderedSong orderedSong = this.orderedSongs.get(fromIndex);
        orderedSongs.remove(fromIndex);
        orderedSongs.add(toIndex, orderedSong);

        notifyMoved(fromIndex, toIndex);

    }

    @MainThread
    public void moveSongToTop(int songId) {
        UiThreadUtils.ensureUiThread();
        // 跳过正在播放中的歌曲
        int moveToIndex = 0;
        if (DjPlayerService.getInstance().isProcessRunning()) {
            moveToIndex = 1;
        }
        int size = orderedSongs.size();
        // With a song playing, the target is index 1, so a queue of size 2 returns because its
        // second song already sits there; when idle, a single song returns.
        if (size <= moveToIndex + 1) {
            //播放列表中的歌曲为0或者该歌曲正在播放中
            return;
        }
        if (songId == 0) {
            return;
        }

        for (int i = 0; i < size; i++) {
            OrderedSong orderedSong = orderedSongs.get(i);
            if (null != orderedSong) {
                // Only a match after the target index is moved. The song is flagged as topped,
                // taken out and reinserted at the target, and the first match ends the search.
                if (orderedSong.getSongId() ==songId && i > moveToIndex) {
                    orderedSong.setTop(true);
                    orderedSongs.remove(i);
                    orderedSongs.add(moveToIndex, orderedSong);
                    notifyMoved(i, moveToIndex);
                    return;
                }
            }
        }
    }

    @MainThread
    public OrderedSong findFirstPlayableSong() {
        if (this.orderedSongs.size() == 0) {
            return null;
        }

        OrderedSong first = null;
        int fromIndex = 0;

        // The scan finds the first song with a non-empty path, and fromIndex ends at its original
        // position: [A without path, B with path] gives fromIndex 1 and notifyMoved(1, 0). When no
        // song has a path, nothing moves and null is returned.
        for (OrderedSong orderedSong : orderedSongs) {
            if (!StringUtils2.isEmpty(orderedSong.getPath())) {
                orderedSongs.remove(orderedSong);
                first = orderedSong;
                break;
            }
            fromIndex++;
        }

        if (null != first) {
            orderedSongs.add(0, first);
        }

        //移动到顶部
        if (null != first && fromIndex != 0) {
            notifyMoved(fromIndex, 0);
        }

        return first;
    }

    public void moveToNext() {
        // The front song moves to the back, then the carousel is rotated the same way. The queue
        // keeps its size, so the count notification carries equal before and after values.
        if (this.orderedSongs.size() > 0) {
            OrderedSong first = this.orderedSongs.remove(0);
            // A null front element ends the method before the carousel is rotated.
            if (first == null ) {
                Logger3.error("DjSelectedSongListManager", "moveToNext(boolean addToHistory) first is null  ");
                return;
            }
            this.orderedSongs.add(first);
            notifyCountChanged(getCount() , getCount());
        }
        if (carouselSongs.size() > 0) {
            OrderedSong first = this.carouselSongs.remove(0);
            if (first == null ) {
                Logger3.error("DjSelectedSongListManager", "moveToNext(boolean mCarouselSongs) first is null  ");
                return;
            }
            this.carouselSongs.add(first);
        }
    }

    @MainThread
    public int removeAndGetSongId(int index) {
        if (orderedSongs.size() == 0) {
            return 0;
        }
        int songId = 0;
        if (index >= orderedSongs.size()) {
            return songId;
        }
        // Removal goes by id, so with duplicate ids the first matching entry is removed, which may
        // sit before index. An empty list or an index past the end returns 0.
        OrderedSong orderedSong = orderedSongs.get(index);
        if (null != orderedSong) {
            removeSongById(orderedSong.getSongId());
            songId = orderedSong.getSongId();
        }

        return songId;
    }

    @MainThread
    public void removeSongById(final int songId) {
        if (this.orderedSongs.size() == 0) {
            return;
        }
        int beforeCount = this.getOrderedCount();
        int removedIndex = 0;
        // Only the first song with the id is removed. removedIndex is its position before removal,
        // and listeners get the count change before the removal.
        for (OrderedSong orderedSos : this.orderedSongs) {
            if (orderedSos.getSongId() == songId) {
                this.orderedSongs.remove(orderedSos);
                notifyCountChanged(beforeCount, getCount());
                notifyRemoved(removedIndex, orderedSos.getSongId());
                break;
            }
            removedIndex++;
        }
    }

    @MainThread
    public void removeSongAt(int position) {
        UiThreadUtils.ensureUiThread();
        if (orderedSongs.size() <= position) {
            return;
        }
        OrderedSong orderedSong = orderedSongs.get(position);
        if (null != orderedSong) {
            moveSongToTop(orderedSong.getSongId());
        }
    }

    @MainThread
    public int takeHistorySongId(int index) {
        if (historySongs.size() == 0) {
            return 0;
        }
        int songId = 0;
        if (index >= historySongs.size()) {
            return songId;
        }
        // The song is taken out of history by position and its id is returned; an empty list or an
        // index past the end gives 0. No listener is notified.
        OrderedSong orderedSong = historySongs.get(index);
        if (null != orderedSong) {
            songId = orderedSong.getSongId();
            historySongs.remove(index);
        }

        return songId;
    }

    @MainThread
    public void reset() {
        // Clearing the queue notifies listeners; clearing downloads does not.
        this.clearOrderedSongs();
        this.clearDownloads();
    }

    @MainThread
    public void  clearDownloadingEntry(int songId) {
        // The early exit depends on the id list: when it is empty, the map is not touched either.
        if (this.downloadingSongIds.size() == 0) {
            return;
        }
        this.downloadingSongs.remove(songId);
        Iterator<Integer> iterator = this.downloadingSongIds.iterator();
        // Every occurrence of the id is removed from the list, not just the first.
        while (iterator.hasNext())
            if (iterator.next() == songId)
                iterator.remove();
    }

    @MainThread
    public void clearOrderedSongs() {

        UiThreadUtils.ensureUiThread();
        int size = orderedSongs.size();
        // An empty queue sends no notification; otherwise listeners get the old size and 0.
        if (size == 0) {
            return;
        }
        orderedSongs.clear();
        notifyCountChanged(size, 0);
    }

    public void clearDownloads() {
        this.downloadingSongs.clear();
        this.downloadingSongIds.clear();
    }

    public List<OrderedSong> getOrderedSongList() {
        // A read-only view backed by the queue, so later queue changes show through it.
        return Collections.unmodifiableList(this.orderedSongs);
    }

    public void enqueueOrderedSong(OrderedSong order) {
        this.appendSong(order);
    }

    public void addCarouselSongs(List<OrderedSong> orderedSongs) {
        if (orderedSongs == null || orderedSongs.size() == 0) {
            return;
        }

        this.carouselSongs.addAll(orderedSongs);
    }

    public void addDownloadingSong(DownloadingSongInfo downloadingSong) {
        // The map and the id list are updated together. Adding the same id twice replaces the map
        // value but leaves two entries in the list.
        this.downloadingSongs.put(downloadingSong.getSongId(), downloadingSong);
        this.downloadingSongIds.add(downloadingSong.getSongId());
    }

    public void removeDownloadingSong(int songId) {
        // Id 0 and an empty map are ignored; a matching map entry is removed and the id list is
        // then cleared through clearDownloadingEntry.
        if (null == downloadingSongs || downloadingSongs.size()==0 || songId == 0) {
            return;
        }
        Iterator<Map.Entry<Integer, DownloadingSongInfo>> iterator = downloadingSongs.entrySet().iterator();
        while (iterator.hasNext()) {
            if (iterator.next().getKey() == songId) {
                iterator.remove();
                clearDownloadingEntry(songId);
            }
        }
    }

    public void completeDownload(int songId, String path) {
        // Every queued entry with this id gets the path. The download record is then dropped and
        // listeners are told of the completion.
        for (OrderedSong song : orderedSongs) {
            if (song.getSongId() == songId) {
                song.setPath(path);
            }
        }
        this.clearDownloadingEntry(songId);

        this.notifyDownloadCompleteWithPath(songId, path);
    }

    public Map<Integer, DownloadingSongInfo> getDownloadingSongs() {
        // Returns the map itself, so callers see the tracked downloads and can change them.
        return this.downloadingSongs;
    }

    public int getOrderedCount() {
        return this.orderedSongs.size();
    }

    public int getCount() {
        return this.orderedSongs.size();
    }

    public boolean containsSongId(int songId) {
        // Id 0 is treated as never present.
        if (songId == 0) {
            return false;
        }

        if (this.orderedSongs == null || this.orderedSongs.isEmpty()) {
            return false;
        }
        for (OrderedSong orderedSong : this.orderedSongs) {
            if (orderedSong != null && orderedSong.getSongId() == songId){
                return true;
            }
        }

        return false;
    }

    public void insertSongFromLibrary(Song song) {
        this.insertSong(SongConvert.songToOrderedSong(song));
    }

    public void insertSong(OrderedSong orderedSong) {
        if (orderedSong == null) {
            Logger3.info("DjSelectedSongListManager", "  orderedSong is null ");
            return;
        }

        int toIndex = 1;
        int beforeCount = this.getCount();
        int insertedIndex = beforeCount;


        // The new song goes right after the front song. When the front song has a blank path, the
        // new song goes before it at index 0, and an empty queue simply gets it appended; for
        // example, [A with path, B] becomes [A, new, B] with insertedIndex 1.
        if (beforeCount > 0) {
            OrderedSong first = this.orderedSongs.get(0);
            if (first != null && StringUtils2.isBlank(first.getPath())) {
                insertedIndex = 0;
                this.orderedSongs.add(insertedIndex, orderedSong);
            } else {
                insertedIndex = toIndex;
                this.orderedSongs.add(toIndex, orderedSong);
            }
        } else {
            this.orderedSongs.add(orderedSong);
        }
        this.notifyCountChanged(beforeCount, this.getCount());
        // Listeners hear of the added position only for a song that already has a path; the count
        // change is sent either way.
        if (StringUtils2.isNotEmpty(orderedSong.getPath())) {
            this.notifyAdded(insertedIndex);
        }

    }

    public void appendSongFromLibrary(Song song) {
        this.appendSong(SongConvert.songToOrderedSong(song));
    }

    public void appendSong(OrderedSong orderedSong) {
        int beforeCount = this.getCount();
        this.orderedSongs.add(orderedSong);
        this.notifyCountChanged(beforeCount, this.getCount());
        // As in insertSong, notifyAdded follows only for a song with a path, and the old size is
        // used as its index.
        if (orderedSong != null && StringUtils2.isNotEmpty(orderedSong.getPath())) {
            this.notifyAdded(beforeCount);
        }
    }


    public void queueCarouselSong(final SongCallback callback) {
        // With an empty carousel the loader is asked for songs and dispatches again from its
        // callback. The dispatch below also runs at once, so the callback can be called twice, the
        // first time with null when no playable song is present.
        if (this.carouselSongs.size() == 0) {
            PartyManager.getInstance().loadCarouselSongs(new SimpleActionCallback() {
                @Override
                public void execute() {
                    dispatchCarouselSong(callback);
                }
            });
        }
        this.dispatchCarouselSong(callback);
    }

    public final void dispatchCarouselSong(SongCallback callback) {
        OrderedSong first = null;

        // The first carousel song with a path is chosen. It goes back to the front unless it is an
        // opening video, in which case it leaves the carousel. The callback gets the song, or null
        // when no song has a path.
        for (OrderedSong orderedSong : this.carouselSongs) {
            if (!StringUtils2.isEmpty(orderedSong.getPath())) {
                this.carouselSongs.remove(orderedSong);
                first = orderedSong;
                break;
            }
        }
        if (null != first && !first.isOpeningVideo()) {
            this.carouselSongs.add(0, first);
        }

        if (null != callback) {
            callback.onSongReady(first);
        }
    }

    public final void notifyCountChanged(int beforeCount, int afterCount) {
        // The bus event is posted on every call, even with no listeners registered.
        LiveEventBus.get().with("notify_song_list", Integer.class).postValue(0);
        if (listeners != null) {
            Logger3.debug("DjSelectedSongListManager", "notifyCountChanged:" + beforeCount + "-" + afterCount);
            for (SongQueueListener l : listeners) {
                l.onOrderedSongCountChanged(beforeCount, afterCount);
            }
        }

    }

    public final void notifyAdded(int addedIndex) {
        if (listeners != null) {
            Logger3.debug("DjSelectedSongListManager", "notifyAdded:" + addedIndex);
            for (SongQueueListener l : this.listeners) {
                l.onOrderedSongAdded(addedIndex);
            }
        }
    }

    public final void notifyRemoved(int removedIndex, int songId) {
        if (listeners != null) {
            Logger3.debug("DjSelectedSongListManager", "notifyRemoved:" + removedIndex);
            for (SongQueueListener l : listeners) {
                l.onOrderedSongRemoved(removedIndex, songId);
            }
        }
    }

    public final void notifyMoved(int fromIndex, int toIndex) {
        if (listeners != null) {
            Logger3.debug("DjSelectedSongListManager", "notifyMoved:" + fromIndex + "-" + toIndex);

            for (SongQueueListener l : listeners) {
                l.onOrderedSongMoved(fromIndex, toIndex);
            }
        }
    }

    public final void notifyDownloadCompleteWithPath(int songId, String path) {
        if (this.listeners != null) {
            for (SongQueueListener l : this.listeners) {
                l.onDownloadComplete(songId, path);
            }
        }
    }

    public final void notifyDownloadComplete() {
        if (this.listeners != null) {
            for (SongQueueListener l : this.listeners) {
                l.onDownloadComplete();
            }
        }
    }

    public final void notifyRandomSort() {
        if (this.listeners != null) {
            Logger3.debug("DjSelectedSongListManager", "notifyRandomSort:");
            for (SongQueueListener l : this.listeners) {
                l.onRandomSortComplete();
            }
        }
    }



    @Override
    public void onProgress(int songId, float percent) {
        if (null == downloadingSongs) {
            return;
        }
        // The float percent is truncated, so 42.9 becomes 42, and the code is reset to 0.
        DownloadingSongInfo downloadingSongInfo = this.downloadingSongs.get(songId);
        if (null == downloadingSongInfo) {
            return;
        }
       if (downloadingSongInfo.getSongId() == songId) {
           downloadingSongInfo.setPercent((int) percent);
           downloadingSongInfo.setCode(0);
           long current = System.currentTimeMillis();
           // Refresh events are throttled. With the last post at time 0, calls at 1500 ms and at
           // 2000 ms post nothing, while a call at 2100 ms posts and becomes the new reference.
           if (current - lastProgressTime > 2000) {
               LiveEventBus.get().with("refresh_download_song_progress", String.class).postValue("");
               lastProgressTime = current;
           }
       }
    }

    @Override
    public void onTaskStatus(int songId, int status) {

    }

    @Override
    public void onPathChanged(int songId, String path) {

    }

    @Override
    public void onStateChanged(int songId, int failedType, int notifyType, Bundle bundle) {
        // Type 5 carries a file name in the bundle and is routed by its source key: default party
        // songs update the carousel, and party songs update the queue.
        if (5 == notifyType){
            String acordCode = bundle.getString("source");
            if (acordCode.equals(SongPreferenceKey.HOME_PARTY_DEFAULT_SONG.value)) {
                for (OrderedSong song : carouselSongs) {
                    if (song.getSongId() == songId) {
                        song.setPath(bundle.getString("fileName"));
                        // The song is already in the carousel, so it is not added a second time.
                        // When the carousel holds a single song, the player service is started.
                        carouselSongs.addIfAbsent(song);
                        if (carouselSongs.size() == 1) {
                            DjPlayerService.getInstance().startService();
                        }
                        notifyDownloadComplete();
                    }
                }
            } else if (acordCode.equals(SongPreferenceKey.HOME_PARTY_SONG.value)) {
                this.completeDownload(songId, bundle.getString("fileName"));
            }

        } else if (notifyType == 6){
            //下载失败
            Logger3.error("DjSelectedSongListManager", " download  error " + songId);
            ToastUtils.showMessage(AppContext.get(), ResUtils.getString(R.string.play_down_error));
            // Every tracked download with this id is marked with code 6, and its id is posted for
            // the error refresh.
            for (Map.Entry<Integer, DownloadingSongInfo> entry : downloadingSongs.entrySet()) {
                DownloadingSongInfo downloadingSongInfo = entry.getValue();
                if (null == downloadingSongInfo) {
                    Logger3.error("DjSelectedSongListManager", " downloadingSongInfo is null ");
                    continue;
                }
                if (downloadingSongInfo.getSongId() == songId) {
                    downloadingSongInfo.setCode(6);
                    LiveEventBus.get().with("refresh_download_song_error", Integer.class).postValue(songId);
                }
            }
            // Both arguments read the same current size, so listeners get equal before and after
            // counts.
            this.notifyCountChanged(getOrderedCount(), this.getCount());
        }
    }

    @Override
    public void onTaskId(int songId) {

    }
}
