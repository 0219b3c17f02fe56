/*
 * Adapts a Runnable to Callable<Void>, running it on the calling thread, storing that thread in b
 * during the run and updating state afterwards.
 */
package com.pelmezo.ktv;

import java.util.concurrent.Callable;

public final class RunnableFutureTask extends UX implements Callable<Void> {
    public static final long serialVersionUID = 1811839108042568751L;

    public RunnableFutureTask(Runnable runnable) {
        super(runnable);
    }

    /**
     * The finally block runs even when the runnable throws, so b is cleared and the state is set
     * before the exception reaches the caller.
     */
    public Void call() throws Exception {
        this.b = Thread.currentThread();

        try {
            this.a.run();
        } finally {
            this.lazySet(c);
            this.b = null;
        }

        return null;
    }
}
