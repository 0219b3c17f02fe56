/*
 * Wraps one MediaPlayerClient behind a process-wide instance for playing local media files.
 * initPlayer builds the client lazily and installs its listeners. play() then sets the data source
 * and parameters and calls prepareAsync, and the prepared listener applies the stored volume and
 * starts playback. Running and error events go to the optional LoadCallback, while completion and
 * start events are only logged.
 */
package com.pelmezo.ktv;

import com.pelmezo.player.video.PlayType;
import com.pelmezo.player.video.PlayerParams;

public class AudioVideoPlayer {
    public MediaPlayerClient player;
    public LoadCallback listener;
    public int volume = 50;

    /**
     * Holds the shared instance, created when this holder class is first initialised on the first
     * getInstance() call.
     */
    public static class SingletonHolder {
        public static final AudioVideoPlayer instance = new AudioVideoPlayer();
        public static AudioVideoPlayer getInstance(){
            return instance;
        }
    }

    public AudioVideoPlayer(){
        initPlayer();
    }

    public static AudioVideoPlayer getInstance() {
        return SingletonHolder.getInstance();
    }

    public final void initPlayer(){
        // Runs only while player is null; stop() never clears the field, so later calls, including
        // the one in play(), reuse the existing client.
        if(player == null){
            if (DeviceProfile.getInstance().isTypeOneOrThree()) {
                player = new MediaPlayerClient(-1);
            } else  {
                player = new MediaPlayerClient(4);
            }
            player.setPreparedListener(new MediaPlayerClient.PreparedListener() {
                @Override
                public void onPrepared2(MediaPlayerClient mp) {
                    AppLogger.info("AudioVideoPlayer", " onPrepared   mp "+ mp);
                    // Volume is read at prepare time, so setVolume() only affects playback
                    // prepared after it is called.
                    mp.setVolume(volume);
                    mp.start2();
                }
            });
            player.addRunningListener(new MediaPlayerClient.RunningListener() {
                @Override
                public void onRunning(MediaPlayerClient mp) {
                    AppLogger.info("AudioVideoPlayer", " OnVideoRunning   mp "+ mp);
                    if(listener != null){
                        listener.onStart();
                    }
                }
            });
            player.addCompletionListener(new MediaPlayerClient.CompletionListener() {
                @Override
                public void onComplete(MediaPlayerClient mp) {
                    AppLogger.error("AudioVideoPlayer", " onCompletion   mp "+ mp);
                }
            });
            player.setStartListener(new MediaPlayerClient.StartListener() {
                @Override
                public void onStart(MediaPlayerClient mp) {
                    AppLogger.error("AudioVideoPlayer", " onRevoked   mp "+ mp);
                }
            });
            player.addErrorListener(new MediaPlayerClient.ErrorListener() {
                @Override
                public void onError(MediaPlayerClient mp, int what, int extra) {
                    AppLogger.error("AudioVideoPlayer", " onError   what "+ what +" extra "+extra);
                    if(listener != null){
                        listener.onError("onError   what "+ what +" extra "+extra);
                    }
                }
            });
        }
    }

    public void stop(){
        AppLogger.error("AudioVideoPlayer", " stopAudio ---"+player);
        if(player != null){
            player.stopAsync();
            player.stop2();
            player.detach();
        }
    }

    /**
     * Stores the level only; nothing is pushed to a player that is already playing.
     */
    public void setVolume(int volume){
        this.volume = volume;
    }

    public void play(String path){
        initPlayer();
        AppLogger.error("AudioVideoPlayer", "playAudio url is ["+ path+"]");
        // A blank path is reported through listener.onError and nothing is prepared.
        if(StringUtils2.isBlank(path)){
            if(listener != null){
                listener.onError("playAudio url is ["+path+"]");
            }
            return;
        }
        PlayerParams params = new PlayerParams(false, 5, 1,
                2, 0, "", null);
        player.setDataSource("file://"+path);
        player.setPlayerParams(params);
        applyPlayType(PlayType.NORMAL);
    }

    public final void applyPlayType(PlayType type){
        player.prepareAsync(type);
    }
}
