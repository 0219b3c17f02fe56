/*
 * Extends the base song binding by also resolving the song's file path asynchronously. After
 * super.bindSong, fetchSongPathAndNotify registers a listener with SongRepository3 under the
 * song's id. When the path arrives, it is stored on the song and bindSongPath runs with the same
 * autoUpdateSong and callback. If shouldEnableControls is true, notifyDataSetChanged is then
 * submitted to the background executor.
 */
package com.pelmezo.ktv;

import androidx.recyclerview.widget.RecyclerView;

import com.syrilor.ktv.feature.entity.Song;

public class SongPathLoader extends SongBinder {

    @Override
    public void bindSong(RecyclerView.Adapter adapter, Song song, boolean shouldEnableControls, boolean autoUpdateSong, StringResultCallback stringResultCallback) {
        super.bindSong(adapter, song, shouldEnableControls, autoUpdateSong, stringResultCallback);
        fetchSongPathAndNotify(adapter, song, shouldEnableControls, autoUpdateSong, stringResultCallback);
    }

    public final void fetchSongPathAndNotify(final RecyclerView.Adapter adapter, final Song song, final boolean shouldEnableControls, final boolean autoUpdateSong, final StringResultCallback stringResultCallback) {
        SongRepository3.getInstance().addListener(song.getSongId(), new OnSongLoaded() {
            @Override
            public void onSongLoaded(String path) {
                song.setPath(path);
                SongPathLoader.this.bindSongPath(song, autoUpdateSong, stringResultCallback);
                if (shouldEnableControls) {
                    ExecutorProvider.getBackgroundExecutor().execute(new Runnable() {
                        @Override
                        public void run() {
                            adapter.notifyDataSetChanged();
                        }
                    });
                }
            }
        });
    }
}
