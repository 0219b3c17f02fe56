/*
 * Binds a song row through SongBinder and bindSong. For the playing row, it then refreshes the
 * whole adapter from a background executor task.
 */
package com.pelmezo.ktv;

import androidx.recyclerview.widget.RecyclerView;

import com.syrilor.ktv.feature.entity.Song;

public class SongItemUpdater extends SongBinder {
    @Override
    public void updateItem(final RecyclerView.Adapter adapter, final Song itemData, boolean playing, boolean pause, StringResultCallback fileLocationHandler) {
        super.updateItem(adapter, itemData, playing, pause, fileLocationHandler);
        bindSong(itemData, pause, fileLocationHandler);
        // notifyDataSetChanged runs on the background executor's thread, not on the caller's
        // thread.
        if (playing)ExecutorProvider.getBackgroundExecutor().execute(new Runnable() {
            @Override
            public void run() {
                adapter.notifyDataSetChanged();
            }

        });
    }
}
