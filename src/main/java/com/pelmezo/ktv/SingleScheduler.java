/*
 * Runs tasks on one ScheduledExecutorService held in executor, which the constructor builds from
 * the given ThreadFactory (THREAD_FACTORY by default). Direct scheduling wraps the runnable with
 * ErrorPlugins.onSchedule. It submits the task at once when the delay is not positive and
 * schedules it otherwise, then returns the task as its Disposable once the Future is attached.
 * Workers from createWorker share that executor but keep their own CompositeDisposable, which
 * their dispose() disposes. A RejectedExecutionException from the executor is passed to
 * ErrorPlugins.onError and answered with EmptyDisposable.INSTANCE.
 */
package com.pelmezo.ktv;

import io.reactivex.annotations.NonNull;

import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public final class SingleScheduler extends Scheduler {
    /**
     * An executor with zero core threads that the static block shuts down right after creating it.
     */
    public static final ScheduledExecutorService SHUTDOWN;

    public static final RxThreadFactory THREAD_FACTORY;

    /**
     * Set once in the constructor; every scheduling path reads it through get().
     */
    public final AtomicReference<ScheduledExecutorService> executor = new AtomicReference<ScheduledExecutorService>();
    static {

        SHUTDOWN = Executors.newScheduledThreadPool(0);

        SHUTDOWN.shutdown();

        final String propertyName = "rx2.single-priority";

        // Integer.getInteger reads the system property and falls back to Thread.NORM_PRIORITY, and
        // the result is clamped to 1..10. For example, 20 becomes 10 and 0 becomes 1.
        int priority = Math.max(Thread.MIN_PRIORITY, Math.min(Thread.MAX_PRIORITY, Integer.getInteger(propertyName, Thread.NORM_PRIORITY)));

        THREAD_FACTORY = new RxThreadFactory("RxSingleScheduler", priority, true);
    }

    public SingleScheduler() {
        this(THREAD_FACTORY);
    }

    public static ScheduledExecutorService createExecutor(ThreadFactory factory) {
        return ScheduledExecutorFactory.create(factory);
    }

    public SingleScheduler(ThreadFactory threadFactory) {
        // lazySet stores the new executor without a full fence before the object is handed out.
        this.executor.lazySet(createExecutor(threadFactory));
    }

    @NonNull
    @Override
    public Scheduler.Worker createWorker() {
        // Each worker captures the executor that is current when it is created.
        return new SingleWorker(executor.get());
    }

    @NonNull
    @Override
    public Disposable a(@NonNull Runnable run, long delay, TimeUnit unit) {
        RunnableFutureTask task = new RunnableFutureTask(ErrorPlugins.onSchedule(run));

        try {
            Future<?> future;
            // A zero or negative delay runs the task as soon as possible instead of scheduling it.
            if (delay <= 0) {
                future = executor.get().submit(task);
            } else {
                future = executor.get().schedule(task, delay, unit);
            }
            // The Future is attached only after submit or schedule returns, so the task may
            // already be running when it gets it.
            task.setFuture(future);
            return task;
        } catch (RejectedExecutionException ex) {
            ErrorPlugins.onError(ex);
            return EmptyDisposable.INSTANCE;
        }
    }

    @NonNull
    @Override
    public Disposable a(@NonNull Runnable run, long initialDelay, long period, TimeUnit unit) {
        Runnable decoratedRun = ErrorPlugins.onSchedule(run);
        // A period of zero or less means a single run. The executor is read once and given to
        // CancellableTask together with the runnable.
        if (period <= 0L) {
            ScheduledExecutorService exec = executor.get();
            CancellableTask task = new CancellableTask(decoratedRun, exec);
            try {
                Future<?> f;
                if (initialDelay <= 0L) {
                    f = exec.submit(task);
                } else {
                    f = exec.schedule(task, initialDelay, unit);
                }
                task.setFuture(f);
                return task;
            } catch (RejectedExecutionException ex) {
                ErrorPlugins.onError(ex);
                return EmptyDisposable.INSTANCE;
            }
        }

        // A positive period uses scheduleAtFixedRate. For example, initialDelay 1 and period 5
        // start runs at 1, 6, 11 in the given unit.
        CancellableTask2 task = new CancellableTask2(decoratedRun);
        try {
            Future<?> f = executor.get().scheduleAtFixedRate(task, initialDelay, period, unit);
            task.setFuture(f);
            return task;
        } catch (RejectedExecutionException ex) {
            ErrorPlugins.onError(ex);
            return EmptyDisposable.INSTANCE;
        }
    }

    public static final class SingleWorker extends Scheduler.Worker {

        public final ScheduledExecutorService executor;

        public final CompositeDisposable tasks;

        public volatile boolean disposed;

        public SingleWorker(ScheduledExecutorService executor) {
            this.executor = executor;
            this.tasks = new CompositeDisposable();
        }

        @NonNull
        @Override
        public Disposable schedule(@NonNull Runnable run, long delay, @NonNull TimeUnit unit) {
            // A disposed worker schedules nothing and returns the empty disposable.
            if (disposed) {
                return EmptyDisposable.INSTANCE;
            }

            Runnable decoratedRun = ErrorPlugins.onSchedule(run);

            ScheduledWorkerTask task = new ScheduledWorkerTask(decoratedRun, tasks);
            tasks.b(task);

            try {
                Future<?> f;
                if (delay <= 0L) {
                    // The cast selects the Callable overloads of submit and schedule rather than
                    // the Runnable ones.
                    f = executor.submit((Callable<Object>)task);
                } else {
                    f = executor.schedule((Callable<Object>)task, delay, unit);
                }
                task.setFuture(f);
                return task;
            } catch (RejectedExecutionException ex) {
                // On rejection the worker disposes itself first, so every later schedule call
                // returns EmptyDisposable.
                dispose();
                ErrorPlugins.onError(ex);
                return EmptyDisposable.INSTANCE;
            }
        }

        @Override
        public void dispose() {
            // The flag makes repeat calls do nothing once the worker is disposed.
            if (!disposed) {
                disposed = true;
                tasks.dispose();
            }
        }

        @Override
        public boolean isDisposed() {
            return disposed;
        }
    }
}
