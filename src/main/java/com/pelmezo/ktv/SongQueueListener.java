/*
 * Callbacks for changes to the ordered-song queue, its counts and shuffles, plus song download
 * progress and completion, with or without the song's identity.
 */
package com.pelmezo.ktv;

import com.syrilor.ktv.feature.entity.song.DownloadProgressInfo;

public interface SongQueueListener {
   void onOrderedSongCountChanged(int allOrderSongCount, int newOrderedSongCount);

   void onOrderedSongAdded(int index);

   void onOrderedSongMoved(int fromIndex, int toIndex);

   void onOrderedSongRemoved(int index, int allOrderSongCount);

   void onRandomSortComplete();

   void onDownloadComplete();

   void onDownloadComplete(int songId, String songName);

   void onDownloadProgressChange(DownloadProgressInfo downloadInfo);
}
