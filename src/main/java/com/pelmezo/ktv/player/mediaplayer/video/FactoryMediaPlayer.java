package com.pelmezo.ktv.player.mediaplayer.video;

import com.pelmezo.ktv.player.mediaplayer.callback.PlayerCreatedCallback;
import com.pelmezo.ktv.thunderijkplayer.mediaplayer.ThunderMediaPlayer;

/**
 * Makes the player for a player id: the Thunder player; a failure is told to the callback.
 */
public class FactoryMediaPlayer {

    public static final FactoryMediaPlayer INSTANCE = new FactoryMediaPlayer();

    public static FactoryMediaPlayer getInstance() {
        return INSTANCE;
    }

    public IMediaPlayer createPlayer(int playerId, PlayerCreatedCallback callback) {
        try {
            ThunderMediaPlayer player = new ThunderMediaPlayer(true, false);
            player.playerId = playerId;
            return player;
        } catch (RuntimeException e) {
            if (callback != null) {
                callback.onError(-1, String.valueOf(e));
            }
            return null;
        }
    }
}
