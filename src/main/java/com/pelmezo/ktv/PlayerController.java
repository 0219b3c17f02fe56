/*
 * Declares player operations that address each client by an integer id. They cover binding a
 * client, transport control, volume, mute and pause flags, track selection, the data source,
 * surface and broadcast settings, and queries on states such as prepared, playing, buffering,
 * seeking and completed. It extends PlayerBase.
 */
package com.pelmezo.ktv;

import android.view.Surface;
import android.view.SurfaceView;

import com.pelmezo.player.video.BroadcastParams;
import com.pelmezo.player.video.PlayerContract;
import com.pelmezo.player.video.PlayerParams;
import com.pelmezo.player.video.TrackType;

public interface PlayerController extends PlayerBase {
    void bindClient(PlayerContract.IPlayerClient player, int clientId);

    void release2(int id);

    void seekTo(int id, int position);

    void pause(int id);

    void stop3(int id);

    void start(int id);

    void setVolume(int id, int volume);

    boolean setMuted(int id, boolean muted);

    boolean setPaused(int id, boolean paused);

    void selectTrack(int id, TrackType trackType, int group, int index);

    String getTrackName(int id);

    void setDataSource(int id, PlayerContract.IPlayerClient.DataSource dataSource, PlayerParams playerParams);

    boolean isCompleted(int id);

    boolean isBuffering(int id);

    boolean isPrepared(int id);

    boolean isPlaying(int id);

    boolean isSeeking(int id);

    PlayerContract.IPlayerClient getClient(int id);

    void setSurface(int id, Surface surface);

    void setSurfaceView(int id, SurfaceView surfaceView);

    void setBroadcastParams(int id, BroadcastParams broadcastParams);
}
