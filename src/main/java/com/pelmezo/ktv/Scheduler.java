package com.pelmezo.ktv;

import io.reactivex.annotations.NonNull;
import io.reactivex.annotations.Nullable;

import java.util.concurrent.TimeUnit;

/**
 * A {@code Scheduler} provides an abstraction for asynchronous timed
 * task execution.
 *
 * <p>It runs submitted tasks with different time properties:
 * <ul>
 * <li><em>immediate</em>, with a simple unit of work (a task essentially) defined as a {@link Runnable};</li>
 * <li><em>delayed</em>, given a specified amount of time elapsed, with the same unit of work;</li>
 * <li><em>periodically</em>, given a specified amount of time elapsed, with the same unit of work.</li>
 * </ul>
 * The time is, by default, measured in absolute terms via {@link Worker#now(TimeUnit)}.
 */
public abstract class Scheduler {
    
    /**
     * Read once, at class load, from the system property in minutes. Long.getLong falls back to 15
     * when the property is absent or not a number. 15 minutes is 900,000,000,000 ns.
     */
    public static final long driftToleranceNanos = TimeUnit.MINUTES.toNanos(Long.getLong("rx2.scheduler.drift-tolerance", 15));

    /**
     * Creates a {@link Worker} on which the tasks of this Scheduler are run.
     *
     * @return a Worker to run the scheduled actions
     */
    @NonNull
    public abstract Worker createWorker();

    /**
     * Schedules the given task on this Scheduler without any time delay.
     * <p>
     * @param run the task to execute
     *
     * @return The Disposable instance that let's one cancel this particular task.
     */
    @NonNull
    public Disposable schedule(@NonNull Runnable run) {
        return scheduleDelayed(run, 0L, TimeUnit.NANOSECONDS);
    }

    /**
     * Schedules the execution of the given task with the given time delay.
     * <p>
     * @param run the task to execute
     * @param delay the time delay to wait before executing the task
     * @param unit the time unit of the delay parameter
     *
     * @return The Disposable instance that let's one cancel this particular task.
     */
    @NonNull
    public Disposable scheduleDelayed(@NonNull Runnable run, long delay, @NonNull  TimeUnit unit) {
        // A new worker per call. The returned ScheduledRunnable disposes that worker after its
        // single run, so each one-shot task owns its worker.
        final Worker w = createWorker();

        Runnable decoratedRun = ErrorPlugins.decorate(run);

        ScheduledRunnable task = new ScheduledRunnable(decoratedRun, w);

        w.scheduleDelayed(task, delay, unit);

        return task;
    }

    /**
     * Schedules a periodic execution of the given task with the given initial
     * time delay and repeated period.
     * <p>
     * @param run the task to execute
     * @param initialDelay the time to delay first execution
     * @param period the period between successive executions
     * @param unit the time unit of the initialDelay and period parameters
     *
     * @return The Disposable instance that let's one cancel this particular task,
     *         or {@link EmptyDisposable#INSTANCE} if the worker did not accept it.
     */
    @NonNull
    public Disposable schedulePeriodically(@NonNull Runnable run, long initialDelay, long period, @NonNull TimeUnit unit) {
        // A new worker per call. If the worker rejects the first run, EmptyDisposable.INSTANCE is
        // returned and the task is dropped. Otherwise the DisposableTask is returned, and its
        // dispose() disposes the worker and with it the whole series.
        final Worker w = createWorker();

        Runnable decoratedRun = ErrorPlugins.decorate(run);

        DisposableTask task = new DisposableTask(decoratedRun, w);

        Disposable d = w.schedulePeriodically(task, initialDelay, period, unit);
        if (d == EmptyDisposable.INSTANCE) {
            return d;
        }

        return task;
    }

    /**
     * Represents a worker of an underlying {@link Scheduler} to schedule
     * and run tasks.
     *
     */
    public abstract static class Worker implements Disposable {
        /**
         * Schedules a Runnable for execution without any time delay.
         *
         * @param run the Runnable to schedule
         * @return a Disposable to cancel the task
         */
        @NonNull
        public Disposable schedule(@NonNull Runnable run) {
            return scheduleDelayed(run, 0, TimeUnit.NANOSECONDS);
        }

