/*
 * Drives one playback of an ordered song, optionally recording alongside it, and ends it through a
 * shared finish step. start runs prepareRecordSave, which reads the device status, picks a record
 * directory on the IO executor and then hands innerStart to the background executor. innerStart
 * builds a MediaPlayerClient, wires its prepared, running, completion and error listeners, and
 * prepares it asynchronously. Completion, error and stop all converge on handlePlayFinished, which
 * releases the player, deletes or registers the recording and then runs a finishing runnable. The
 * completion and error paths report to PlayService via onProcessFinished, while stop runs the
 * caller's runnable instead. The flags stopping, playError, completed and stopped are shared
 * across these threads, and innerStart and stop's player teardown synchronize on the instance.
 */
package com.pelmezo.ktv;

import android.text.TextUtils;
import android.util.Log;

import com.syrilor.ktv.feature.song.order.OrderedSong;
import com.syrilor.ktv.router.arouter.ITvControllerService;
import com.syrilor.lib_common.recorder.manager.submit.RecordStateManager;
import com.pelmezo.biz_main.frg.mv.MvManager;
import com.pelmezo.player.video.BroadcastParams;
import com.pelmezo.player.video.PlayType;
import com.pelmezo.player.video.PlayerParams;
import com.pelmezo.player.video.TrackType;

import java.io.File;
import java.util.Random;

public class PlayProcess {

    /**
     * The song being played; setOrderedSong can replace or clear it, and most listeners reread it
     * through getOrderedSong when their callback fires.
     */
    public OrderedSong orderedSong;

    /**
     * Name of the current recording file, rebuilt by each innerStart and later stored as the
     * SongRecord's local file name.
     */
    public String fileName;

    /**
     * Current player: replaced in innerStart, released in stop and handlePlayFinished, and set to
     * null by the finishing runnables.
     */
    public MediaPlayerClient player;
    /**
     * Set by completion and error; it makes shouldSaveRecord use the short save threshold instead
     * of the long one.
     */
    public boolean stopping;
    /**
     * Set by the finishing runnables and by stop's runnable; read through isCompleted.
     */
    public boolean completed;
    /**
     * Set only by handlePlayError; it routes handlePlayFinished into its delete-and-toast branch
     * and is passed on to onProcessFinished.
     */
    public boolean playError;
    /**
     * When false, innerStart asks the TV controller service to show its next control.
     */
    public boolean nextEnabled;
    /**
     * Set by stop under the instance lock; once true, innerStart returns at once.
     */
    public boolean stopped;
    /**
     * Receives onProcessFinished from the completion and error finishes; stop's finish does not
     * call it.
     */
    public PlayService callback;

    public PlayProcess(PlayService callback, OrderedSong orderedSong) {
        this.callback = callback;
        this.orderedSong = orderedSong;
        AppLogger.debug("PlayProcess", "PlayProcess: " + orderedSong);
    }

    /**
     * Returns once the status is read and the IO task is queued; playback begins later on the
     * background executor.
     */
    public void start() {
        AppLogger.debug("PlayProcess", "start innerStart brfore");
        prepareRecordSave();
    }

    public boolean isCompleted() {
        return this.completed;
    }

    /**
     * Debug mode shortens every threshold: short 5 s versus 10 s, long 10 s versus 60 s, maximum
     * wait 10 s versus 30 s.
     */
    public static final int shortRecordSeconds = GlobalConfig.debugMode ? 5 : 10;
    public static final int shortRecordMillis = shortRecordSeconds * 1000;
    /**
     * 太短的录音不予保存上传
     */
    public static final int shortRecordMinMillis = shortRecordMillis;
    public static final int longRecordSeconds = GlobalConfig.debugMode ? 10 : 60;
    public static final int longRecordMillis = longRecordSeconds * 1000;
    public static final int maxWaitSeconds = GlobalConfig.debugMode ? 10 : 30;

