/*
 * Keeps a rotation playlist of songs and hands them out round-robin through the singleton.
 * initSongAsync loads the list on a background runner from a source chosen by the carousel-type
 * setting, falling back to a category list when that source is empty. If loading throws, a
 * dedicated HandlerThread re-runs the load every five seconds until the list is filled or five
 * retries have run.
 */
package com.pelmezo.ktv;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import androidx.annotation.NonNull;

import com.syrilor.ktv.feature.entity.Song;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class RotationPlayManager {

    private static final String LOG_TAG = "RotationPlayManager";

    /**
     * Reassigned wholesale on each load, so it may end up as whatever list the repository returns.
     */
    private List<Song> songList = new CopyOnWriteArrayList<>();
    /**
     * Grows on every nextSong call and is only reduced back to zero by a reload.
     */
    private int playIndex = 0;
    private Handler workHandler;
    /**
     * Counts retries scheduled through workHandler; reset to zero once retrying stops.
     */
    private int initCount = 0;
    private Handler.Callback handlerCallback;

    private RotationPlayManager() {
    }

    private static final class InstanceHolder {
        private static final RotationPlayManager INSTANCE = new RotationPlayManager();
    }

    public static RotationPlayManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public synchronized void initSongAsync() {

        BackgroundTaskRunner.execute(new Runnable() {
            @Override
            public void run() {
                initSong();
            }
        });
    }

    private synchronized void initSong() {
        AppLogger.debug(LOG_TAG, "initSong");
        try {
            // Resetting first means a load that throws leaves an empty list and nextSong returns
            // null until a retry succeeds.
            songList.clear();
            playIndex = 0;
            CarouselType carouselType = ServiceLocator.getSettingService().getCarouselType();
            if (carouselType == CarouselType.CAROUSE_COLLECT) {
                songList = SongRepository6.getInstance().getSongList();
            } else if (carouselType == CarouselType.CAROUSE_HOT) {
                songList = SongRepository6.getInstance().getSongsByStatus(10);
            } else if (carouselType == CarouselType.CAROUSEL_CUSTOM) {
                songList = SongRepository6.getInstance().getRecentSongs();
            }
            // Fall back to a default list when the selected source is empty
            if (ListUtils.isEmpty(songList)) {
                songList = SongRepository6.getInstance().getSongsByCategory(10);
            }
        } catch (Exception e) {
            AppLogger.debug(LOG_TAG, "initSong initCount:" + initCount);
            AppLogger.errorWithThrowable(LOG_TAG, "initSong", e);
            // Only an exception schedules a retry; a load that ends with an empty list after the
            // fallback is not retried.
            scheduleRetry();
        }
        AppLogger.debug(LOG_TAG, "initSong songList:" + songList.toString());
    }

    private void scheduleRetry() {

        // The worker thread and its Handler are created lazily on the first failure and reused
        // afterward.
        if (null == workHandler) {
            HandlerThread handlerThread = new HandlerThread("reInit-rotation-list");
            handlerThread.start();
            handlerCallback = new Handler.Callback() {
                @Override
                public boolean handleMessage(@NonNull Message msg) {
                    if (msg.what == 0) {
                        // Trace: first failure posts a message, each handled message increments
                        // initCount and reloads, and a failed reload posts again, so at most five
                        // reloads run before the count resets and pending messages are dropped.
                        if (initCount >= 5 || !ListUtils.isEmpty(songList)) {
                            initCount = 0;
                            workHandler.removeCallbacksAndMessages(null);
                        } else {
                            initCount++;
                            initSong();
                        }
                    }
                    return true;
                }
            };
            workHandler = new Handler(handlerThread.getLooper(), handlerCallback);
        }
        workHandler.sendEmptyMessageDelayed(0, 5000);
    }

    public synchronized Song nextSong() {
        if (ListUtils.isEmpty(songList)) {
            AppLogger.debug(LOG_TAG, "getSong return null");
            return null;
        }
        // Modulo wraps the index, so with three songs and playIndex 4 the song at position 1 is
        // returned.
        Song song = songList.get(playIndex % songList.size());
        playIndex++;

        AppLogger.debug(LOG_TAG, "getSong:" + song.toString());
        return song;
    }
}