        /**
         * Schedules an Runnable for execution at some point in the future specified by a time delay
         * relative to the current time.
         *
         * @param run the Runnable to schedule
         * @param delay the time delay value
         * @param unit the time unit
         * @return a Disposable to cancel the task
         *
         */
        @NonNull
        public abstract Disposable scheduleDelayed(@NonNull Runnable run, long delay, @NonNull TimeUnit unit);

        /**
         * Schedules a periodic execution of the given task with the given initial
         * time delay and repeated period.
         * <p>
         * @param run the task to execute
         * @param initialDelay the time to delay first execution
         * @param period the period between successive executions
         * @param unit the time unit of the initialDelay and period parameters
         *
         * @return The Disposable instance that let's one cancel this particular task,
         *         or {@link EmptyDisposable#INSTANCE} if the first run was not accepted.
         */
        @NonNull
        public Disposable schedulePeriodically(@NonNull Runnable run, long initialDelay, long period, @NonNull TimeUnit unit) {
            // mar is what gets returned, and each run swaps its content; initialTarget only
            // receives the first run's disposable. If mar took d directly, a first run that
            // started before scheduleDelayed returned would already have replaced mar's content,
            // and the stale d would then overwrite it.
            final AtomicDisposable initialTarget = new AtomicDisposable();
            final AtomicDisposable mar = new AtomicDisposable(initialTarget);

            Runnable decoratedRun = ErrorPlugins.decorate(run);

            final long periodInNanoseconds = unit.toNanos(period);
            // now() defaults to the wall clock, which can jump. PeriodicTask's drift check is
            // measured from this first reading and this start time.
            final long firstNowNanoseconds = now(TimeUnit.NANOSECONDS);
            final long firstStartInNanoseconds = firstNowNanoseconds + unit.toNanos(initialDelay);

            PeriodicTask periodicTask = new PeriodicTask(firstStartInNanoseconds, decoratedRun, firstNowNanoseconds, mar, periodInNanoseconds);

            Disposable d = scheduleDelayed(periodicTask, initialDelay, unit);
            if (d == EmptyDisposable.INSTANCE) {
                return d;
            }

            initialTarget.replace(d);

            return mar;
        }

        /**
         * Returns the 'current time' of this worker in the specified time unit.
         * The default implementation uses {@link System#currentTimeMillis()}.
         * @param unit the time unit
         * @return the current time
         */
        public long now(@NonNull TimeUnit unit) {
            // Millisecond resolution, so a result in nanoseconds is always a multiple of
            // 1,000,000.
            return unit.convert(System.currentTimeMillis(), TimeUnit.MILLISECONDS);
        }

        /**
         * The common periodic task implementation.
         * <p>
         * After each run of the action, unless {@link #sequentialTask} has been disposed,
         * the next run is scheduled on this worker. The next start is computed from the
         * absolute start time and the number of runs so far; if the clock moved backward,
         * or forward beyond the period plus {@link Scheduler#driftToleranceNanos}, the start
         * point is shifted so that the next run happens one period from now.
         *
         */
        public final class PeriodicTask implements Runnable, ScheduledTask {
            @NonNull
            public final Runnable runnable;

            public final long periodNanos;
            @NonNull
            public final AtomicDisposable sequentialTask;

            public long count;
            public long lastNowNanos;
            public long startInNanos;

            public PeriodicTask(long firstStartInNanos, @NonNull Runnable runnable,
                                long firstNowNanos, @NonNull AtomicDisposable sequentialTask, long periodNanos) {
                this.runnable = runnable;
                this.sequentialTask = sequentialTask;
                this.periodNanos = periodNanos;
                this.lastNowNanos = firstNowNanos;
                this.startInNanos = firstStartInNanos;
            }

