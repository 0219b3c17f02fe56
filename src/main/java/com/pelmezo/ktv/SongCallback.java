package com.pelmezo.ktv;

import com.syrilor.ktv.feature.song.order.OrderedSong;

/**
 * Hands on the next song of the DJ party's list (SelectedSongListManager.queueCarouselSong);
 * the song may be null when none has a path yet.
 */
public interface SongCallback {
    void onSongReady(OrderedSong orderedSong);
}
