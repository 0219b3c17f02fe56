/*
 * Runs a picture slideshow on a dedicated HandlerThread and posts each frame to a LiveDataBus
 * channel. A WHAT_MSG_ERROR message runs a ShowTask, which loads the next numbered .bmp from the
 * main server, or a default picture, and sends it back as WHAT_MSG_ITEM. That handler posts the
 * frame with the next playable song and schedules another WHAT_MSG_ERROR after the frame's display
 * time. The cycle repeats until cancelTask clears the queue.
 */
package com.pelmezo.ktv;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import androidx.annotation.NonNull;

import com.syrilor.ktv.feature.song.order.OrderedSong;

import org.jetbrains.annotations.NotNull;

public class ScreenSaverManager {

    private static final String TAG = "ScreenSaverManager";
    public volatile ShowTask currentTask;
    /**
     * Number of the next picture file to load; it advances on each successful load and returns to
     * 0 when a load fails.
     */
    public volatile int picIndex;
    public Handler handler;
    /**
     * True once a picture has loaded, and cleared when a load at index 0 fails. getLockItem uses
     * it to decide whether a failed load is worth one retry from picture 0.
     */
    public boolean hasCachedPic;

    public ScreenSaverManager() {
        HandlerThread thread = new HandlerThread("saver-screen-thread");
        thread.start();
        handler = new Handler(thread.getLooper(), callback);
    }

    public static void startTask(ScreenSaverManager screenSaverManager, int type) {
        screenSaverManager.startShow(type);
    }

    public static Handler getHandler(ScreenSaverManager screenSaverManager) {
        return screenSaverManager.handler;
    }

    /**
     * Holder idiom: the single instance, and so its started HandlerThread, is created only when
     * Holder is first initialised.
     */
    public static final class Holder {

        public static final ScreenSaverManager instance = new ScreenSaverManager();

        public static ScreenSaverManager get() {
            return instance;
        }
    }

    public static ScreenSaverManager getInstance() {
        return ScreenSaverManager.Holder.get();
    }

    /**
     * 显示屏保
     */
    public final void startShow(int type) {
        // run is called directly, so the load happens on the calling thread; from the handler
        // callback, that is the saver thread.
        currentTask = new ShowTask(type);
        currentTask.run();
    }

