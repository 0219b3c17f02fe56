/*
 * Supplies a scheduler that posts work through a Handler on the Android main looper; both its
 * creation and each lookup pass through SchedulerPlugins hooks.
 */
package com.pelmezo.ktv;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;

public final class MainScheduler {
    public static final Scheduler mainScheduler = SchedulerPlugins
            .initMainScheduler(new Callable<Scheduler>() {
                @Override
                public Scheduler call() throws Exception {
                    return MainSchedulerHolder.scheduler;
                }
            });

    public static Scheduler getMainScheduler() {
        return SchedulerPlugins.onMainScheduler(mainScheduler);
    }
    /**
     * The holder defers building the Handler until call() first reads this field.
     */
    public static final class MainSchedulerHolder {
        public static final Scheduler scheduler
                = new HandlerScheduler(new Handler(Looper.getMainLooper()), false);
    }
}
