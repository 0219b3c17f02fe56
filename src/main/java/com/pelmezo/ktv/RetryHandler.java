/*
 * Handler-based retry timer: scheduleNext posts message 0 after delay milliseconds, and on
 * delivery the callback gets true while retryCount is at most maxRetry, counting each such try,
 * then false. The callback decides whether to call scheduleNext again; reset zeroes the count and
 * drops pending messages.
 */
package com.pelmezo.ktv;

import android.os.Handler;
import android.os.Message;

public class RetryHandler extends Handler {

    public final OnResultListener callback;
    public int delay;
    public int maxRetry;
    public int retryCount;

    public static class RetryHandlerBuilder {
        public final OnResultListener callback;
        /**
         * Only delay has a setter; maxRetry and retryCount keep these defaults unless the public
         * fields are assigned.
         */
        public int maxRetry = 5;
        public int delay = 5000;
        public int retryCount;

        public RetryHandlerBuilder(OnResultListener onResultListener) {
            this.callback = onResultListener;
        }

        public RetryHandler build() {
            return new RetryHandler(this);
        }

        public RetryHandlerBuilder setDelay(int delayMillis) {
            this.delay = delayMillis;
            return this;
        }
    }

    public void reset() {
        this.retryCount = 0;
        removeCallbacksAndMessages(null);
    }

    public void scheduleNext() {
        sendEmptyMessageDelayed(0, this.delay);
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        if (msg.what == 0 && this.callback != null) {
            int count = this.retryCount;
            // With maxRetry 5, counts 0 to 5 give six true results, then every later delivery
            // gives false.
            if (count <= this.maxRetry) {
                this.retryCount = count + 1;
                this.callback.onResult(true);
            } else {
                this.callback.onResult(false);
            }
        }
    }

    public RetryHandler(RetryHandlerBuilder builder) {
        this.callback = builder.callback;
        this.maxRetry = builder.maxRetry;
        this.delay = builder.delay;
        this.retryCount = builder.retryCount;
    }
}
