package com.pelmezo.ktv;

import android.os.Handler;
import android.os.Looper;

/**
 * Shares one handler (and its thread) among its users. The first acquire creates it; when the last
 * user releases it and nobody acquires it again within the timeout, its looper quits and the next
 * acquire creates a new one.
 */
public abstract class ExpiringHandlerPool<H extends Handler> {
    public final long timeoutMillis;
    private H handler;
    private int users;
    private final Runnable expiry = new Runnable() {
        @Override
        public void run() {
            synchronized (ExpiringHandlerPool.this) {
                if (users == 0 && handler != null) {
                    Looper looper = handler.getLooper();
                    handler = null;
                    if (looper != Looper.getMainLooper()) {
                        looper.quitSafely();
                    }
                }
            }
        }
    };

    public ExpiringHandlerPool(long timeoutMillis) {
        this.timeoutMillis = timeoutMillis;
    }

    public abstract H createHandler();

    public synchronized H acquire() {
        if (handler == null) {
            handler = createHandler();
        } else {
            handler.removeCallbacks(expiry);
        }
        users++;
        return handler;
    }

    public synchronized void release() {
        if (users > 0 && --users == 0 && handler != null) {
            handler.postDelayed(expiry, timeoutMillis);
        }
    }
}
