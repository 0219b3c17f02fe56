package com.pelmezo.ktv;

/**
 * Told that a song list changed ("selected", "singed").
 */
public interface PlayerStateListener {
    void updateState(String listName);
}
