package com.pelmezo.ktv;

/**
 * Receives the local path of a song once it has been looked up.
 */
public interface OnSongLoaded {
    void onSongLoaded(String path);
}
