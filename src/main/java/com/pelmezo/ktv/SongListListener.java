package com.pelmezo.ktv;

import java.util.List;

/**
 * Receives the full current item list whenever it changes.
 */
public interface SongListListener {
    void onSongListChanged(List<MediaItem> items);
}