    /**
     * 判断该播放过程是否保存录音。
     *
     * <pre>
     * 依据：
     *  1.点播机确认网点处于关闭状态且资源耗尽，则不需要。
     *  2.如果是被切歌的，至少要播放{@value longRecordSeconds}秒以上，否则不需要。
     *  3.如果不是被切歌的，只要至少播放{@value shortRecordSeconds}秒以上，视为合格录音。
     * </pre>
     */
    public final boolean shouldSaveRecord() {
        // A room that is both closing and out of resources never keeps a recording; either
        // condition alone lets the length checks decide.
        boolean closing = ServiceLocator.getErpService().isRoomClosing();
        boolean exhausted = ServiceLocator.getErpService().isResourceExhausted();
        if (closing && exhausted) {
            AppLogger.debug("PlayProcess", "The room is closed , should't save record");
            return false;
        }
        // The elapsed length is the player's position in milliseconds; with no player it counts as
        // 0, which fails both thresholds below.
        long duration = player != null ? player.getPosition() : 0;
        // After a natural end or an error, only shortRecordMinMillis is required. Outside debug
        // mode, an 8000 ms position is under 10000 and is rejected, and any playError rejects
        // regardless of length.
        if (stopping) {
            if (duration < shortRecordMinMillis || playError) {
                // Code 0 matches neither special code, so this shows the generic or broadcast-end
                // toast for the current song.
                showPlayError(0);
                return false;
            } else {
                return true;
            }
        } else {
            // When stopping is unset, as after a stop() cut, the bar is longRecordMillis. Outside
            // debug mode 45000 ms is below 60000 and is discarded, while 60000 or more is kept.
            if (player != null && duration >= longRecordMillis) {
                return true;
            } else {
                AppLogger.info("PlayProcess", "录音时长过短（" + duration + "ms), 不予保存上传，即将删除录音文件...");
                return false;
            }
        }
    }

    /**
     * Lookup table for the random suffix in buildFileName: indexes 0–25 hold 'A'–'Z', 26–51 hold
     * 'a'–'z' and 52–61 hold '0'–'9'.
     */
    public static final char[] BASE62_CHARS = new char[62];

    static {
        for (int i = 0; i < 26; i++)
            BASE62_CHARS[i] = (char) ('A' + i);
        for (int i = 0; i < 26; i++)
            BASE62_CHARS[i + 26] = (char) ('a' + i);
        for (int i = 0; i < 10; i++)
            BASE62_CHARS[i + 52] = (char) ('0' + i);
    }

    /**
     * Builds the name as mac, underscore, tag, underscore, song id, then six base-62 characters
     * with no separator, then .mp3. For song 123 that is <mac>_<tag>_123 followed by six
     * characters and .mp3.
     */
    public final String buildFileName(int songId) {
        StringBuilder sb = new StringBuilder();
        String mac = NetworkUtils2.getCachedMacAddress("eth0");
        sb.append(mac).append('_');
        sb.append(StringUtils4.getFileTag()).append('_');
        sb.append(songId);
        // Each of the six draws picks an index from 0 to 61 into BASE62_CHARS.
        Random random = new Random(System.currentTimeMillis());
        for (int i = 0; i < 6; i++)
            sb.append(BASE62_CHARS[random.nextInt(BASE62_CHARS.length)]);
        sb.append(".mp3");
        return sb.toString();
    }

