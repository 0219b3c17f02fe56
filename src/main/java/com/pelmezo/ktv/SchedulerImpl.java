/*
 * Runs work on a supplied Executor. Direct tasks use submit or schedule when the executor is an
 * ExecutorService or ScheduledExecutorService, so their Future can be cancelled through the
 * returned handle. A plain Executor gets execute, and delays on it are timed by the shared
 * computation scheduler, which hands the task back to this executor when the delay ends. Workers
 * run their tasks one at a time: each keeps a queue and a work-in-progress counter, so only one
 * drain loop per worker is on the executor at once.
 */
package com.pelmezo.ktv;

import io.reactivex.annotations.NonNull;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class SchedulerImpl extends Scheduler {

    /**
     * Used here only as a timer, when the executor cannot schedule delays itself.
     */
    public static final Scheduler computationScheduler = SchedulerProvider.computation();

    @NonNull
    public final Executor executor;

    /**
     * Constructs a Scheduler instance with the given Executor.
     *
     * @param executor
     *            the Executor to use
     */
    public SchedulerImpl(@NonNull Executor executor) {
        this.executor = executor;
    }

    @NonNull
    @Override
    public Worker createWorker() {
        return new WorkerImpl(executor);
    }


    @NonNull
    @Override
    public Disposable scheduleDirect(@NonNull Runnable run) {
        run = ErrorPlugins.onSchedule(run);

        try {
            if (executor instanceof ExecutorService) {
                RunnableFutureTask task = new RunnableFutureTask(run);
                // The Future is attached after submit so disposing the returned task can cancel
                // it. A rejected submission goes to ErrorPlugins.onError, and
                // EmptyDisposable.INSTANCE is returned instead.
                Future<?> f = ((ExecutorService)executor).submit(task);
                task.setFuture(f);
                return task;
            }

            WorkerImpl.WorkerTask task = new WorkerImpl.WorkerTask(run);
            executor.execute(task);
            return task;
        } catch (RejectedExecutionException ex) {
            ErrorPlugins.onError(ex);
            return EmptyDisposable.INSTANCE;
        }
    }

    @NonNull
    @Override
    public Disposable scheduleDirect(@NonNull Runnable run, long delay, TimeUnit unit) {
        run = ErrorPlugins.onSchedule(run);

        if (executor instanceof ScheduledExecutorService) {
            try {
                RunnableFutureTask task = new RunnableFutureTask(run);
                Future<?> f = ((ScheduledExecutorService)executor).schedule(task, delay, unit);
                task.setFuture(f);
                return task;
            } catch (RejectedExecutionException ex) {
                ErrorPlugins.onError(ex);
                return EmptyDisposable.INSTANCE;
            }
        }

        // The delay runs on the computation scheduler, and DelayedTaskRunner then submits sr to
        // this executor. sr keeps both handles, so disposing it cancels the pending timer or the
        // submitted task.
        ScheduledRunnable sr = new ScheduledRunnable(run);

        Disposable d = computationScheduler.scheduleDirect(new DelayedTaskRunner(sr), delay, unit);
        sr.timerDisposable.replace(d);

        return sr;
    }


    @NonNull
    @Override
    public Disposable schedulePeriodicallyDirect(@NonNull Runnable run, long initialDelay, long period, TimeUnit unit) {
        // Fixed-rate repetition goes to the executor only when it can schedule; otherwise the base
        // Scheduler's periodic logic is used.
        if (executor instanceof ScheduledExecutorService) {
            run = ErrorPlugins.onSchedule(run);
            try {
                CancellableTask2 task = new CancellableTask2(run);
                Future<?> f = ((ScheduledExecutorService)executor).scheduleAtFixedRate(task, initialDelay, period, unit);
                task.setFuture(f);

                return task;
            } catch (RejectedExecutionException ex) {
                ErrorPlugins.onError(ex);
                return EmptyDisposable.INSTANCE;
            }
        }

        return super.schedulePeriodicallyDirect(run, initialDelay, period, unit);
    }

    public static final class WorkerImpl extends Worker implements Runnable {

        public final Executor executor;

        public final LockFreeQueue<Runnable> queue;

        /**
         * Counts schedule calls the drain loop has not yet accounted for; the caller whose
         * increment moves it up from 0 starts the drain.
         */
        public final AtomicInteger wip;

        public final CompositeDisposable tasks;

        public volatile boolean disposed;

        public WorkerImpl(Executor executor) {
            this.executor = executor;
            this.queue = new LockFreeQueue<Runnable>();
            this.wip = new AtomicInteger();
            this.tasks = new CompositeDisposable();
        }

        @Override
        @NonNull
        public Disposable schedule(@NonNull Runnable run) {
            if (disposed) {
                return EmptyDisposable.INSTANCE;
            }

            run = ErrorPlugins.onSchedule(run);

            WorkerTask task = new WorkerTask(run);

            queue.offer(task);

            // Later callers only enqueue and rely on the running drain to pick up their task. A
            // rejected drain disposes the worker and empties its queue, so later schedule calls
            // return EmptyDisposable.INSTANCE at once.
            if (wip.getAndIncrement() == 0) {
                try {
                    executor.execute(this);
                } catch (RejectedExecutionException ex) {
                    disposed = true;
                    queue.clear();
                    ErrorPlugins.onError(ex);
                    return EmptyDisposable.INSTANCE;
                }
            }

            return task;
        }

        @Override
        @NonNull
        public Disposable schedule(@NonNull Runnable run, long delay, @NonNull TimeUnit unit) {
            if (delay <= 0) {
                return schedule(run);
            }

            if (disposed) {
                return EmptyDisposable.INSTANCE;
            }
            // mainTimed is returned to the caller. It first points at timed, which receives
            // timedRun once scheduled. When the delay ends, WorkerRunnable swaps in the queued
            // task's disposable, so one dispose reaches whichever stage is live.
            final AtomicDisposable timed = new AtomicDisposable();
            final AtomicDisposable mainTimed = new AtomicDisposable(timed);

            run = ErrorPlugins.onSchedule(run);

            TimedTask timedRun = new TimedTask(new WorkerRunnable(mainTimed, run), tasks);

            // Registering timedRun in tasks lets disposing the worker cancel delays still pending.
            tasks.add(timedRun);

            if (executor instanceof ScheduledExecutorService) {
                try {
                    Future<?> future = ((ScheduledExecutorService)executor).schedule((Callable) timedRun, delay, unit);
                    timedRun.setFuture(future);
                } catch (RejectedExecutionException ex) {
                    disposed = true;
                    ErrorPlugins.onError(ex);
                    return EmptyDisposable.INSTANCE;
                }
            } else {
                Disposable d = computationScheduler.scheduleDirect(timedRun, delay, unit);
                timedRun.setFuture(new DisposableHolder(d));
            }

            timed.replace(timedRun);

            return mainTimed;
        }
        @Override
        public void dispose() {
            if (!disposed) {
                disposed = true;
                tasks.dispose();

                // The increment keeps any later schedule from starting a drain. If no drain was
                // running, the queue is cleared here; otherwise the running drain clears it at its
                // next disposed check.
                if (wip.getAndIncrement() == 0) {
                    queue.clear();
                }
            }
        }

        @Override
        public boolean isDisposed() {
            return disposed;
        }

        @Override
        public void run() {
            // missed is how many increments this pass accounts for. Example: wip is 1 at start and
            // two tasks arrive meanwhile, making 3; subtracting 1 leaves 2, so the loop drains
            // again, then subtracting 2 reaches 0 and it exits.
            int missed = 1;

            LockFreeQueue<Runnable> q = queue;

            for (;;) {

                if (disposed) {
                    q.clear();
                    return;
                }

                for (;;) {
                    Runnable run = q.poll();
                    if (run == null) {
                        break;
                    }

                    run.run();

                    // Checking after every task means a dispose called from inside a task stops
                    // the drain and drops the rest.
                    if (disposed) {
                        q.clear();
                        return;
                    }
                }

                if (disposed) {
                    q.clear();
                    return;
                }

                missed = wip.addAndGet(-missed);
                if (missed == 0) {
                    break;
                }
            }
        }

        public final class WorkerRunnable implements Runnable {

            public final AtomicDisposable sequential;

            public final Runnable runnable;

            public WorkerRunnable(AtomicDisposable sequential, Runnable run) {
                this.sequential = sequential;
                this.runnable = run;
            }

            /**
             * Runs when the delay expires. It re-enters schedule, so the work still runs through
             * the worker's queue, and records that task as the handle's current disposable.
             */
            @Override
            public void run() {
                sequential.replace(schedule(runnable));
            }
        }

        /**
         * The flag marks the task as either disposed or done. A disposed task is skipped when
         * dequeued, and a finished task is marked even if it threw.
         */
        public static final class WorkerTask extends AtomicBoolean implements Runnable, Disposable {
            public static final long serialVersionUID = -2421395018820541164L;

            public final Runnable task;

            public WorkerTask(Runnable task) {
                this.task = task;
            }

            @Override
            public void run() {
                if (get()) {
                    return;
                }
                try {
                    task.run();
                } finally {
                    lazySet(true);
                }
            }

            @Override
            public void dispose() {
                lazySet(true);
            }

            @Override
            public boolean isDisposed() {
                return get();
            }
        }
    }

    /**
     * The reference holds the pending runnable and is nulled after it runs or on dispose, so
     * isDisposed is a null check.
     */
    public static final class ScheduledRunnable
            extends AtomicReference<Runnable>
            implements Runnable, Disposable, ScheduledTask {

        public static final long serialVersionUID = -4101336210206799084L;

        public final AtomicDisposable timerDisposable;

        public final AtomicDisposable workerDisposable;

        public ScheduledRunnable(Runnable run) {
            super(run);
            this.timerDisposable = new AtomicDisposable();
            this.workerDisposable = new AtomicDisposable();
        }

        @Override
        public void run() {
            Runnable r = get();
            if (r != null) {
                try {
                    r.run();
                } finally {
                    lazySet(null);
                    timerDisposable.lazySet(DisposableHelper.DISPOSED);
                    workerDisposable.lazySet(DisposableHelper.DISPOSED);
                }
            }
        }

        @Override
        public void dispose() {
            // Only a call that still finds the runnable cancels the two handles; repeat calls, and
            // calls after a completed run, do nothing.
            if (getAndSet(null) != null) {
                timerDisposable.dispose();
                workerDisposable.dispose();
            }
        }

        @Override
        public boolean isDisposed() {
            return get() == null;
        }
    }

    /**
     * Declared as an inner class so it can call this scheduler's scheduleDirect, moving the task
     * from the timer onto this executor.
     */
    public final class DelayedTaskRunner implements Runnable {
        public final ScheduledRunnable task;

        public DelayedTaskRunner(ScheduledRunnable task) {
            this.task = task;
        }

        @Override
        public void run() {
            task.workerDisposable.replace(scheduleDirect(task));
        }
    }
}
