/*
 * Plays a muted local video onto a surface supplied by the caller, through one shared
 * MediaPlayerClient, and reports start and failure to a single callback. The singleton builds its
 * player once, choosing client type 1 or 3 from the device profile, and wires listeners that start
 * playback once prepared and forward running and error events. A caller sets the surface and
 * listener first, then calls playVideo. A blank url or a missing surface ends at once with
 * onFinished.
 */
package com.pelmezo.ktv;

import android.view.Surface;

import com.pelmezo.player.video.PlayType;
import com.pelmezo.player.video.PlayerParams;

public class PartyVgaVideoPlayer {

    public MediaPlayerClient player;
    public Surface surface;
    public PlaybackCallback listener;

    public Surface getSurface() {
        return surface;
    }

    public void setSurface(Surface surface) {
        this.surface = surface;
    }

    public void setListener(PlaybackCallback listener) {
        this.listener = listener;
    }

    public static class InstanceHolder {

        /**
         * Holder idiom: the JVM creates the player the first time InstanceHolder is used, and only
         * once.
         */
        public static final PartyVgaVideoPlayer instance = new PartyVgaVideoPlayer();

        public static PartyVgaVideoPlayer getInstance() {
            return instance;
        }
    }

    public static PartyVgaVideoPlayer getInstance() {
        return InstanceHolder.getInstance();
    }


    public void playVideo(String url) {

        if (StringUtils2.isEmpty(url)) {
            Logger3.error(TAG, "playVideo url is [" + url + "]");
            if (listener != null) {
                listener.onFinished();
            }
            return;
        }
        if (surface == null) {
            if (listener != null) {
                listener.onFinished();
            }
            Logger3.error(TAG, "playVideo mSurface is [" + surface + "]");
            return;
        }

        // Any current playback is stopped before the new source is set, so each call replaces the
        // previous video instead of queuing after it.
        player.stop2();

        player.setDataSource(url);
        PlayerParams params = new PlayerParams(false, 5, 1, 2, 0, "", null);
        player.setPlayerParams(params);
        Logger3.info(TAG, "  mSurface " + surface.isValid() + " " + surface);
        player.setSurface(surface);
        // Playback starts in the prepared listener, not here; prepareAsync returns before the
        // video is ready.
        player.prepareAsync(PlayType.LOCAL);
    }

    public final void registerListeners() {

        player.setPreparedListener(mp -> {
            Logger3.info(TAG, " onPrepared   mp " + mp);
            // Enables the player, mutes it, then starts it, so a successful prepare always leads
            // straight to silent playback.
            mp.setEnabled(true);
            mp.setMute(true);
            mp.start2();
        });
        player.setStartListener(mp -> {
            Logger3.error(TAG, " onRevoked   mp " + mp);
        });

        player.addRunningListener(mp -> {
            Logger3.info(TAG, " OnVideoRunning   mp " + mp);
            if (listener != null) {
                listener.onStart();
            }
        });

        // Normal completion only logs, so the callback's onFinished fires only on errors or on the
        // early exits in playVideo.
        player.addCompletionListener(mp -> {
            Logger3.error(TAG, " onCompletion   mp " + mp);

        });

        player.addErrorListener((mp, what, extra) -> {
            Logger3.error(TAG, " onError   what " + what + " extra " + extra);
            if (listener != null) listener.onFinished();
        });
    }

    public PartyVgaVideoPlayer() {
        createPlayer();
    }

    public final void createPlayer() {
        if (DeviceProfile.getInstance().isTypeOneOrThree()) {
            player = new MediaPlayerClient(1);
        } else {
            player = new MediaPlayerClient(3);
        }
        registerListeners();
    }

    private final static String TAG = "PartyVgaVideoPlayer";

    public void stopVideo() {
        // The player reference stays set after these calls, and a later playVideo uses the same
        // object.
        Logger3.error(TAG, " stopVideo ---" + player);
        if (player != null) {
            player.stopAsync();
            player.stop2();
            player.detach();
        }
    }

    public interface PlaybackCallback {

        void onFinished();

        void onStart();
    }
}
