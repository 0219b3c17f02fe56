package com.pelmezo.ktv;

import android.view.View;

import com.syrilor.ktv.feature.entity.Song;
import com.syrilor.ktv.feature.song.order.OrderedSong;

/**
 * Clicks on a song row of a song list: a click orders the song, a long click may put it first.
 */
public interface SongItemClickHandler {
    void onSongClick(Song song, View view, int position);

    boolean onSongLongClick(Song song, View view, int position, boolean insertFirst);

    void onOrderedSongClick(OrderedSong song, View view, int position);
}