    // 异步判断录音存储路径并开始播放
    public void prepareRecordSave() {
        // The status is read once on the caller's thread and captured by the tasks, so a status
        // change after this call does not alter this start.
        final DeviceStatus status = StatusManager.getInstance().getState();
        switch (status) {
            // Both statuses take this task, but only FULL_FEATURED records into
            // StoragePaths.recordDir. OVER_LAN_DOWNGRADED_NOSPACE plays with a null directory, so
            // innerStart sets no record path.
            case FULL_FEATURED:
            case OVER_LAN_DOWNGRADED_NOSPACE:
                // Path lookup and directory creation run on the IO executor, and innerStart is
                // then queued on the background executor, so start returns before any player
                // exists.
                ExecutorProvider.getIoExecutor().execute(new Runnable() {
                    @Override
                    public void run() {
                        final String path = getOrderedSong().getPath();
                        if (status == DeviceStatus.FULL_FEATURED) {
                            final String dirPath = StoragePaths.recordDir;
                            boolean recording = false;
                            if (recording == true) {
                                // 只播放不录音
                                ExecutorProvider.getBackgroundExecutor().execute(new Runnable() {
                                    @Override
                                    public void run() {
                                        AppLogger.info("PlayProcess", "正在游戏中，此次录音不会保存...");
                                        innerStart(path, null);
                                    }
                                });
                            } else {
                                // 确保目录存在
                                File dirFile = new File(dirPath);
                                // mkdirs creates the directory and any missing parents before
                                // innerStart records under it.
                                if (dirFile.exists() == false) {
                                    dirFile.mkdirs();
                                }
                                ExecutorProvider.getBackgroundExecutor().execute(new Runnable() {
                                    @Override
                                    public void run() {
                                        innerStart(path, dirPath);
                                    }
                                });
                            }
                        } else {
                            ExecutorProvider.getBackgroundExecutor().execute(new Runnable() {
                                @Override
                                public void run() {
                                    innerStart(path, null);
                                }
                            });
                        }
                    }
                });
                break;
            default:
                // Of the other statuses, only OVER_LAN_FULL_NODISK may record; every remaining
                // status plays with a null directory.
                ExecutorProvider.getIoExecutor().execute(new Runnable() {
                    @Override
                    public void run() {
                        final String dirPath = StoragePaths.recordDir;
                        final String path = getOrderedSong().getPath();
                        if (status.equals(DeviceStatus.OVER_LAN_FULL_NODISK)) {
                            // An empty song path ends here without starting playback and is
                            // reported as a failed finish.
                            if (TextUtils.isEmpty(path)) {
                                playError = true;
                                completed = true;
                                callback.onProcessFinished(PlayProcess.this, playError);
                                return;
                            }

                            boolean recording = false;
                            if (recording) {
                                // 只播放不录音
                                AppLogger.info("PlayProcess", "正在游戏中，此次录音不会保存...");
                                ExecutorProvider.getBackgroundExecutor().execute(new Runnable() {
                                    @Override
                                    public void run() {
                                        innerStart(path, null);
                                    }
                                });
                            } else {
                                // An empty recordDir skips directory creation; innerStart then
                                // also leaves the record path null because it tests the same
                                // string.
                                if (StringUtils4.isNotEmpty(dirPath)) {
                                    // 确保目录存在
                                    File dirFile = new File(dirPath);
                                    if (dirFile.exists() == false) {
                                        dirFile.mkdirs();
                                    }
                                }
                                ExecutorProvider.getBackgroundExecutor().execute(new Runnable() {
                                    @Override
                                    public void run() {
                                        innerStart(path, dirPath);
                                    }
                                });
                            }
                        } else {
                            ExecutorProvider.getBackgroundExecutor().execute(new Runnable() {
                                @Override
                                public void run() {
                                    innerStart(path, null);
                                }
                            });
                        }
                    }
                });
                break;
        }


    }

    /**
     * 设置回调。
     */
    public void setCallback(PlayService callback) {
        this.callback = callback;
    }

