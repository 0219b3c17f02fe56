/*
 * Implements every song-queue callback as an empty method. It can serve as a listener that ignores
 * all download and ordered-list events, or as a base class whose subclasses override only the
 * callbacks they need.
 */
package com.pelmezo.ktv;

import com.syrilor.ktv.feature.entity.song.DownloadProgressInfo;

/**
 * 点歌空接口事件监听实现类
 * <p>
 * 
 */
public class EmptySongEventListener implements SongQueueListener {

    @Override
    public void onDownloadComplete(int songId, String filePath) {
    }

    @Override
    public void onDownloadProgressChange(DownloadProgressInfo downloadProgressInfo) {
    }

    @Override
    public void onDownloadComplete() {
    }

    @Override
    public void onOrderedSongAdded(int position) {
    }

    @Override
    public void onOrderedSongRemoved(int position, int count) {
    }

    @Override
    public void onOrderedSongMoved(int fromPosition, int toPosition) {
    }

    @Override
    public void onRandomSortComplete() {
    }
    @Override
    public void onOrderedSongCountChanged(int orderedSongCount, int songCountLimit) {
    }
}
