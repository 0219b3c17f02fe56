/*
 * Drives song playback as a singleton listener of SelectedSongListManager. Once startService
 * registers it, download and song-added events start a DjPlayProcess for the first playable song
 * when none is running. When the list has no playable song, the manager supplies a carousel song
 * instead. currentProcess holds the active process; next, restart and stopCurrentPlay stop it
 * through stopPlaying and continue in a callback. The volatile nexting flag drops overlapping next
 * calls until that callback clears it, and onProcessEnd advances the list and tries the next song.
 */
package com.pelmezo.ktv;

import com.syrilor.ktv.feature.entity.song.DownloadProgressInfo;
import com.syrilor.ktv.feature.song.order.OrderedSong;
import com.syrilor.ktv.router.arouter.ITvControllerService;
import com.pelmezo.biz_party.play.PartyManager;

public class DjPlayerService implements SongQueueListener {
    public DjPlayerService() {}

    /**
     * Always a normal start, so the new process gets setSuppressNext(false).
     */
    public void doTryProcess2() {
        AppLogger.info(TAG, "  doTryProcess ");
        tryProcess(false);
    }
    public DjPlayProcess currentProcess;
    // 表示已启动播放服务
    public boolean started;
    /**
     * Set by next and cleared in the stop callbacks or in stopPlaying. It is volatile so each read
     * sees the latest write from another thread.
     */
    public volatile boolean nexting = false;

    public static  DjPlayerService getInstance(){

        return InstanceHolder.get();
    }


    public void stopService() {
        started = false;
        SelectedSongListManager.getInstance().removeListener(this);
    }

    public OrderedSong getCurrentSong() {
        DjPlayProcess process = currentProcess;
        return process == null ? null : process.getOrderedSong();
    }

    private final static String TAG = "DjPlayerService";
    public final void innerNext() {
        AppLogger.debug(TAG, "DjPlayerService innerNext");

        // The list advances only inside the stop callback, so the old process is stopped before
        // the next song is looked up. The class lock serializes this with stopCurrentPlay's
        // callback.
        stopPlaying(new Runnable(){

            @Override
            public void run() {
                synchronized (DjPlayerService.class) {
                    AppLogger.debug(TAG, "DjPlayerService innerNext Runnable");

                    SelectedSongListManager.getInstance().moveToNext();
                    doTryProcess2();
                    // Cleared only after the next process has been started, so next calls made
                    // during the switch are dropped.
                    nexting = false;
                    AppLogger.debug(TAG, "synchronized (DjPlayerService.class)   isNexTing:" + nexting);

                }
            }
        });


    }


    /**
     * INSTANCE is created when the JVM first initializes this holder class, which happens once, so
     * getInstance returns the same object without extra locking.
     */
    public static final class InstanceHolder {
        public static final DjPlayerService INSTANCE = new DjPlayerService();

        public static DjPlayerService get() {
            return INSTANCE;
        }
    }



    public boolean isProcessRunning() {
        DjPlayProcess process = currentProcess;
        return process != null && !process.isFinished();
    }

    public void next() {
        // A call while a switch is in progress is dropped, not queued.
        if (nexting) {
            AppLogger.info(TAG, " isNexTing  is true");
            return;
        }
        nexting = true;
        innerNext();
    }

    public void restart() {
        AppLogger.debug(TAG, "  restart   thread   " + Thread.currentThread().getId());
        ITvControllerService tvControllerService = ServiceLocator.getTvControllerService();
        if (tvControllerService!= null) {
            // The replay prompt is shown even when no process is running; in that case nothing
            // else happens.
            tvControllerService.showReplay();
        }
        if (currentProcess != null && !currentProcess.isFinished()) {
            currentProcess.stop(() -> {
                nexting = false;
                currentProcess = null;
                AppLogger.debug(TAG, "after mPlayProcess.stop() , doTryProcess()");
                // Starts again with the restart flag, so the new process gets
                // setSuppressNext(true).
                restartProcess(true);
            }, true);
        }
    }

    public void startService() {
        // A second start is logged and ignored. refresh runs right after registering, so songs
        // already queued begin playing.
        if (started) {
            AppLogger.error(TAG, "Service has been started before!");
            return;
        }
        started = true;
        SelectedSongListManager.getInstance().addListener(this);
        refresh();
    }

