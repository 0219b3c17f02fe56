package com.pelmezo.ktv;

import com.syrilor.ktv.feature.entity.Artist;

/**
 * Clicks on a singer row in the singer blacklist: add the singer, or remove the row at a position.
 */
public interface ArtistActionListener {
    void onAdd(Artist artist);

    void onRemove(Artist artist, int position);
}
