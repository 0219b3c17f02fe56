/*
 * Emits 0L once after the delay on the given scheduler, then completes. Each subscription gets a
 * TimerDisposable. That object is first handed to the observer, then scheduled as the Runnable,
 * and finally given the scheduler's Disposable through setResource.
 */
package com.pelmezo.ktv;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Signals a zero value after a given time, then completes.
 */
public final class TimerObservable extends Observable<Long> {
    public final Scheduler scheduler;
    public final long delay;
    public final TimeUnit unit;


    public TimerObservable(long delay, TimeUnit unit, Scheduler scheduler) {
        this.delay = delay;
        this.unit = unit;
        this.scheduler = scheduler;
    }

    @Override
    public void subscribeActual(ReactiveObserver<? super Long> observer) {
        TimerDisposable sub = new TimerDisposable(observer);
        // onSubscribe comes before scheduling, so the observer can already dispose before the task
        // is scheduled.
        observer.onSubscribe(sub);

        Disposable d = scheduler.schedule2(sub, delay, unit);

        sub.setResource(d);
    }

    public static final class TimerDisposable
            extends AtomicReference<Disposable>
            implements Disposable, Runnable {

        public static final long serialVersionUID = -2809475196591179431L;

        public final ReactiveObserver<? super Long> observer;

        public TimerDisposable(ReactiveObserver<? super Long> observer) {
            this.observer = observer;
        }

        @Override
        public void dispose() {
            DisposableHelper.dispose((AtomicReference<Disposable>) this);
        }

        @Override
        public boolean isDisposed() {
            // Disposal is recognized only by the reference holding DisposableHelper.DISPOSED.
            return get() == DisposableHelper.DISPOSED;
        }

        @Override
        public void run() {
            // If the subscription is disposed before the delay ends, nothing is emitted and no
            // completion is sent.
            if (!isDisposed()) {
                observer.onNext(0L);
                lazySet(EmptyDisposable.INSTANCE);
                observer.onComplete();
            }
        }

        public void setResource(Disposable d) {
            DisposableHelper.trySet(this, d);
        }
    }
}
