/*
 * Helpers for main-thread checks and for limiting repeated taps. The main thread id is captured
 * once at class load from the main Looper, and isThrottled keeps the last accepted time in a
 * shared static field.
 */
package com.pelmezo.ktv;

import android.os.Looper;
import android.view.View;

//UI线程工具类
public class UiThreadUtils {
    public static final long mainThreadId;
    public static long lastClickTime;

    //确保处于UI线程
    public static void ensureUiThread() {
        if (isUiThread()) {
            return;
        }
        throw new RuntimeException("must be called on UI Thread");
    }


    public static boolean isUiThread() {
        return Thread.currentThread().getId() == mainThreadId;
    }

    //短暂禁用
    public static void disableTemporarily(final View view, final long n) {
        // The view is enabled again after n milliseconds by a Runnable posted to its own message
        // queue.
        view.setEnabled(false);
        view.postDelayed(new Runnable() {
            @Override
            public void run() {
                view.setEnabled(true);
            }
        }, n);
    }

    public static boolean isThrottled(final long n) {
        final long currentTimeMillis = System.currentTimeMillis();
        // Example with n 500 and lastClickTime 1000: a call at 1300 returns true and keeps 1000,
        // while a call at 1500 returns false and stores 1500.
        if (currentTimeMillis - UiThreadUtils.lastClickTime >= n) {
            lastClickTime = currentTimeMillis;
            return false;
        }
        return true;
    }

    static {
        mainThreadId = Looper.getMainLooper().getThread().getId();
    }
}
