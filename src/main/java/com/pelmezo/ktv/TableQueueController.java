/*
 * Announces a queue number. start checks that the number is positive and the report setting is on.
 * sendNextSongToTv then, on the io executor, writes a background image, asks the TV service to
 * show the number, stops the main playback, plays that number's mp3 up to twice and loads a
 * background image. playAudio waits up to one second per attempt for preparation. finishAndExit
 * hands the finish callback to the background executor and calls finish, which releases the player
 * and tells the TV service to close. playing, prepared, playCount, the latch and the player are
 * plain fields shared by these threads and the player callbacks.
 */
package com.pelmezo.ktv;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.HandlerThread;

import com.pelmezo.biz_main.frg.mv.MvManager;
import com.pelmezo.biz_play.R;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class TableQueueController {

    public static final class SingletonHolder {

        public final static TableQueueController INSTANCE = new TableQueueController();

        public static TableQueueController getInstance() {
            return INSTANCE;
        }
    }

    /**
     * Runs once, for the singleton, and starts the sync thread. getLooper waits until that
     * thread's looper is ready.
     */
    public TableQueueController() {

        syncThread.start();
        new Handler(syncThread.getLooper());
    }

    public static TableQueueController getInstance() {
        return TableQueueController.SingletonHolder.getInstance();
    }
    /**
     * Counted down by onPrepared or by an error before preparation. playAudio replaces it before
     * each prepareAsync.
     */
    public CountDownLatch preparedLatch = new CountDownLatch(1);
    public boolean playing = false;

    public FinishListener listener;
    public MediaPlayer mediaPlayer;
    public final HandlerThread syncThread = new HandlerThread("TableQueueController-syncthread");
    public boolean prepared = false;// 音频资源状态
    public int playCount;


    /**
     * With a zero or negative number, or the setting off, finishAndExit still notifies the
     * listener. finish only resets playCount, since playing is false.
     */
    public void start(String url, int finalQ) {
        if (finalQ > 0 && ServiceLocator.getSettingService().isReportTableEnabled()) {
            this.playing = true;
            sendNextSongToTv(url, finalQ);
        } else {
            AppLogger.info("TableQueueController", "start: <  0 不需要报台");
            finishAndExit();
        }
    }


    public boolean isActive() {
        return isPlaying();
    }

    public boolean isPlaying() {
        return this.playing;
    }

    /**
     * The runnable keeps this order: release any previous player, write the background image, show
     * the text with finishAndExit as its callback, then play the audio. A missing mp3 finishes
     * before the main playback is stopped.
     */
    public final void sendNextSongToTv(final String url, final int queueNumber) {
        AppLogger.info("TableQueueController", "sentNextSong2TV:" + url + ":::queueNumber::" + queueNumber);
        ExecutorProvider.getIoExecutor().execute(new Runnable() {
            @Override
            public void run() {
                releasePlayer();
                // The return value is ignored. The image is written to the fixed bgImageFile path.
                buildImageFile(R.drawable.bg_table_queue_bg);

// 发送报台文字
                ServiceLocator.getTvControllerService().showTableQueue(queueNumber, url, new Runnable() {
                    @Override
                    public void run() {

                        finishAndExit();
                    }
                });
// 播放报台语音
                String filePathName = StoragePaths.tableQueueAudioDir + "/" + queueNumber + ".mp3";
                File file = new File(filePathName);
                if (!file.exists()) {
                    AppLogger.info("TableQueueController", "run: 音频提示文件不存在：" + file);
                    finishAndExit();
                    return;
                }
                ServiceLocator.getPlayService().stop();
                // Blocks this io thread up to about a second per attempt while the player
                // prepares.
                playAudio(filePathName);
// 展示菜单背景

                File tableQueue = new File(StoragePaths.tableQueueImageDir + File.separator + queueNumber + "-" + url + ".png");
                if (tableQueue.exists()) {
                    AppLogger.info("TableQueueController", " 轮播文件存在 路径：" + tableQueue.getAbsolutePath());
                }
                MvManager.getInstance().loadBackground(tableQueue);
            }
        });

    }

    /**
     * reset, rather than release, keeps the instance for reuse by playAudio. Nothing happens when
     * there is no player.
     */
    public final void releasePlayer() {
        if (mediaPlayer != null) {
            AppLogger.info("TableQueueController", "finishPlayer: 释放播放资源");
            mediaPlayer.reset();
        }
    }

    /**
     * Waits up to one second for preparation. If it is still not prepared, the player is discarded
     * and, while playCount is below 2, playback restarts with a new instance; otherwise the
     * announcement finishes.
     */
    public final void playAudio(final String filePathName) {
        AppLogger.debug("TableQueueController", "playAudio");
        try {
            // A reused player is reset first, which returns it to the idle state that
            // setDataSource needs.
            if (this.mediaPlayer == null) {
                this.mediaPlayer = new MediaPlayer();
            } else {
                releasePlayer();
            }
            try {
                // A failed setDataSource leaves the player idle, so prepareAsync throws
                // IllegalStateException and the outer catch finishes the announcement.
                mediaPlayer.setDataSource(filePathName);
            } catch (Exception e) {
                e.printStackTrace();
            }
            mediaPlayer.setVolume(0.5f, 0.5f);
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    AppLogger.warn("TableQueueController", "onPrepared: ");
                    if (null != mp) {
                        prepared = true;
                        // playCount counts starts and timed-out preparations. The first completion (count 1) replays the clip
                        // and the second (count 2) stops, so it plays twice.
                        playCount++;
                        mp.start();
                        preparedLatch.countDown();
                    }
                }
            });

            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    AppLogger.warn("TableQueueController", "onCompletion: ");
                    // The replay is a fresh playAudio call posted to the io executor, not run
                    // inside the completion callback.
                    if (playCount < 2) {
                        AppLogger.info("TableQueueController", "onCompletion: play again");
                        ExecutorProvider.getIoExecutor().execute(new Runnable() {
                            @Override
                            public void run() {
                                playAudio(filePathName);
                            }
                        });
                    } else {
                        AppLogger.info("TableQueueController", "onCompletion: table queue end");
                    }
                }
            });


            mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    AppLogger.error("TableQueueController", "onError: " + what + "-----" + extra);
                    if (!prepared) {
                        // playAudio is still waiting for the preparation: it retries or finishes.
                        preparedLatch.countDown();
                        return true;
                    }
                    // The release and the replay are moved off the UI thread when the error arrives there.
                    Runnable recover = new Runnable() {
                        @Override
                        public void run() {
                            releasePlayer();
                            if (playCount < 2) {
                                AppLogger.info("TableQueueController", "onError: play again");
                                playAudio(filePathName);
                            } else {
                                AppLogger.info("TableQueueController", "onError: table queue end");
                                finishAndExit();
                            }
                        }
                    };
                    if (UiThreadUtils.isUiThread()) {
                        ExecutorProvider.getIoExecutor().execute(recover);
                    } else {
                        recover.run();
                    }

                    // Returning true marks the error as handled, so MediaPlayer does not also call
                    // the completion listener.
                    return true;
                }
            });


            // A new latch and prepared flag are set for each attempt, before prepareAsync, so this
            // attempt's callbacks release this wait.
            preparedLatch = new CountDownLatch(1);
            prepared = false;
            mediaPlayer.prepareAsync();
            try {
                // Returns on a countDown from onPrepared or an early error, or after one second.
                // An interrupt falls through to the check below.
                preparedLatch.await(1, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            if (!prepared) {
                mediaPlayer.release();
                mediaPlayer=null;
                // A timeout also counts as an attempt. The first timeout goes from 0 to 1 and
                // retries; the second goes from 1 to 2 and finishes. A clip that prepared once
                // (count 1) and then times out also finishes.
                if (++playCount < 2) {
                    playAudio(filePathName);
                } else {
                    finishAndExit();
                }
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
            AppLogger.debug("TableQueueController", "playAudio exception:" + e.getMessage());
            finishAndExit();
        }

    }

    /**
     * The listener is notified on the background executor and then cleared. finish(true) runs at
     * once on the calling thread, so it may happen before the listener is told.
     */
    public void finishAndExit() {
        AppLogger.info("TableQueueController", "finished: 释放资源并退出");
        ExecutorProvider.getBackgroundExecutor().execute(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onFinish();
                    listener = null;
                }
            }
        });
        finish(true);
    }

    /**
     * playCount is always reset. The rest only runs while playing.
     */
    public void finish(boolean needCloseTv) {
        playCount = 0;
        AppLogger.info("TableQueueController", "finish: 关闭报台");
        if (!isPlaying()) {
            return;
        }
        // Only reached while playing. playing is cleared before the TV service is told to finish.
        releasePlayer();
        LogoController.getInstance().setShowBGQuit();
        this.playing = false;
        TableQueueDisplay.clearImageCache();
        ServiceLocator.getTvControllerService().finishTableQueue(needCloseTv);

    }


    /**
     * Returns this, so a call such as getInstance().setListener(l).start(url, q) chains.
     */
    public TableQueueController setListener(FinishListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Decodes the drawable with inScaled off, which keeps its pixel size on any screen density,
     * and writes it as a PNG to bgImageFile; PNG ignores the quality argument. mkdir creates only
     * the last directory level. Returns null on an IOException.
     */
    public File buildImageFile(int drawableRes) {
        Bitmap tableQueueBitmap = null;

        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inScaled = false;
        try {
            tableQueueBitmap = BitmapFactory.decodeResource(AppContext.get().getResources(), drawableRes, opts);
        } catch (Exception e) {
            e.printStackTrace();
        }
        File bgImageDir = new File(StoragePaths.bgImageDir);
        if (!bgImageDir.exists()) {
            AppLogger.warn("TableQueueController", "buildImage2File: pic directory not exist,make new directory!");
            bgImageDir.mkdir();
        }
        File imageFile = new File(StoragePaths.bgImageFile);
        try {
            BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(imageFile));
            tableQueueBitmap.compress(Bitmap.CompressFormat.PNG, 100, bos);
            bos.flush();
            bos.close();
            tableQueueBitmap.recycle();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        return imageFile;
    }

    /**
     * Called by finishAndExit on the background executor, after which the listener is cleared.
     */
    public interface FinishListener {

        void onFinish();
    }

}
