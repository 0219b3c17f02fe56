package com.pelmezo.ktv;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * The player service's binder: one MediaPlayerStub session per createPlayer call.
 */
public class MediaPlayerServiceImpl extends IMediaPlayerService.Stub {

    public static final String TAG = "MediaPlayerService";

    public final Context context;
    public final List<MediaPlayerStub> players = new ArrayList<>();
    public long sessionId;

    public MediaPlayerServiceImpl(Context context) {
        this.context = context;
    }

    @Override
    public IRemotePlayer createPlayer(int playerId, PlayerCallback3 callback) {
        MediaPlayerStub stub;
        synchronized (players) {
            stub = MediaPlayerStub.create(this, ++sessionId, playerId, callback);
            if (stub != null) {
                players.add(stub);
            }
        }
        Logger3.debug(TAG, "createPlayer #" + playerId + " -> " + stub);
        return stub;
    }

    public void removePlayer(MediaPlayerStub stub) {
        synchronized (players) {
            players.remove(stub);
        }
    }
}
