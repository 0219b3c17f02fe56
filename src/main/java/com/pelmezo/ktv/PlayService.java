/*
 * Drives song-by-song playback as a singleton that listens to the ordered song list. tryProceed
 * takes the next song from the play service found through ServiceLocator and creates a PlayProcess
 * for it. TableQueueController's finish callback then starts that process; with no song,
 * tryProceed re-enables the idle screen instead. Skipping, cutting and restarting all stop the
 * current process first through stopPlaying and then call tryProceed again. playProcess is the
 * shared state: null or completed means nothing is running, and several listener callbacks only
 * start a song in that case.
 */
package com.pelmezo.ktv;

import android.text.TextUtils;

import com.syrilor.ktv.feature.entity.song.DownloadProgressInfo;
import com.syrilor.ktv.feature.song.order.OrderedSong;
import com.syrilor.ktv.router.arouter.ITvControllerService;
import com.syrilor.lib_common.recorder.manager.submit.RecordStateManager;
import com.pelmezo.biz_play.IdleVideoPlayManager;

import java.util.UUID;

public class PlayService implements SongQueueListener {

    private static final String TAG = "thunderPlayService";

    public static final PlayService instance = new PlayService();
    public PlayProcess playProcess;
    public boolean started;
    public boolean playing;
    public volatile boolean nexting = false;
    /**
     * The room session the phones join through the QR code; empty until one is given.
     */
    public volatile String sessionId = "";

    public PlayService() {
        // Registration runs on the background executor, so list events that arrive before it runs
        // are not delivered here.
        ExecutorProvider.getBackgroundExecutor().execute(new Runnable() {
            @Override
            public void run() {
                SongListManager2.getInstance().addSongListListener(PlayService.this);
            }
        });
        System.currentTimeMillis();
        UUID.randomUUID().toString();
    }

    public static PlayService getInstance() {
        return instance;
    }

    public String getSessionId() {
        return sessionId;
    }

    /**
     * Sessions are handed out once the service has started.
     */
    public boolean isSessionActive() {
        return started;
    }

    /**
     * Stores the given session as is; getSessionId returns it, and it stays empty until the first
     * call.
     */
    public void advanceSession(String sessionId) {
        AppLogger.info(TAG, " advanceSession " + sessionId);
        this.sessionId = sessionId;
    }

    public boolean isBusy() {
        return false;
    }

    /**
     * A song's process is running (started and not completed).
     */
    public boolean isPlaying() {
        return playProcess != null && !playProcess.isCompleted();
    }

    public boolean isNexting() {
        return nexting;
    }

    public void setNexting(boolean nexting) {
        this.nexting = nexting;
    }

    /**
     * Same test as isPlaying.
     */
    public boolean isProcessActive() {
        return playProcess != null && !playProcess.isCompleted();
    }

    public void prepareProceed() {
    }

    public void playNext() {
        innerNext();
    }

    /**
     * Called by playNext; nexting is not set here but is cleared once the next song has been
     * tried.
     */
    public final void innerNext() {
        AppLogger.debug(TAG, "Service innerNext");
        if (playProcess != null) {
            OrderedSong orderedSong = playProcess.getOrderedSong();
            // When the song being skipped is a broadcast, the broadcast state is set back to on-TV
            // and the failure is reported through notifyAllStateError.
            if (orderedSong != null && orderedSong.isBroadCast()) {
                BroadcastListenerControl.getInstance().state = BroadcastListenerControl.BroadcastState.STATE_BC_ON_TV;
                BroadcastListenerControl.getInstance().notifyAllStateError("转播失败");
            }
        }
        stopPlaying(new Runnable() {
            @Override
            public void run() {
                // The lock covers only handing the task to the executor, not the task itself.
                synchronized (PlayService.class) {
                    ExecutorProvider.getBackgroundExecutor().execute(new Runnable() {
                        @Override
                        public void run() {
                            AppLogger.debug(TAG, "Service innerNext Runnable");
                            // Muted audio is unmuted before the next song; the old head is removed
                            // before tryProceed picks the new one, and nexting is cleared last.
                            boolean ducked = AudioManager2.getInstance().isMuted();
                            if (ducked) {
                                AudioManager2.getInstance().setMute(!ducked);
                            }
                            ServiceLocator.getPlayService().removeFirstSong();
                            doTryProcess3();
                            setNexting(false);
                            AppLogger.debug(TAG, "synchronized (Service.class)   isNexting:" + isNexting());
                        }
                    });
                }
            }
        });

    }

