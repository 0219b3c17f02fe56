/*
 * Future whose completion is a count-down latch. The no-argument constructor starts pending with
 * count 1, and set or cancel releases it; the value constructor starts already complete. get
 * blocks in await and throws CancellationException if cancel released the latch.
 */
package com.pelmezo.ktv;

import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class FutureResult<T> extends CountDownLatch implements Future<T> {

    public T result;
    public boolean cancelled;

    public FutureResult() {
        super(1);
    }

    public FutureResult(T result) {
        super(0);
        this.result = result;
    }

    /**
     * result is stored before countDown, so threads released from await see it. A later set still
     * overwrites result, because countDown at zero has no effect.
     */
    public void set(T result) {
        this.result = result;
        countDown();
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        if (isDone()) {
            return false;
        }
        cancelled = true;
        countDown();
        return cancelled;
    }

    @Override
    public boolean isCancelled() {
        return cancelled;
    }

    @Override
    public boolean isDone() {
        return getCount() == 0;
    }

    @Override
    public T get() throws InterruptedException, ExecutionException {
        await();
        if (cancelled) {
            throw new CancellationException();
        }
        return result;
    }

    @Override
    public T get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        // When the wait times out, a TimeoutException is thrown.
        if (!await(timeout, unit)) {
            throw new TimeoutException();
        }
        if (cancelled) {
            throw new CancellationException();
        }
        return result;
    }
}