    /**
     * Picks the toast in a fixed order: code -203, then code -102, then a null song, then
     * broadcast versus normal. All of it runs on the background executor, so callers on any thread
     * can use it.
     */
    public final void showPlayError(final int whatError) {
        ExecutorProvider.getBackgroundExecutor().execute(new Runnable() {
            @Override
            public void run() {
                if (whatError == -203) {
                    ToastUtils.showMessage(AppContext.getContext(), "编码格式不支持，请点播其他歌曲！");
                    return;
                }
                // For -102 a U-disk source only gets a toast; any other source also has its song
                // removed from SongManager on a separate background task.
                if (whatError == -102) {
                    if (getOrderedSong().isUdiskPlaySource()) {
                        ToastUtils.showMessage(AppContext.getContext(), "因U盘未连接，无法播放U盘歌曲");
                    } else {
                        ToastUtils.showMessage(AppContext.getContext(), "无歌曲文件，请点播其他歌曲！");
                        BackgroundTaskRunner.execute(new Runnable() {
                            @Override
                            public void run() {
                                SongManager.getInstance().deleteSong(getOrderedSong().getSongId());
                            }
                        });
                    }
                    return;
                }
                if (getOrderedSong() == null) {
                    ToastUtils.showMessage(AppContext.getContext(), "播放失败，请点播其他歌曲！");
                    return;
                }
                // A broadcast song reports the relay as ended rather than failed.
                if (getOrderedSong().isBroadCast()) {
                    ToastUtils.showMessage(AppContext.getContext(), "《" + getOrderedSong().getSongTitle() + "》转播结束");
                } else {
                    ToastUtils.showMessage(AppContext.getContext(), "《" + getOrderedSong().getSongTitle() + "》播放失败，请点播其他歌曲！");
                }
            }
        });
    }

