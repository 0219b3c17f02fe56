/*
 * Wraps one shared media player client that plays video muted and passes its lifecycle events to a
 * single LoadCallback. The constructor builds the client through initPlayer. The callbacks
 * registered there start playback once the client is prepared, set videoRunning when it reports
 * running, and forward completion and errors to whichever listener is set at that moment.
 * releasePlayer drops the client, and a later initPlayer call rebuilds it with fresh callbacks.
 */
package com.pelmezo.ktv;

public class AloneVideoPlayer {

    public AloneVideoPlayer() {
        initPlayer();
    }

    public static AloneVideoPlayer getInstance() {
        // Returns the instance held by InstanceHolder, which the JVM creates once, when that
        // holder class is first initialized; the public constructor still lets callers make
        // separate instances.
        return InstanceHolder.getInstance();
    }

    public static class InstanceHolder {
        public final static AloneVideoPlayer instance = new AloneVideoPlayer();

        public static AloneVideoPlayer getInstance() {
            return instance;
        }
    }

    /**
     * player is set back to null, so a later initPlayer call will build a new client.
     */
    public void releasePlayer() {
        if (player != null) {
            player.release();
            player.detach();
            player = null;
        }
    }

    public final void initPlayer() {
        if (player == null) {
            // The device profile picks the client's constructor argument: 1 when isTypeOneOrThree
            // is true, otherwise 3.
            if (DeviceProfile.getInstance().isTypeOneOrThree()){
                player = new MediaPlayerClient(1);
            }else {
                player = new MediaPlayerClient(3);
            }
            player.setPreparedListener((new MediaPlayerClient.PreparedListener() {
                @Override
                public void onPrepared2(MediaPlayerClient mp) {
                    Logger3.info(TAG, " onPrepared   mp " + mp);
                    // Playback is enabled and muted before start2, so video started by this
                    // callback begins silent.
                    mp.setEnabled(true);
                    mp.setMute(true);
                    mp.start2();
                }
            }));
            player.addRunningListener((new MediaPlayerClient.RunningListener() {
                @Override
                public void onRunning(MediaPlayerClient mp) {
                    Logger3.info(TAG, " OnVideoRunning   mp " + mp);
                    // Only this callback sets videoRunning, and releasePlayer does not clear it.
                    videoRunning = true;
                    // listener is read when the event fires, so a listener set after initPlayer
                    // still receives these events.
                    if (listener != null) {
                        listener.onStart();
                    }
                }
            }));
            player.addCompletionListener((new MediaPlayerClient.CompletionListener() {
                @Override
                public void onComplete(MediaPlayerClient mp) {
                    Logger3.error(TAG, " onCompletion   mp " + mp);
                    if (listener != null) {
                        listener.onComplete();
                    }
                }
            }));
            player.setStartListener(new MediaPlayerClient.StartListener() {
                @Override
                public void onStart(MediaPlayerClient mp) {
                    Logger3.error(TAG, " onRevoked   mp " + mp);
                }
            });
            player.addErrorListener((new MediaPlayerClient.ErrorListener() {
                @Override
                public void onError(MediaPlayerClient mp, int what, int extra) {
                    Logger3.error(TAG, " onError   what " + what + " extra " + extra);
                    if (listener != null) {
                        listener.onError("onError   what " + what + " extra " + extra);
                    }
                }
            }));
        }
    }

    public MediaPlayerClient player;
    private final static String TAG = "AloneVideoPlayer";
    public boolean videoRunning;
    public LoadCallback listener;

    public void setListener(LoadCallback listener) {
        this.listener = listener;
    }
}
