/*
 * Delivers onNext, onError and onComplete to an observer so that signals from different threads
 * never overlap and at most one terminal event gets through. The same three methods exist for
 * RxObserver and Observer2. Callers share an AtomicInteger work counter and a ThrowableHolder that
 * collects errors. Whichever thread finds the counter at zero emits, and a terminal signal that
 * arrives during an onNext is delivered by the onNext thread once it finishes.
 */
package com.pelmezo.ktv;

import java.util.concurrent.atomic.AtomicInteger;

public final class SerialEmitter {
    public static <T> void emitNext(RxObserver<? super T> observer, T message,
                                    AtomicInteger wip, ThrowableHolder holder) {
        // A cheap get comes before the CAS; onNext is dropped, not queued, when another signal
        // holds the counter.
        if (wip.get() != 0 || !wip.compareAndSet(0, 1)) {
            return;
        }
        observer.onNext(message);
        // Nonzero means a terminal call raised the counter during onNext and returned, leaving
        // delivery to this thread. For example, the counter goes 0→1 here, emitComplete makes it
        // 2, and the decrement gives 1, so onComplete (or a collected error) is sent now.
        int leftOver =wip.decrementAndGet();
        if (leftOver != 0) {
            Throwable ex = holder.terminateAndGet();
            if (ex != null) {
                observer.onError(ex);
            } else {
                observer.onComplete();
            }
        }
    }
    public static void emitError(RxObserver<?> observer, Throwable error,
       AtomicInteger wip, ThrowableHolder holder) {
        // false means the holder did not take the error, so it goes to ErrorPlugins instead of the
        // observer.
        if (holder.addThrowable(error)) {
            if (wip.getAndIncrement() != 0) {
                return;
            }
            observer.onError(holder.terminateAndGet());
        } else {
            ErrorPlugins.onUndeliverableError(error);
            return;
        }
    }
    public static void emitComplete(RxObserver<?> observer,
        AtomicInteger wip, ThrowableHolder holder) {
        // Only the first terminal caller on an idle counter delivers; the counter never gets back
        // to zero afterwards, so any later signal is dropped.
        if (wip.getAndIncrement() != 0) {
            return;
        }
        Throwable e = holder.terminateAndGet();
        if (e != null) {
            observer.onError(e);
        } else {
            observer.onComplete();
        }
    }

    /**
     * Same logic as the RxObserver overloads above, for Observer2.
     */
    public static <T> void emitNext(Observer2<? super T> observer, T message,
                                    AtomicInteger wip, ThrowableHolder holder) {
        if (wip.get() != 0 || !wip.compareAndSet(0, 1)) {
            return;
        }
        observer.onNext(message);
        int leftOver =wip.decrementAndGet();
        if (leftOver != 0) {
            Throwable ex = holder.terminateAndGet();
            if (ex != null) {
                observer.onError(ex);
            } else {
                observer.onComplete();
            }
        }
    }
    public static void emitError(Observer2<?> observer, Throwable error,
                                 AtomicInteger wip, ThrowableHolder holder) {
        if (holder.addThrowable(error)) {
            if (wip.getAndIncrement() != 0) {
                return;
            }
            observer.onError(holder.terminateAndGet());
        } else {
            ErrorPlugins.onUndeliverableError(error);
            return;
        }
    }
    public static void emitComplete(Observer2<?> observer,
                                    AtomicInteger wip, ThrowableHolder holder) {
        if (wip.getAndIncrement() != 0) {
            return;
        }
        Throwable e = holder.terminateAndGet();
        if (e != null) {
            observer.onError(e);
        } else {
            observer.onComplete();
        }
    }
}
