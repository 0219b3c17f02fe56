/*
 * Drives one ordered song through a MediaPlayerClient. startPlayback calls prepare with the song
 * path, which builds a fresh client, registers prepared, running, completion and error listeners,
 * sets the data source and surface, and starts preparation. The listeners start playback and pick
 * the audio track. Completion and error both route through finishPlay, which releases the client
 * and shows a failure toast when playError is set. It then runs an end action that marks the
 * process finished and reports to the DjPlayerService callback. The player field is shared by all
 * of these paths and is replaced on each prepare.
 */
package com.pelmezo.ktv;

import android.view.Surface;

import com.syrilor.ktv.feature.song.order.OrderedSong;
import com.syrilor.ktv.router.arouter.ICenterControlService;
import com.syrilor.ktv.router.arouter.ITvControllerService;
import com.pelmezo.player.video.PlayType;
import com.pelmezo.player.video.PlayerParams;

public class DjPlayProcess {
    public MediaPlayerClient player;
    public OrderedSong orderedSong;
    public boolean finished;
    public boolean playError;
    public DjPlayerService callback;
    public boolean suppressNext;

    /**
     * Only stores the callback and song; playback begins with start.
     */
    public DjPlayProcess(DjPlayerService djSongPlayerImpl, OrderedSong orderedSong) {
        this.callback = djSongPlayerImpl;
        this.orderedSong = orderedSong;
        AppLogger.debug("DjPlayProcess", "DjPlayerService " + djSongPlayerImpl + " orderedSong " + orderedSong);
    }

    public void start() {
        AppLogger.debug("DjPlayProcess", "start");
        startPlayback();
    }

    /**
     * With no song the generic message is shown; otherwise the message names the song title.
     */
    public final void reportPlayFailure() {  //在后台线程提示播放失败
        ExecutorProvider.getBackgroundExecutor().execute(new Runnable() {
            @Override
            public void run() {
                if (orderedSong == null) {
                    ToastUtils.showMessage(AppContext.get(), "播放失败，请点播其他歌曲！");
                    return;
                }

                ToastUtils.showMessage(AppContext.get(), "《" + orderedSong.getSongTitle() + "》播放失败，请点播其他歌曲！");
            }
        });
    }

    /**
     * Applies the selector's current track type together with the song's getSongAcc and getSongOrg
     * values; path is used only in the log line.
     */
    public final void innerStart(final String path) {//设置播放音轨
        if (orderedSong == null) {
            AppLogger.error("DjPlayProcess", " path " + path);
            return;
        }

        AppLogger.debug("DjPlayProcess", "innerStart OnVideoRunning play  " + orderedSong.getSongTitle() + " path " + path + " id " + orderedSong.getSongId());
        AudioTrackSelector.getInstance().setTrack(AudioTrackSelector.getInstance().getTrackType(), orderedSong.getSongAcc(), orderedSong.getSongOrg(), false);
    }

    /**
     * Any earlier client is released before it is replaced, so this object keeps at most one
     * client. orderedSong must be non-null, because its id is read without a check.
     */
    public final void prepare(final String path) {
        if (player != null) {
            player.release();
        }

        player = new MediaPlayerClient();
        final int songId = orderedSong.getSongId();
        int songVolume = orderedSong.getSongVolume();//获取歌曲音量
        if (orderedSong.isOpeningVideo()) {//如果播开场视频，设置音量为10，否则就是预设的音量
            songVolume = 10;
        }
        // The song id is passed both as an int and as its decimal string.
        PlayerParams playerParams = new PlayerParams(true, songVolume, orderedSong.getSongOrg(), orderedSong.getSongAcc(), songId, songId + "", null);
        playerParams.setCategory(orderedSong.getCategory());

        player.setPlayerParams(playerParams);

        // suppressNext skips the TV controller's showNext call for this play, so it must be set
        // before prepare runs.
        if (!suppressNext) {
            ITvControllerService service = ServiceLocator.getTvControllerService();
            if(service != null) {
                service.showNext();
            }
        }

        player.setPreparedListener(new MediaPlayerClient.PreparedListener() {
            @Override
            public void onPrepared2(MediaPlayerClient mediaPlayer) {
                AppLogger.debug("DjPlayProcess", "innerStart onPrepared to play " + orderedSong.getSongTitle() + " path " + path);
                if (DeviceProfile.getInstance().isTypeSix()) {  //6号机型准备阶段就可以设置声道
                    innerStart(path);
                }
                // Only the client that is still current gets started; a prepared callback from a
                // client that a later prepare replaced only reapplies the volume.
                if (mediaPlayer == player) {
                    mediaPlayer.start2();
                    AppLogger.debug("DjPlayProcess", "innerStart started play  " + orderedSong.getSongTitle());
                    AudioManager2.getInstance().setMute(false);
                    SongPlaybackListenerHub.getInstance().notifyPrepared(orderedSong);
                }

                AudioManager2.getInstance().setMusicVolume(AudioManager2.getInstance().getMusicVolume());
            }
        });

        player.addRunningListener(new MediaPlayerClient.RunningListener() {
            @Override
            public void onRunning(MediaPlayerClient mediaPlayer) {
                SongPlaybackListenerHub.getInstance().notifyVideoRunning(orderedSong);
                // Type-six devices already set the track in onPrepared, so the other devices set
                // it here, once per play either way.
                if(!DeviceProfile.getInstance().isTypeSix()) {
                    innerStart(path);
                }
                if(SelectedSongListManager.getInstance().getCount() == 1) {
                    ControlPanel.getInstance().getAction().cutSong();
                } else {
                    ControlPanel.getInstance().getAction().cutSong();
                }

                // The play service is told playback started only when its state is non-zero.
                if(ServiceLocator.getPlayService().getPlayState() != 0) {
                    ServiceLocator.getPlayService().onPlayStarted();
                }

            }
        });

        player.addCompletionListener(new MediaPlayerClient.CompletionListener() {
            @Override
            public void onComplete(MediaPlayerClient mediaPlayer) {
                SongPlaybackListenerHub.getInstance().notifyCompletion(false,orderedSong);
                AppLogger.debug("DjPlayProcess", "innerStart onCompletion play  " + orderedSong.getSongTitle() + " path " + path);
                PlayerParams params = mediaPlayer.getPlayerParams();
                // The position is read here, before finishPlay releases the client.
                AppLogger.debug("DjPlayProcess", "onCompletion   position = " + player.getPosition() + " " + orderedSong.getSongTitle() + " path " + path);

                // The callback receives the current playError value, and the error path is what
                // sets it to true.
                finishPlay(new Runnable() {
                    @Override
                    public void run() {
                        finished = true;
                        // Clearing the field after release records that no client is held, so a
                        // later finishPlay skips releasing it.
                        player = null;
                        callback.onProcessEnd(DjPlayProcess.this, playError);
                    }
                });
            }
        });

        player.addErrorListener(new MediaPlayerClient.ErrorListener() {
            @Override
            public void onError(MediaPlayerClient mediaPlayer, int codeType, int what) {
                SongPlaybackListenerHub.getInstance().notifyCompletion(true,orderedSong);
                AppLogger.debug("DjPlayProcess", "innerStart onError play  " + orderedSong.getSongTitle() + " path " + path + " codeType:" + codeType + " what " + what);
                // Errors are not retried: playWithParams marks the error and ends the process, and
                // it uses params only for logging.
                playWithParams(mediaPlayer.getPlayerParams());
            }

        });

        // Data source and surface are set only after every listener is registered, and then
        // preparation starts with PlayType.NORMAL.
        player.setDataSource(path);
        attachSurface(player);
        player.prepare(PlayType.NORMAL);
        AppLogger.debug("DjPlayProcess", "DjPlayProcess prepareAsync  lightCode " + orderedSong.getmLightCode());
        ICenterControlService service = ServiceLocator.getCenterControlService();
        if (service != null) {
            service.isAutoLightEnabled();
        }
    }

