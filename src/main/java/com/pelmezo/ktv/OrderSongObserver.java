package com.pelmezo.ktv;

/**
 * Told when the ordered-song list changes, registered through IPlayService.register; each page
 * overrides what it shows.
 */
public interface OrderSongObserver {

    default void notifySongList() {
    }

    default void onDownloadComplete(int songId, String songName) {
    }
}
