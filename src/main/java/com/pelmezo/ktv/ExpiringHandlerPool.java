package com.pelmezo.ktv;

import android.os.Handler;
import android.os.SystemClock;

/**
 * One shared handler for its users: acquire hands it out (creating it when there is none), release
 * gives it back. Once nobody has used it for the expiry time, its thread is ended and the next
 * acquire creates a new one.
 */
public abstract class ExpiringHandlerPool<T extends Handler> {
    public final long expireMillis;
    public T handler;
    public int users;
    public long idleSince;

    public ExpiringHandlerPool(long expireMillis) {
        this.expireMillis = expireMillis;
    }

    public abstract T create();

    public synchronized T acquire() {
        if (handler != null && users == 0 && SystemClock.uptimeMillis() - idleSince >= expireMillis) {
            handler.getLooper().quitSafely();
            handler = null;
        }
        if (handler == null) {
            handler = create();
        }
        users++;
        return handler;
    }

    public synchronized void release() {
        if (users > 0) {
            users--;
            if (users == 0) {
                idleSince = SystemClock.uptimeMillis();
            }
        }
    }
}