    public void doTryProcess3() {
        AppLogger.debug(TAG, "doTryProcess: requestAudioFocus success, tryProceed");
        tryProceed(false);
    }

    @Override
    public void onOrderedSongRemoved(int start, int count) {

    }

    @Override
    public void onOrderedSongMoved(int from, int to) {
    }

    @Override
    public void onRandomSortComplete() {
    }

    public void proceed() {
        tryProceed(false);
    }

    /**
     * Stops the current process and clears its song, so getCurrentSong returns null. It then stops
     * the idle video, asks the song list to advance and plays its new head.
     */
    public void cutSong() {
        stopPlaying(new Runnable() {
            @Override
            public void run() {
                if (playProcess != null) {
                    playProcess.setOrderedSong(null);
                }
                IdleVideoPlayManager.getInstance().stopPlayer();
                SongListManager2.getInstance().moveHeadSongToHistory();
                doTryProcess3();
            }
        });
    }

    public void restart() {
        // The next song's table number is reset to 0 before it is replayed, and queue.start later
        // receives that value.
        OrderedSong song = ServiceLocator.getPlayService().getNextSong();
        if (song != null) {
            song.setTableNumber(0);
        }
        AppLogger.debug(TAG, "  restart   thread   " + Thread.currentThread().getId());
        ITvControllerService service = ServiceLocator.getTvControllerService();
        if (service != null) {
            service.showReplay();
        }
        // With nothing running, only the idle video restarts; otherwise the process is stopped
        // and, in its callback, dropped so that tryProceed builds a fresh one with next enabled.
        if (playProcess == null || playProcess.isCompleted()) {
            IdleVideoPlayManager.getInstance().restartPlayback();
        } else {
            playProcess.stop(() -> {
                setNexting(false);
                playProcess = null;
                AppLogger.debug(TAG, "after mPlayProcess.stop() , doTryProcess()");
                tryProceedRestart(true);
            }, true);
        }

    }

    public void startService() {
        doTryProcess3();
    }

    public final void startOnce() {
        // The started flag also makes isSessionActive true, and a second call only logs an error.
        if (started) {
            AppLogger.error(TAG, "Service has been started before!");
            return;
        }
        started = true;
        startService();
    }

    public final void tryProceed(boolean isRestart) {
        if (AudioManager2.getInstance().isMuted()) {
            AudioManager2.getInstance().setMute(false);
        }

        OrderedSong song = ServiceLocator.getPlayService().getNextSong();

        // No song: the process is cleared, idle mode returns and the record state is set back to
        // 0.
        if (song == null) {
            playProcess = null;
            AudioManager2.getInstance().setMute(false);
            AppLogger.debug(TAG, "Service tryProceed SongOrderService peekFirstPlayableSong is null");
            IdleManager.getInstance().setIdleEnabled(true);
            RecordStateManager.getInstance().setState(0);
        } else {
            RecordStateManager manager = RecordStateManager.getInstance();
            // A record state of 0 is moved to 2 only when a song is about to play; other states
            // are kept.
            if (manager.getState() == 0) {
                manager.setState(2);
            }
            prepareProceed();
            startProcess(song, isRestart);
            IdleManager.getInstance().setIdleEnabled(false);
            TableQueueController queue = TableQueueController.getInstance();
            // The process is created now but started only when the queue controller finishes; the
            // callback starts whichever process the field holds then, recreating one for this song
            // if it was cleared.
            queue.setListener(new TableQueueController.FinishListener() {

                @Override
                public void onFinish() {
                    String path = song.getPath();
                    if (!path.endsWith(".ls") && !path.endsWith(".kls")) {
                        path.endsWith(".mp3");
                    }
                    AppLogger.debug(TAG, "tryProceed ready to play process " + song.getSongId() + (":") + song.getSongTitle());
                    if (playProcess == null) {
                        startProcess(song, isRestart);
                    }
                    playProcess.start();
                    setNexting(false);
                }

            });
            queue.start(song.getSongTitle(), song.getTableNumber());
        }
    }