    /**
     * Any previous player is released before the new one is created, so a fresh player is built
     * even when the song is null and the method returns. Once stop has run, nothing is built; both
     * hold the process's lock, so stop never misses a player being built.
     */
    public final synchronized void innerStart(final String path, String filePath) {
        if (stopped) {
            return;
        }
        if (player != null) {
            player.release();
        }
        player = new MediaPlayerClient();
        OrderedSong oss = orderedSong;
        if (oss == null) {
            return;
        }
        final int songId = oss.getSongId();
        // fileName is rebuilt on every start and later becomes the SongRecord's local file name,
        // so it stays in step with recordFilePath.
        fileName = buildFileName(songId);

        final boolean isBroadcast = orderedSong.isBroadCast();
        String recordFilePath = null;
        // A record path is set only when a directory was passed and the recorder state is 1;
        // otherwise recordFilePath stays null and neither startRecord nor record insertion
        // happens. A directory /rec and file abc.mp3 give /rec/abc.mp3.
        if (!StringUtils4.isNotEmpty(filePath) || RecordStateManager.getInstance().getState() != 1) {
        } else {
            recordFilePath = filePath + "/" + fileName;
            Log.d("PlayProcess", "  recordPath:::" + recordFilePath);
            AppLogger.info("PlayProcess", "开始新录音, 歌名:" + orderedSong.getSongTitle() + ", 文件名:" + fileName);
        }

        AppLogger.debug("PlayProcess", "innerStart ready to play " + orderedSong.getSongTitle() + " path " + path);

        int musicVolume;
        // Songs with an id above 9000000 play at a fixed volume of 6 instead of their stored
        // volume.
        if (orderedSong.getSongId() > 9000000) {
            musicVolume = 6;
        } else {
            musicVolume = orderedSong.getSongVolume();
        }
        final String recordPath = recordFilePath;
        PlayerParams params = new PlayerParams(true, musicVolume,
                orderedSong.getSongOrg(), orderedSong.getSongAcc(), songId, "" + songId, recordPath);
        params.setCategory(orderedSong.getCategory());
        player.setPlayerParams(params);
        // Unless next was already enabled, the TV controller service, when present, is asked to
        // show its next control.
        if (!nextEnabled) {
            ITvControllerService service = ServiceLocator.getTvControllerService();
            if (service != null)
                service.showNext();
        }

        player.setPreparedListener(new MediaPlayerClient.PreparedListener() {
            @Override
            public void onPrepared2(MediaPlayerClient vu) {
                AppLogger.debug("PlayProcess", "innerStart onPrepared to play " + (getOrderedSong() != null ? getOrderedSong().getSongTitle() : "mOrderedSong == null path " + path));

                IdleManager.getInstance().onPrepared();

                // Callbacks from a player that a later innerStart has replaced skip the start
                // steps, so only the current player starts recording and playback. The volume and
                // tone reset below still run for any player.
                if (vu == player) {
                    // 更新状态
                    if (isBroadcast) {
                        BroadcastListenerControl.getInstance().state = BroadcastListenerControl.BroadcastState.STATE_BC_ON_TV;
                        BroadcastListenerControl.getInstance().notifyAllStatePrepared();
                    }
                    // Recording begins just before start2, and only when innerStart computed a
                    // record path.
                    if (StringUtils4.isNotEmpty(recordPath)) {
                        ServiceLocator.getRecordService().startRecord(recordPath);
                    }
                    vu.start2();
                    AppLogger.debug("PlayProcess", "innerStart started play  " + (getOrderedSong() != null ? getOrderedSong().getSongTitle() : "mOrderedSong == null"));
                    IdleManager.getInstance().onStarted();
                    AudioManager2.getInstance().setMute(false);
                    // The song can be cleared by setOrderedSong while preparing; a null here skips
                    // only the playSong notice.
                    if (getOrderedSong() == null) {
                        AppLogger.error("PlayProcess", "mOrderedSong == null");
                        return;
                    }
                    XuAnMuHolder.getInstance().playSong(getOrderedSong().getCategory(), getOrderedSong().getSongId(), getOrderedSong().getSongTitle());
                }
                AudioManager2.getInstance().setMusicVolume(AudioManager2.getInstance().getMusicVolume());
                AudioManager2.getInstance().resetTone();
            }
        });
        player.addRunningListener(new MediaPlayerClient.RunningListener() {
            @Override
            public void onRunning(MediaPlayerClient vu) {
                AppLogger.debug("PlayProcess", "innerStart OnVideoRunning play  " + (getOrderedSong() != null ? getOrderedSong().getSongTitle() : "mOrderedSong == null path " + path));
                // 视频开始输出画面，设置当前音轨
                if (isBroadcast) {
                    AudioTrackSelector.getInstance().setTrack(TrackType.ORIGINAL, getOrderedSong().getSongAcc(), getOrderedSong().getSongOrg(), false);
                    BroadcastListenerControl.getInstance().state = BroadcastListenerControl.BroadcastState.STATE_BC_ON_TV;
                    BroadcastListenerControl.getInstance().notifyAllStateStart();
                } else {
                    TrackType trackType = AudioTrackSelector.getInstance().getTrackType();
                    AudioTrackSelector.getInstance().setTrack(trackType, getOrderedSong().getSongAcc(), getOrderedSong().getSongOrg(), false);
                }
                if (SongListManager2.getInstance().getQueueSize() == 1) {
                    ControlPanel.getInstance().getAction().cutSong();
                } else {
                    ControlPanel.getInstance().getAction().cutSong();
                }
                // Clears the table-queue flag that handlePlayFinished may raise when the next
                // playable song carries a table number.
                if (TableQueueDisplay.isRunning) {
                    TableQueueDisplay.isRunning = false;
                }
                MvManager.getInstance().refreshLayout();
            }
        });

        // 设置其他监听器
        player.addCompletionListener(new MediaPlayerClient.CompletionListener() {
            @Override
            public void onComplete(MediaPlayerClient vu) {
                AppLogger.debug("PlayProcess", "innerStart onCompletion play  " + (getOrderedSong() != null ? getOrderedSong().getSongTitle() : "mOrderedSong == null path " + path));
                // Marks a natural end, so shouldSaveRecord applies the short threshold rather than
                // the long one.
                stopping = true;

                PlayerParams params = vu.getPlayerParams();
                AppLogger.debug("PlayProcess", "onCompletion   position = " + player.getPosition() + "params  ::" + params.recordPath);

                // 歌曲播放完成或播放异常，录音时长太短只做销毁，不做录音数据的保持
                handlePlayFinished(recordPath, new Runnable() {
                    @Override
                    public void run() {
                        // The finishing runnable marks completion, drops the player reference and
                        // reports to the service with playError, which is false unless an error
                        // arrived first.
                        completed = true;
                        player = null;
                        callback.onProcessFinished(PlayProcess.this, playError);
                    }
                }, false, 0);
                // Broadcast listeners are told the relay ended after the finish handling has
                // returned.
                if (isBroadcast) {
                    BroadcastListenerControl.getInstance().state = BroadcastListenerControl.BroadcastState.STATE_BC_ON_TV;
                    BroadcastListenerControl.getInstance().notifyAllEnd();
                }
            }
        });
        player.addErrorListener(new MediaPlayerClient.ErrorListener() {
            @Override
            public void onError(MediaPlayerClient vu, int codeType, int what) {
                AppLogger.debug("PlayProcess", "innerStart onError play  " + (getOrderedSong() != null ? getOrderedSong().getSongTitle() : "mOrderedSong == null path " + path + " codeType:" + codeType + " what " + what));

                // Errors take the same finish route as completion but with playError set, so any
                // record file is deleted and the toast for what is shown.
                handlePlayError(vu.getPlayerParams(), what);
            }
        });

        // 设置播放路径或URL
        if (isBroadcast) {
            // The bean's third value, parsed as an int, its second value and the local IP address
            // form the BroadcastParams.
            StringTriple bean = orderedSong.getBroadCastBean();
            if (bean == null) {
                AppLogger.error("PlayProcess", "innerStart: broadcast bean null!");
                // Without a bean, the error path runs with code 0, so the process still finishes
                // and reports failure.
                handlePlayError(params, 0);
                return;
            } else {
                BroadcastParams broadcastParams = new BroadcastParams(
                        StringUtils4.parseInt(bean.getThird()),
                        bean.getSecond(),
                        NetworkUtils2.getLocalIpAddress(true));
                player.setBroadcastParams(broadcastParams);
                player.prepareAsync(PlayType.BROADCAST);
                // Broadcast playback resets the recorder state to 0.
                RecordStateManager.getInstance().setState(0);
            }

        } else {
            // IdleManager brackets the prepare call with beforePrepare and afterPrepare.
            IdleManager.getInstance().beforePrepare();
            // If setting the source fails, the method returns before the surface is attached and
            // prepareAsync is called.
            if (!player.setDataSource(path)) {
                return;
            }
            player.setSurfaceView(MvManager.getInstance().getSurfaceView2());
            player.prepareAsync(PlayType.NORMAL);
            IdleManager.getInstance().afterPrepare();
            AppLogger.debug("PlayProcess", "PlayProcess prepareAsync " + (orderedSong != null ? orderedSong.getSongTitle() : "mOrderedSong == null"));
            AppLogger.debug("PlayProcess", "PlayProcess prepareAsync " + path);
            LightCodeManager.getInstance().refresh();
        }
    }

