package com.pelmezo.ktv;

import com.syrilor.ktv.feature.entity.Song;

/**
 * Clicks on a song row in the blacklist and carousel lists: add the song, remove the row at a
 * position, or select the song.
 */
public interface SongActionListener {
    void onAdd(Song song);

    void onRemove(Song song, int position);

    void onSelect(Song song);
}
