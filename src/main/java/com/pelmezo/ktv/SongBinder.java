package com.pelmezo.ktv;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syrilor.ktv.feature.entity.Song;
import com.syrilor.ktv.router.arouter.IPlayService;

/**
 * Orders a song: it goes into the play queue of the play service, at its top when asked.
 * bindSong(adapter, ...) is the step a list row runs: updateItem lets a mode refresh the row, and
 * the local mode (SongItemUpdater) orders there, the NAS mode (SongPathLoader) once the song's
 * path has been looked up (bindSongPath).
 */
public abstract class SongBinder implements SongActionCallback {

    @Override
    public void onSongSelected(Song song, boolean replace, StringResultCallback stringResultCallback) {
        bindSong(song, replace, stringResultCallback);
    }

    @Override
    public void onSongAction(View view, @NonNull RecyclerView.Adapter adapter, Song song, boolean replace, boolean toOrderLastSongTop, StringResultCallback stringResultCallback) {
        bindSong(adapter, song, replace, toOrderLastSongTop, stringResultCallback);
    }

    public void bindSong(RecyclerView.Adapter adapter, Song song, boolean shouldEnableControls, boolean autoUpdateSong, StringResultCallback stringResultCallback) {
        updateItem(adapter, song, shouldEnableControls, autoUpdateSong, stringResultCallback);
    }

    public void updateItem(final RecyclerView.Adapter adapter, final Song itemData, boolean playing, boolean pause, StringResultCallback fileLocationHandler) {
    }

    /**
     * The song's path has been looked up: the song is ordered with it.
     */
    public final void bindSongPath(Song song, boolean toTop, StringResultCallback stringResultCallback) {
        bindSong(song, toTop, stringResultCallback);
    }

    /**
     * Adds the song to the play queue, then moves it to the top when toTop is set. The callback
     * gets the text that tells the user what was done.
     */
    public final void bindSong(Song song, boolean toTop, StringResultCallback stringResultCallback) {
        IPlayService playService = ServiceLocator.getPlayService();
        playService.addSong(song);
        if (toTop) {
            playService.setSongTopById(song.getSongId());
        }
        AppLogger.debug("SongBinder", "order song " + song.getSongId() + " top " + toTop);
        if (stringResultCallback != null) {
            stringResultCallback.onResult(ResUtils.getString(toTop ? com.pelmezo.biz_home.R.string.selected_song_top
                    : com.pelmezo.biz_home.R.string.selected_song_order, song.getTitle()));
        }
    }
}