            @Override
            public void run() {
                // An exception here propagates before count is advanced and before the next run is
                // scheduled, so a throwing action ends the series.
                runnable.run();

                // A disposed periodic task is not rescheduled
                if (sequentialTask.isDisposed()) {
                    return;
                }

                // These fields are plain, not volatile. Each run schedules the next only at its
                // end, so runs of one task never overlap.
                long c = count;
                count = c + 1;

                long nextTick;

                long nowNanoseconds = now(TimeUnit.NANOSECONDS);
                // Example with startInNanos 0, a period of 1 s and c 4: normally nextTick = 0 + 5
                // × 1 s = 5 s. If the clock has jumped to 3600 s, nextTick = 3601 s and
                // startInNanos becomes 3596 s, so later runs land on 3602 s, 3603 s and so on. A
                // backward jump larger than the tolerance triggers the same reset.
                if (nowNanoseconds + driftToleranceNanos < lastNowNanos || nowNanoseconds >= lastNowNanos + periodNanos + driftToleranceNanos) {
                    nextTick = nowNanoseconds + periodNanos;
                    /*
                     * Shift the start point back by the drift as if the whole thing
                     * started count periods ago.
                     */
                    startInNanos = nextTick - (periodNanos * (c + 1));
                } else {
                    long startInNanoseconds = startInNanos;
                    long nextCount = c + 1;
                    nextTick = startInNanoseconds + nextCount * periodNanos;
                }

                lastNowNanos = nowNanoseconds;

                // This is zero or negative when this run finished after nextTick. The worker then
                // receives a non-positive delay.
                long delay = nextTick - nowNanoseconds;
                sequentialTask.replace(scheduleDelayed(this, delay, TimeUnit.NANOSECONDS));
            }

        }
    }

    /**
     * A runnable that runs and disposes itself, keeping track of its
     * current thread in case a dispose() happens from another thread.
     *
     */
    public static final class ScheduledRunnable implements Runnable, Disposable, ScheduledTask {
        @NonNull
        public final Runnable runnable;
        @NonNull
        public final Worker worker;
        @Nullable
        public Thread runner;

        public ScheduledRunnable(@NonNull Runnable actual, @NonNull Worker executor) {
            this.runnable = actual;
            this.worker = executor;
        }

        @Override
        public void run() {
            // runner lets dispose() tell whether it is being called from inside this run.
            runner = Thread.currentThread();
            try {
                runnable.run();
            } finally {
                // Disposes after the single run whether it succeeded or threw. At this point
                // runner is still the current thread, so a NewThreadWorker takes the shutdown()
                // path.
                dispose();
                runner = null;
            }
        }

        @Override
        public void dispose() {
            if (runner == Thread.currentThread() && worker instanceof NewThreadWorker) {
                ((NewThreadWorker)worker).shutdown();
            } else {
                worker.dispose();
            }
        }

        @Override
        public boolean isDisposed() {
            // Reports the worker's state; this class keeps no flag of its own.
            return worker.isDisposed();
        }
    }

    /**
     * A periodically run task that stops running once disposed and disposes
     * its worker when the action throws.
     *
     */
    public static final class DisposableTask implements Runnable, Disposable, ScheduledTask {
        @NonNull
        public final Runnable runnable;
        @NonNull
        public final Worker worker;

        /**
         * volatile so that a dispose() from another thread is seen by the next run().
         */
        public volatile boolean disposed;

        public DisposableTask(@NonNull Runnable runnable, @NonNull Worker worker) {
            this.runnable = runnable;
            this.worker = worker;
        }

        @Override
        public void run() {
            if (disposed) {
                return;
            }
            try {
                runnable.run();
            } catch (Throwable ex) {
                // A throwing action disposes the worker, ending the periodic series, and is then
                // rethrown wrapped. The disposed flag itself stays false.
                ErrorHandler.check(ex);
                worker.dispose();
                throw ExceptionHelper.wrap(ex);
            }
        }

        @Override
        public void dispose() {
            disposed = true;
            worker.dispose();
        }

        @Override
        public boolean isDisposed() {
            return disposed;
        }
    }
}