    public void stopCurrentPlay(){
        stopPlaying( ()-> {
            synchronized (DjPlayerService.class) {

                AppLogger.debug(TAG, "Service stopCurrentPlay Runnable");

                nexting = false;
                currentProcess = null;
                AppLogger.debug(TAG, "synchronized (Service.class)   isNexting:" + nexting);
            }
        });



    }



    /**
     * Starts playback only while the party's resources are there and nothing plays.
     */
    @Override
    public void onDownloadComplete() {
        AppLogger.debug(TAG, "DjPlayerService onDownloadComplete");

        if (!PartyManager.getInstance().isPartyPrepared()) {
            return;
        }
        if (isProcessRunning()) {
            return;
        }
        doTryProcess2();
    }

    @Override
    public void onDownloadProgressChange(DownloadProgressInfo progress) {

    }

    @Override
    public void onOrderedSongCountChanged(int oldCount, int newCount) {

    }

    @Override
    public void onRandomSortComplete() {

    }

    @Override
    public void onDownloadComplete(int code, String message) {
        // Same guards as the no-argument onDownloadComplete; code and message are not examined.
        if (!PartyManager.getInstance().isPartyPrepared()) {
            return;
        }
        if (isProcessRunning()) {
            return;
        }
        doTryProcess2();
    }

    public void stopPlaying(Runnable r) {
        AppLogger.debug(TAG, "  stopPlaying    isNexTing   " + nexting);
        // 还在歌曲播放中
        if (currentProcess != null && !currentProcess.isFinished()) {
            AppLogger.debug(TAG, "stopPlaying mPlayProcess.stop");
            currentProcess.stop( r);
            return;
        }
        if (currentProcess == null) {
            AppLogger.debug(TAG, "  IdleVideoPlayManager  next ");
            r.run();
        }else {
            AppLogger.debug(TAG, " else：： isNexTing = false;");
            nexting = false;
            r.run();
        }
    }

    /**
     * A pick starts playback only when nothing plays; otherwise the list reaches it in turn.
     */
    @Override
    public void onOrderedSongAdded(int count) {
        if (isProcessRunning()) {
            return;
        }
        doTryProcess2();

    }

    @Override
    public void onOrderedSongMoved(int fromPosition, int toPosition) {

    }

    @Override
    public void onOrderedSongRemoved(int removedPosition, int songCount) {

    }

    public void restartProcess(boolean isRestart) {
        AppLogger.info(TAG, "  doTryProcess isRestart " + isRestart);
        tryProcess(isRestart);
    }

    public final void tryProcess(boolean isRestart) {
        SelectedSongListManager manager = SelectedSongListManager.getInstance();
        OrderedSong firstSong = manager.findFirstPlayableSong();
        if (firstSong == null) {
            // The carousel song arrives through a callback, so the running check is repeated there
            // to avoid starting a second process if one began in the meantime.
            manager.queueCarouselSong(new SongCallback() {
                @Override
                public void onSongReady(OrderedSong orderedSong) {
                    if (isProcessRunning()) {
                        return;
                    }
                    tryProceed(isRestart, orderedSong);
                }
            });
        }else {
            tryProceed( isRestart, firstSong);
        }
    }
    public void refresh() {
        doTryProcess2();
    }
    public void onProcessEnd(DjPlayProcess process, boolean isNext) {
        // Unmutes before the list advances, so the next song does not inherit a mute.
        if (AudioManager2.getInstance().isMuted()) {
            AudioManager2.getInstance().setMute(false);
        }
        SelectedSongListManager.getInstance().moveToNext();
        doTryProcess2();
    }
    public final void tryProceed( boolean isRestart, OrderedSong firstSong) {
        if (firstSong == null) {
            AppLogger.error(TAG, "  firstSong is null ");
            return;
        }
        StringBuilder sb = new StringBuilder();
        sb.append("tryProceed ready to play process ");
        sb.append(firstSong.getSongId());
        sb.append(":");
        sb.append(firstSong.getSongTitle());
        AppLogger.debug(TAG, sb.toString());
        DjPlayProcess process = new DjPlayProcess(this, firstSong);
        process.setSuppressNext(isRestart);
        process.start();
        // currentProcess is replaced only after start returns, so a check made during start still
        // sees the previous process.
        currentProcess = process;
    }


}
