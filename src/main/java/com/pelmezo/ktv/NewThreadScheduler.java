package com.pelmezo.ktv;

import io.reactivex.annotations.NonNull;

import java.util.concurrent.ThreadFactory;

/**
 * Schedules work on a new thread.
 */
public final class NewThreadScheduler extends Scheduler {

    public static final RxThreadFactory DEFAULT_FACTORY;
    static {
        // Priority comes from the rx2.newthread-priority system property, default
        // Thread.NORM_PRIORITY, clamped to 1..10; 15 becomes 10 and 0 becomes 1.
        DEFAULT_FACTORY = new RxThreadFactory("RxNewThreadScheduler", Math.max(1, Math.min(10, Integer.getInteger("rx2.newthread-priority", Thread.NORM_PRIORITY).intValue())));
    }

    public final ThreadFactory threadFactory;

    /**
     * Creates a NewThreadScheduler with the shared default ThreadFactory.
     */
    public NewThreadScheduler() {
        this(DEFAULT_FACTORY);
    }

    /**
     * Creates a NewThreadScheduler with the given ThreadFactory.
     * @param threadFactory the ThreadFactory to use
     */
    public NewThreadScheduler(ThreadFactory threadFactory) {
        this.threadFactory = threadFactory;
    }

    @Override
    @NonNull
    public Worker createWorker() {
        // Each call builds a new worker from the same threadFactory.
        return new NewThreadWorker(threadFactory);
    }

}