    public void tryProceedRestart(boolean isRestart) {
        AppLogger.debug(TAG, "doTryProcess: requestAudioFocus success, tryProceed isRestart "
                + isRestart);
        tryProceed(isRestart);
    }

    /**
     * Only builds and stores the process, with the service as callback; isRestart becomes its
     * next-enabled flag, and nothing starts here.
     */
    public final void startProcess(OrderedSong song, boolean isRestart) {
        PlayProcess process = new PlayProcess(this, song);
        process.setCallback(PlayService.this);
        process.setNextEnabled(isRestart);
        playProcess = process;
    }

    @Override
    public void onOrderedSongCountChanged(int previousCount, int currentCount) {
        // An emptied list only turns idle mode on; it does not stop a running process.
        if (currentCount == 0) {
            IdleManager.getInstance().setIdleEnabled(true);
        }
    }

    @Override
    public void onOrderedSongAdded(int startIndex) {
        BirthdayPropose partyModel = ServiceLocator.getPartyService().getPartyTheme();
        // While one of these party themes is active, added songs do not start playback.
        if (partyModel == BirthdayPropose.ELECTRONIC_MUSIC || partyModel == BirthdayPropose.PROPOSE || partyModel == BirthdayPropose.BIRTHDAY) {
            AppLogger.info(TAG, " partyModel  " + partyModel.code);
            return;
        }
        // A song added at the head with no path yet is not played; onDownloadComplete tries again
        // once a download finishes.
        if (startIndex == 0) {
            OrderedSong orderedSong = SongListManager2.getInstance().getOrderedSong(0);
            if (orderedSong == null || TextUtils.isEmpty(orderedSong.getPath())) {
                return;
            }
        }
        if (playProcess == null || playProcess.isCompleted()) {
            doTryProcess3();
        }
    }

    @Override
    public void onDownloadProgressChange(DownloadProgressInfo info) {

    }

    @Override
    public void onDownloadComplete() {

    }

    @Override
    public void onDownloadComplete(int tableId, String filePath) {
        AppLogger.debug(TAG, "Service onDownloadComplete");
        // Only starts a song when nothing is running, so a download finishing mid-song does not
        // interrupt it.
        if (playProcess == null || playProcess.isCompleted()) {
            AppLogger.debug(TAG, "Service onDownloadComplete doTryProcess");
            doTryProcess3();
        }
    }

    public void onProcessFinished(PlayProcess process, boolean isNext) {
        if (AudioManager2.getInstance().isMuted()) {
            AudioManager2.getInstance().setMute(false);
        }
        // The finished song leaves the queue; it goes to the history unless it ended in an error.
        ServiceLocator.getPlayService().removeHeadSong(!isNext);
        // The next song is tried right away after the head is removed.
        doTryProcess3();
    }

    public void stopPlaying(Runnable next) {
        AppLogger.debug(TAG, "  stopPlaying    isNexting   " + isNexting());
        // Three cases: a running process receives next and decides when it runs; with no process,
        // next runs at once; a completed process clears nexting and runs next at once.
        if (playProcess != null && !playProcess.isCompleted()) {
            AppLogger.debug(TAG, "stopPlaying mPlayProcess.stop");
            playProcess.stop(next);
        } else if (playProcess == null) {
            AppLogger.debug(TAG, "  IdleVideoPlayManager  next ");
            next.run();
        } else {
            AppLogger.debug(TAG, " else：： isNexting = false;");
            setNexting(false);
            next.run();
        }
    }

    /**
     * Null when no process exists, and also after cutSong has cleared the process's song.
     */
    public OrderedSong getCurrentSong() {
        if (playProcess == null) {
            return null;
        }
        return playProcess.getOrderedSong();
    }
}