    /**
     * Marks the process as stopping and failed, then runs the shared finish. playError makes
     * handlePlayFinished show the toast for what, delete any record file and skip record
     * insertion.
     */
    public final void handlePlayError(final PlayerParams params, int what) {
        stopping = true;
        playError = true;
        AppLogger.debug("PlayProcess", "params = " + params.strBGVideoPath + "  params.mediaID:" + params.mediaID);
        final int errorCode = what;
        /* *歌曲播放完成或播放异常，录音时长太短只做销毁，不做录音数据的保持*/
        Runnable _thread = new Runnable() {
            @Override
            public void run() {
                handlePlayFinished(params.recordPath, new Runnable() {
                    @Override
                    public void run() {
                        completed = true;
                        player = null;
                        callback.onProcessFinished(PlayProcess.this, playError);
                    }
                }, false, errorCode);


            }
        };

        // Off the UI thread the finish runs inline on the caller; on the UI thread it moves to the
        // IO executor, so the player release and file work stay off that thread.
        if (!UiThreadUtils.isUiThread()) {
            _thread.run();
        } else {
            ExecutorProvider.getIoExecutor().execute(_thread);
        }

        if (orderedSong.isBroadCast()) {
            BroadcastListenerControl.getInstance().state = BroadcastListenerControl.BroadcastState.STATE_BC_ON_TV;
            BroadcastListenerControl.getInstance().notifyAllStateError("转播失败");
        }

    }

