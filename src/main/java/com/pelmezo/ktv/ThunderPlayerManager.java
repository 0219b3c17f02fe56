/*
 * Process-wide singleton that shares one lazily created RemotePlayerManager among clients, one
 * client per stream. acquirePlayer does its work under the instance lock: it creates and binds the
 * manager, then attaches the client if the stream is not buffering. If the stream is buffering, it
 * attaches only when forced, releasing the stream first. On stream 0 the client is also made the
 * active player in AudioManager2. The query methods copy the field to a local and return 0 when no
 * manager exists.
 */
package com.pelmezo.ktv;

import android.view.SurfaceView;

import androidx.annotation.NonNull;

import com.pelmezo.player.video.PlayerContract.IPlayerClient;

public class ThunderPlayerManager implements PlayerProvider {

    public static ThunderPlayerManager INSTANCE = new ThunderPlayerManager();

    public static ThunderPlayerManager getInstance() {
        return INSTANCE;
    }

    /**
     * Returns null for a null client, for a failed bind, or for a busy stream when force is false.
     */
    public PlayerController acquirePlayer(int stream, @NonNull IPlayerClient newClient, boolean force) {
        if (newClient == null) {
            return null;
        }

        synchronized (this) {
            if (player == null) {
                player = new RemotePlayerManager();
            }
            if (!player.ensureBound(stream)) {
                // Dropping the failed manager makes the next acquirePlayer construct a fresh one.
                player = null;
                return null;
            }
            if (!player.isBuffering(stream)) {
                player.bindClient(newClient, stream);
                if (stream == 0) {
                    AudioManager2.getInstance().setActivePlayer(newClient);
                }
                return player;
            } else {
                // An occupied stream is only taken over when forced
                if (force) {
                    player.releasePlayer(stream);
                    player.bindClient(newClient, stream);
                    if (stream == 0) {
                        AudioManager2.getInstance().setActivePlayer(newClient);
                    }
                    return player;
                }
            }
        }
        return null;
    }

    public void releasePlayer(int stream, PlayerController player) {
        // Only the manager this singleton currently holds is released; another or stale instance
        // is ignored.
        if (player != null && player == this.player) {
            synchronized (this) {
                // Nothing is done unless the stream is buffering; otherwise start, stop3 and
                // unbinding the client run in that order.
                if (player.isBuffering(stream)) {
                    player.start(stream);
                    player.stop3(stream);
                    player.bindClient(null, stream);
                }
            }
        }
    }

    public RemotePlayerManager player;

    public void setSurfaceView(SurfaceView sv) {
        RemotePlayerManager player = this.player;
        // The surface is always attached to stream 0.
        int stream = 0;
        if (player != null) {
            player.setSurfaceView(stream, sv);
        }
    }

    public long getCurrentPosition(int stream) {
        RemotePlayerManager player = this.player;
        if (player != null) {
            return player.getCurrentPosition(stream);
        }
        return 0;
    }

    public long getDuration(int stream) {
        RemotePlayerManager player = this.player;
        if (player != null) {
            return player.getDuration(stream);
        }
        return 0;
    }
}
