package com.pelmezo.ktv;

import android.os.Handler;
import android.os.HandlerThread;

/**
 * A retry timer: start() calls the callback once, delayMillis later, on the timer's own thread;
 * stop() cancels a pending call. Each start() arms it again.
 */
public class TimedClient {
    private static HandlerThread thread;

    public final BooleanCallback callback;
    public final long delayMillis;
    private final Handler handler;
    private final Runnable fire = new Runnable() {
        @Override
        public void run() {
            callback.onResult(true);
        }
    };

    public TimedClient(TimedClientBuilder builder) {
        this.callback = builder.callback;
        this.delayMillis = builder.delayMillis;
        this.handler = new Handler(looperThread().getLooper());
    }

    private static synchronized HandlerThread looperThread() {
        if (thread == null) {
            thread = new HandlerThread("TimedClient");
            thread.start();
        }
        return thread;
    }

    public void start() {
        handler.removeCallbacks(fire);
        handler.postDelayed(fire, delayMillis);
    }

    public void stop() {
        handler.removeCallbacks(fire);
    }

    public static class TimedClientBuilder {
        public final BooleanCallback callback;
        public long delayMillis = 1000;

        public TimedClientBuilder(BooleanCallback callback) {
            this.callback = callback;
        }

        public TimedClientBuilder setDelayMillis(long delayMillis) {
            this.delayMillis = delayMillis;
            return this;
        }

        public TimedClient build() {
            return new TimedClient(this);
        }
    }
}