    /**
     * Shared end of every path, in order: close the recorder state, report play statistics,
     * release the player, flag a pending table queue, then take the error branch or the record
     * branch, and finally run the runnable.
     */
    public final void handlePlayFinished(String recordPath, final Runnable runnable, boolean isStop, int errorCode) {
        try {
            int recordState = RecordStateManager.getInstance().getState();
            // Recorder state 1 becomes 2 and the record logo is hidden, except when isStop is
            // true, which leaves the state as it was.
            if (!isStop && recordState == 1) {
                RecordStateManager.getInstance().setState(2);
                LogoController.getInstance().hideRecord();
            }
            // Statistics use the duration from ThunderPlayerManager and the position read before
            // the release below.
            if (orderedSong != null && player != null) {
                IdleManager.getInstance().onPlayFinished(orderedSong,
                        ThunderPlayerManager.getInstance().getDuration(0), player.getPosition());
            }
            if (player != null) {
                player.release();
                AppLogger.info("PlayProcess", "handlePlayFinished mPlayer.release");
            }

            // When table reporting is on and the next playable song has a table number above 0,
            // TableQueueDisplay.isRunning is raised; the running listener of the next start clears
            // it.
            if (ServiceLocator.getSettingService().isReportTableEnabled()) {
                // 检测是否有桌台点歌，桌台点歌轮播上屏
                OrderedSong nextSong = ServiceLocator.getPlayService().getNextPlayableSong();
                if (nextSong != null && nextSong.getTableNumber() > 0) {
                    AppLogger.info("PlayProcess", " song play complete , wait next table queue");
                    TableQueueDisplay.isRunning = true;
                }
            }
            // 播放异常时不生成录音
            if (playError) {
                AppLogger.info("PlayProcess", "handlePlayFinished mPlayErr true");

                showPlayError(errorCode);
                // A failed play deletes its record file, if any, and finishes without building or
                // inserting a SongRecord.
                File recordFile = null;
                if (StringUtils4.isNotEmpty(recordPath)) {
                    recordFile = new File(recordPath);
                    if (recordFile.exists()) {
                        recordFile.delete();
                    }
                }
                if (runnable != null)
                    runnable.run();
                return;
            }

            // 插入录音记录
            String f = fileName;
            // The SongRecord is built even without a record path, but it is only registered when
            // the file exists and shouldSaveRecord agrees.
            SongRecord song = SongRecord.fromOrderedSong(orderedSong);

            song.setStorageType(SongRecord.StorageType.SDCARD);
            song.setLocalFileName(f);
            // Duration is the player's position in milliseconds, or 0 once a finishing runnable
            // has set player to null.
            if (player != null)
                song.setDuration((int) player.getPosition());
            else
                song.setDuration(0);
            song.setSaveTime(System.currentTimeMillis());

            // Every record gets a score of 0.
            float score = 0;
            AppLogger.debug("PlayProcess", "handlePlayFinished score:" + score);
            song.setScore(score);
            // 检测录音片段是否为空及过短
            if (StringUtils4.isEmpty(recordPath)) {
                // 无路径，不生成录音
                AppLogger.info("PlayProcess", "本地路径为空，没有保存录音");

            } else {
                boolean insert = false;
                File localFile = null;
                try {
                    localFile = new File(recordPath);
                    // A missing file means nothing was recorded, so insert stays false and nothing
                    // is deleted.
                    if (localFile.exists()) {
                        insert = true;
                    } else {
                        insert = false;
                        AppLogger.debug("PlayProcess", "handlePlayFinished, localFile not exist: " + recordPath);
                    }

                    if (insert) {
                        // shouldSaveRecord decides from the room state, stopping, playError and
                        // position; a rejected file is deleted here.
                        boolean save = shouldSaveRecord();
                        if (!save) {
                            AppLogger.debug("PlayProcess", "record is too short to be saved, songTitle = " + (orderedSong == null ? "mOrderedSong==null" : orderedSong.getSongTitle() + "， duration = " + player.getPosition()));
                            AppLogger.info("PlayProcess", "删除不保留的录音：" + localFile.getName());
                            localFile.delete();
                            insert = false;
                        }

                    }
                } catch (Exception e) {
                    // Any failure while checking or deleting cancels insertion but lets the finish
                    // continue to the runnable.
                    e.printStackTrace();
                    insert = false;
                    AppLogger.debug("PlayProcess", "   e.printStackTrace()::::" + e.toString());
                }
                if (insert) {
                    AppLogger.debug("Record", "insert record, songTitle = " + (orderedSong == null ? "mOrderedSong==null" : orderedSong.getSongTitle()));
                    // The kept recording's SongRecord is registered with ListenerRegistry.
                    ListenerRegistry.getInstance().addListener(song);
                }

            }

            // isStop runs the runnable directly; otherwise runAfterFinish does, which for a
            // non-null runnable has the same effect.
            if (isStop) {
                if (runnable != null)
                    runnable.run();
            } else {
                runAfterFinish(orderedSong, runnable);
            }

        } catch (Exception e) {
            // An exception thrown before the runnable is reached is only logged, and the runnable
            // is then not run.
            AppLogger.debug("PlayProcess", "handlePlayFinished Exception：" + e.getMessage());
            e.printStackTrace();
        }
    }

