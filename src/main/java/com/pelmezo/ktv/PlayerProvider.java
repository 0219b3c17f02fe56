package com.pelmezo.ktv;

import com.pelmezo.player.video.PlayerContract;

/**
 * Hands out the player controller for a stream to a client, and takes it back.
 */
public interface PlayerProvider {
    PlayerController acquirePlayer(int stream, PlayerContract.IPlayerClient client, boolean force);

    void releasePlayer(int stream, PlayerController player);
}
