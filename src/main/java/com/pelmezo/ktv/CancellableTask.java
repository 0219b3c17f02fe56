/*
 * Runs a Runnable over and over on an ExecutorService: each call runs the task once and then
 * resubmits itself, keeping the returned Future so that a later dispose can cancel it. Two atomic
 * slots hold futures. dispose swaps the DISPOSED marker into both slots and cancels whatever they
 * held, and any future stored after that is cancelled at once. Interruption is asked for only when
 * the disposing thread is not the one running the task, so a task that disposes itself is not
 * interrupted. A Throwable from the task or from resubmission ends the chain and goes to
 * ErrorPlugins.
 */
package com.pelmezo.ktv;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicReference;

public final class CancellableTask implements Callable<Void>, AW {
    /**
     * Marker placed in both slots by dispose. It is compared only by identity here.
     */
    public static final FutureTask<Void> DISPOSED = new FutureTask<>(TaskConstants.SENTINEL_ACTION, null);
    public final Runnable task;
    public final AtomicReference<Future<?>> runnerFuture;
    public final AtomicReference<Future<?>> submitFuture;
    public final ExecutorService executor;
    /**
     * Set by call for the length of one run and cleared afterwards. Compared with the current
     * thread to decide whether cancel may interrupt.
     */
    public Thread runnerThread;

    public CancellableTask(Runnable runnable, ExecutorService executorService) {
        this.task = runnable;
        this.runnerFuture = new AtomicReference<>();
        this.submitFuture = new AtomicReference<>();
        this.executor = executorService;
    }

    /**
     * Compare-and-set loop that stores the future unless the slot already holds DISPOSED. In that
     * case the incoming future is cancelled at once, so a future that arrives after dispose is
     * still cancelled.
     */
    public void setRunnerFuture(Future<?> future) {
        while (true) {
            Future<?> o = this.runnerFuture.get();
            if (o == DISPOSED) {
                future.cancel(runnerThread != Thread.currentThread());
                return;
            }
            if (this.runnerFuture.compareAndSet(o, future)) {
                return;
            }
        }
    }

    /**
     * Same loop for the resubmission slot, which call fills with each new submit result.
     */
    public void setSubmitFuture(Future<?> future) {
        while (true) {
            Future<?> o = this.submitFuture.get();
            if (o == DISPOSED) {
                future.cancel(runnerThread != Thread.currentThread());
                return;
            }
            if (this.submitFuture.compareAndSet(o, future)) {
                return;
            }
        }
    }

    @Override
    public void dispose() {
        Future<?> o;
        // getAndSet makes dispose idempotent: a second call finds DISPOSED and cancels nothing.
        o = this.runnerFuture.getAndSet(DISPOSED);
        if (o != null && o != DISPOSED) {
            o.cancel(runnerThread != Thread.currentThread());
        }
        o = this.submitFuture.getAndSet(DISPOSED);
        if (o != null && o != DISPOSED) {
            o.cancel(runnerThread == Thread.currentThread() ? false : true);
        }
    }

    @Override
    public boolean isDisposed() {
        // Checks only the runner slot, which dispose marks first.
        return this.runnerFuture.get() == DISPOSED;
    }

    @Override
    public Void call() throws Exception {
        this.runnerThread = Thread.currentThread();
        try {
            this.task.run();
            // runnerThread still equals the current thread here, so if dispose has already run,
            // the new future is cancelled without interrupting this thread.
            this.setSubmitFuture(this.executor.submit(this));
            this.runnerThread = null;
        } catch (Throwable error) {
            this.runnerThread = null;
            ErrorPlugins.onError(error);
        }
        return null;
    }
}