    // 处理播放完成后的后续操作
    public final void runAfterFinish(final OrderedSong orderedSong, final Runnable runnable) {
        // Both branches run the runnable; only the branch with a non-null song checks the runnable
        // for null first.
        if (orderedSong == null) {
            runnable.run();
        } else {
            if (runnable != null) {
                runnable.run();
            }
        }

    }

    /**
     * Delegates with isStop false, so this stop also moves recorder state 1 to 2 and finishes
     * through runAfterFinish.
     */
    public void stop(Runnable runnable) {
        stop(runnable, false);
    }

    /**
     * Stopping is asynchronous: teardown runs on the IO executor, and the caller's runnable runs
     * only after handlePlayFinished has done its work.
     */
    public void stop(final Runnable runnable, final boolean isStop) {
        AppLogger.debug("PlayProcess", "PlayProcess stop Thread " + Thread.currentThread().getId());
        // 在后台线程执行停止操作
        final Runnable stopRunnable = new Runnable() {
            @Override
            public void run() {
                // completed is set before the caller's runnable, so that runnable already sees
                // isCompleted as true.
                completed = true;
                if (runnable != null) {
                    runnable.run();
                }

            }
        };
        ExecutorProvider.getIoExecutor().execute(new Runnable() {
            @Override
            public void run() {
                // With no player the path stays empty, so handlePlayFinished records nothing.
                // stopping is untouched here, so a save needs longRecordMillis unless a completion
                // already set it. Under the lock with innerStart: a start that has not built its
                // player yet builds none, and one that has built it has its player released here.
                String recordPath = "";
                synchronized (PlayProcess.this) {
                    stopped = true;
                    if (player != null) {

                        if (player.getPlayerParams() != null) {
                            recordPath = player.getPlayerParams().recordPath;
                        }
                        player.release();
                    }
                }
                handlePlayFinished(recordPath, stopRunnable, isStop, 0);

            }
        });

    }


    public OrderedSong getOrderedSong() {
        return orderedSong;
    }

    public void setOrderedSong(OrderedSong orderedSong) {
        this.orderedSong = orderedSong;
    }

    public void setNextEnabled(boolean nextEnabled) {
        this.nextEnabled = nextEnabled;
    }
}