    public void startPlayback() {
        prepare(orderedSong.getPath());//开始播放
    }

    public boolean isFinished() {
        return finished;
    }

    public void stop(Runnable finishAction) {
        stop(finishAction, false);
    }

    /**
     * Runs finishPlay with an action that marks the process finished and then runs finishAction
     * when it is non-null; unlike completion and error, this path does not call onProcessEnd.
     */
    public void stop(final Runnable finishAction, boolean isNeedUpPlayOpeningCallback) {
        AppLogger.debug("DjPlayProcess", " stop Thread " + Thread.currentThread().getId());

        finishPlay(new Runnable() {
            @Override
            public void run() {
                finished = true;
                if(finishAction != null) {
                    finishAction.run();
                }
            }
        },isNeedUpPlayOpeningCallback);

        if (player != null)//释放
        {
            player.release();

            AppLogger.info("DjPlayProcess", "stop mPlayer.release");
        }
    }

    //设置播放器的surface，surface不可用时只打印日志
    public final void attachSurface(MediaPlayerClient mp) {
        // A surface that has been released or not yet created reports isValid false and is not
        // attached.
        Surface surface = VideoSurface.getSurface();

        if (surface != null && surface.isValid()) {
            mp.setSurface(surface);
        } else {
            AppLogger.error("DjPlayProcess", "ThirdScreen surface = " + surface);
        }
    }

    /**
     * Sets playError first, so finishPlay shows the failure toast and onProcessEnd receives true.
     * The release and callback run directly when already off the UI thread; otherwise they are
     * moved to the IO executor so the release stays off the UI thread.
     */
    public final void playWithParams(PlayerParams params) {
        playError = true;

        AppLogger.debug("DjPlayProcess", "params = " + params.strBGVideoPath + "  params.mediaID:" + params.mediaID);

        final Runnable r = new Runnable() {

            @Override
            public void run() {

                finishPlay(new Runnable() {

                    @Override
                    public void run() {
                        finished = true;
                        player = null;
                        callback.onProcessEnd(DjPlayProcess.this, playError);
                    }
                });
            }
        };


        if (!UiThreadUtils.isUiThread()) {
            r.run();
        } else {
            ExecutorProvider.getIoExecutor().execute(r);
        }
    }

    //释放播放器并执行结束回调
    public final void finishPlay(final Runnable r) {
        finishPlay(r, false);
    }

    /**
     * Order is release, then the toast if playError is set, then r on the caller's thread; r must
     * be non-null.
     */
    public final void finishPlay(final Runnable r, boolean isNeedUpPlayOpeningCallback) {

        if (player != null)//释放
        {
            player.release();

            AppLogger.info("DjPlayProcess", "handlePlayFinished mPlayer.release");
        }

        //如果播放失败，提示用户
        if (playError) {
            AppLogger.info("DjPlayProcess", "handlePlayFinished mPlayErr ");
            reportPlayFailure();
        }

        r.run();
    }

    public void setSuppressNext(boolean suppressNext) {
        this.suppressNext = suppressNext;
    }

    public OrderedSong getOrderedSong(){
        return orderedSong;
    }
}
