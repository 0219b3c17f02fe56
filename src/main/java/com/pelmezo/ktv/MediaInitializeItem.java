/*
 * A startup step that builds the media library once external storage is mounted. initialize runs
 * initMedia at once if storage is mounted; otherwise it registers a listener with
 * ListenerRegistry2 and blocks on a one-shot latch until that listener fires. initMedia runs a
 * MediaDatabaseInitTask whose callback sets the inherited cancelled flag, true on finish and false
 * on failure. It then sets the status message and success from that flag, and initialize returns
 * the same flag as the step's result.
 */
package com.pelmezo.ktv;

import android.content.Context;
import android.os.Environment;

import com.pelmezo.biz_launcher.R;

import java.util.concurrent.CountDownLatch;

public class MediaInitializeItem extends InitializeItem {

    public final Context context;

    /**
     * Count of one: the first onFinished releases the waiting initialize, and later countDowns do
     * nothing. Because the count stays at zero, a second initialize call on this item would not
     * wait again.
     */
    public final CountDownLatch latch = new CountDownLatch(1);

    public MediaInitializeItem(
            int subItemSize, Context context
    ) {
        super(subItemSize);
        this.context = context;
        // The title is read from resources here, so the context must be non-null when the item is
        // built.
        getInfo().setTitle(context.getResources().getString(R.string.init_media));
    }

    @Override
    public boolean initialize() {
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            initMedia();
        } else {
            Logger3.warn("InitializeItem", "sdcard未挂载完成，需等待");
            // The listener only counts the latch down; initMedia runs on the thread blocked in
            // initialize, not inside the callback.
            ListenerRegistry2.getInstance().addListener(new Callback3() {
                @Override
                public void onFinished() {
                    Logger3.debug("InitializeItem", "onSdCardOk");
                    latch.countDown();
                }
            });
            try {
                // If the thread is interrupted, the stack trace is printed and initMedia still
                // runs, whether or not storage is mounted by then.
                latch.await();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            initMedia();
        }
        // If neither onFinished nor onTaskFailed fired, cancelled keeps whatever value it had
        // before.
        return cancelled;
    }

    public final void initMedia() {
        // The start time pairs with the end time taken right after execute; only their difference
        // is logged.
        long currentSystemTimeMillis = System.currentTimeMillis();
        MediaProgressCallback progressCallback = new MediaProgressCallback(null);
        InitTask mediaLibInitTask = new MediaDatabaseInitTask(
                new MediaProgressAdapter(progressCallback)
        );
        mediaLibInitTask.setCallback(
                new InitTask.TaskCallback() {
                    @Override
                    public void onFinished() {
                        cancelled = true;
                    }

                    @Override
                    public void onTaskFailed(InitTask task) {
                        Logger3.error("InitializeItem", "MediaInitializeItem failed ：" + task.getName2());
                        // A failure reports a REBOOT action with code 100001 and the failure text,
                        // then marks the step unsuccessful.
                        reportResult(new ActionInfo(
                                MessageType.REBOOT,
                                "100001",
                                ResUtils.getString(R.string.init_media_fail)));
                        cancelled = false;
                    }

                    @Override
                    public void onTaskSucceeded(InitTask task) {
                    }

                    @Override
                    public void onMessage(String message) {
                        // Progress text from the task is passed straight up through reportMessage.
                        reportMessage(message);
                    }
                }
        );
        mediaLibInitTask.execute();
        long currentSystemTimeMillis1 = System.currentTimeMillis();
        long initMediatime = currentSystemTimeMillis1 - currentSystemTimeMillis;
        Logger3.debug("InitializeItem", "  MediaInitializeItem initializing total time " + initMediatime);
        // The message and the success flag both follow cancelled.
        getStatus().setMessage(context.getResources().getString(
                cancelled ? R.string.init_media_success : R.string.init_media_fail));
        getStatus().setSuccess(cancelled);
    }
}