    /*
     * 隐藏屏保
     * */
    public void hide() {
        AppLogger.verbose(TAG, "  hide ");
        cancelTask();
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * 停止屏保
     */
    public void stop() {

        cancelTask();
        handler.removeCallbacksAndMessages(null);
    }

    public void onShow() {
    }

    /**
     * The home screen has gone untouched (BaseHomeActivity's idle timer): the slideshow starts
     * over on the saver thread, which loads each picture.
     */
    public void onHide() {
        cancelTask();
        // cancelTask runs first so that it cannot clear the restart message sent next.
        handler.sendEmptyMessage(WHAT_MSG_ERROR);
    }

    public Handler.Callback callback = new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull @NotNull Message msg) {
            switch (msg.what) {
                case WHAT_MSG_ERROR:
                    ScreenSaverManager.startTask(ScreenSaverManager.this, SCREENSAVER_TYPE_PIC);
                    break;
                case WHAT_MSG_ITEM:
                    // The posted event carries item.key as extra only when the key is a String,
                    // such as the fallback's "default_show". item.timestamp is the delay in
                    // milliseconds before the next load.
                    if (msg.obj instanceof BitmapEntry) {
                        BitmapEntry item = (BitmapEntry) msg.obj;
                        if (item != null) {
                            OrderedSong nextOrderSong = nextSongOf(ScreenSaverManager.this);
                            ScreenSaverEvent screenSaverEvent = new ScreenSaverEvent(true, item.bitmap, nextOrderSong);
                            if (item.key instanceof String) {
                                screenSaverEvent.extra = (String) item.key;
                            }
                            LiveDataBus.get().with("show_full_screen_ads_screensaver_view", ScreenSaverEvent.class).postValue(screenSaverEvent);
                            Message currMsg = getHandler(ScreenSaverManager.this).obtainMessage();
                            currMsg.what = WHAT_MSG_ERROR;
                            getHandler(ScreenSaverManager.this).sendMessageDelayed(currMsg, item.timestamp);
                        }
                    }
                    break;
                case WHAT_MSG_CURRENT:
                    ScreenSaverEvent screenSaverEvent = new ScreenSaverEvent(false, null, null);
                    LiveDataBus.get().with("show_full_screen_ads_screensaver_view", ScreenSaverEvent.class).postValue(screenSaverEvent);
                    break;
            }
            return true;
        }
    };

    public static OrderedSong nextSongOf(ScreenSaverManager screenSaverManager) {
        return screenSaverManager.fetchNextSong();
    }

    public static BitmapEntry loadItemOf(ScreenSaverManager screenSaverManager, int type) {
        return screenSaverManager.getLockItem(type);
    }

    public static ShowTask setTask(ScreenSaverManager screenSaverManager, ShowTask task) {
        screenSaverManager.currentTask = task;
        return task;
    }

    /**
     * 查询下一首歌曲
     */
    public final OrderedSong fetchNextSong() {
        return ServiceLocator.getPlayService().getNextPlayableSong();
    }

    /**
     * 组装图片路径
     *
     * @return 图片路径
     */
    public final String buildPicUrl() {
        AddressManager.AddressConfig addressConfig = AddressManager.getInstance().getAddressConfig();

        if (addressConfig.isShowPicture()) {
            String relativePath = ScreenUtil.isVgaRotated() ? "/image_picTurn/" : "/image_pic/";
            String mainServerIp = AddressManager.getInstance().getMainServerIp();
            return "http://" + mainServerIp + relativePath;
        }
        return null;
    }

    private static final int WHAT_MSG_ERROR = 1;
    private static final int WHAT_MSG_ITEM = 2;
    private static final int WHAT_MSG_CURRENT = 3;
    private static final int SCREENSAVER_TYPE_PIC = 2;

    public final void cancelTask() {
        synchronized (this) {
            // ShowTask takes this same lock before sending. A cancel therefore lands either before
            // the task's second check, which drops the item, or after the message is queued, which
            // removeCallbacksAndMessages then removes.
            handler.removeCallbacksAndMessages(null);
            if (currentTask != null) {
                currentTask.cancel();
                currentTask = null;
            }
        }
    }

    /**
     * 屏保现在图片资源
     *
     * @return 要显示的图片
     */
    public final BitmapEntry loadItem(final int type) {
        BitmapEntry item = null;
        if (type == SCREENSAVER_TYPE_PIC) {
            // The configured show time is multiplied by 1000 to get milliseconds, so 5 gives 5000.
            long interval = AddressManager.getInstance().getAddressConfig().getShowTime() * 1000;
            String picUrl = buildPicUrl();
            if (StringUtils4.isNotEmpty(picUrl)) {
                String picPath = buildPicPath(picUrl);
                Bitmap bitmap = loadBitmap(picPath);
                if (bitmap != null) {
                    item = new BitmapEntry(SCREENSAVER_TYPE_PIC, bitmap, null, interval);
                    hasCachedPic = true;
                    // On success the index moves on; on failure it returns to 0. A failure at
                    // index 0 means no picture is available, so hasCachedPic is cleared.
                    picIndex++;
                } else {
                    if (picIndex == 0) {
                        hasCachedPic = false;
                    }
                    picIndex = 0;
                }
            }
        }
        AppLogger.info(TAG, "saver lockScreenItem: " + item);
        return item;
    }

    public final BitmapEntry getLockItem(int type) {
        if (type == SCREENSAVER_TYPE_PIC) {
            // With 0.bmp to 2.bmp present and picIndex at 3, the first load fails and resets the
            // index, and the retry returns 0.bmp. If 0.bmp is missing, null is returned and
            // ShowTask falls back to the default picture.
            BitmapEntry entry = loadItem(type);
            if (entry != null) {
                return entry;
            }
            // after wrapping back to the first picture, retry once
            if (hasCachedPic) {
                return loadItem(type);
            }
            AppLogger.info(TAG, "  startLoadNextPic else ");
        }

        return null;
    }

    public final String buildPicPath(String picUrl) {
        // Appends the index and extension, so index 3 gives the base URL followed by "3.bmp".
        picUrl += picIndex + ".bmp";
        AppLogger.info(TAG, "screen pic url : " + picUrl);
        return picUrl;
    }

    public final Bitmap loadBitmap(final String url) {
        Bitmap bitmap;
        if (ScreenUtil.isVgaRotated()) {
            // VGA 90度旋转
            final ImageLoader2 imageLoader = ImageLoader2.getInstance();
            bitmap = imageLoader.loadBitmap(AppContext.get(), url);
            if (bitmap != null) {
                Matrix matrix = new Matrix();
                // Rotates the loaded picture 90 degrees counter-clockwise into a new bitmap for
                // the rotated output.
                matrix.postRotate(-90.0F);
                bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            }
        } else {
            bitmap = ImageLoader2.getInstance().loadBitmap(AppContext.get(), url);
        }
        return bitmap;
    }

    public class ShowTask implements Runnable {

        public final int type;
        public volatile boolean cancelled;

        public ShowTask(int type) {
            this.type = type;
        }

        public void cancel() {
            cancelled = true;
        }

        @Override
        public void run() {
            BitmapEntry item = loadItemOf(ScreenSaverManager.this, type);
            // This first check skips building a fallback for a task that was cancelled while
            // loading.
            if (cancelled) {
                AppLogger.info(TAG, "  isCancelled is true ");
                return;
            }
            AppLogger.info(TAG, "lockScreenItem: " + item);
            if (item == null) {
                // With no picture, the default bitmap is shown for 15000 ms under the
                // "default_show" key; a loaded picture calls DefaultScreenPic.clear instead.
                Bitmap bitmap = DefaultScreenPic.getBitmap();
                item = new BitmapEntry(
                        SCREENSAVER_TYPE_PIC,
                        bitmap,
                        "default_show",
                        15000L
                );
            } else {
                DefaultScreenPic.clear();
            }
            synchronized (ScreenSaverManager.this) {
                setTask(ScreenSaverManager.this, null);
                if (cancelled) {
                    AppLogger.info(TAG, "  isCancelled is true ");
                    return;
                }
                if (item != null) {
                    Message msg = getHandler(ScreenSaverManager.this).obtainMessage();
                    msg.what = WHAT_MSG_ITEM;
                    msg.obj = item;
                    getHandler(ScreenSaverManager.this).sendMessage(msg);
                }
            }
        }
    }
}
