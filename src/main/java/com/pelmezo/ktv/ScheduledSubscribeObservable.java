/*
 * Moves the subscription to an upstream source onto a TaskScheduler: the subscriber gets its
 * disposable handle at once, while the real subscribe call runs later as a scheduled task.
 * ScheduledObserver sits between the two ends and forwards every signal downstream unchanged. It
 * holds two disposables, the scheduled task in itself and the upstream subscription in its
 * upstream field, so disposing it disposes both.
 */
package com.pelmezo.ktv;

import java.util.concurrent.atomic.AtomicReference;

public final class ScheduledSubscribeObservable<T> extends SourceObservable<T, T> {
    public final TaskScheduler scheduler;

    public ScheduledSubscribeObservable(SubscribableSource<T> source, TaskScheduler scheduler) {
        super(source);
        this.scheduler = scheduler;
    }

    @Override
    public void subscribeInternal(ReactiveObserver<? super T> t) {
        ScheduledObserver<T> parent = new ScheduledObserver<>(t);
        // onSubscribe is signalled before scheduling, so the downstream can dispose even before
        // the source has been subscribed.
        t.onSubscribe(parent);
        // The task handle is stored so that dispose can also reach the pending scheduled work.
        parent.setDisposable(this.scheduler.schedule(new SubscribeRunnable(parent)));
    }

    public final class SubscribeRunnable implements Runnable {
        public final ScheduledObserver<T> observer;

        public SubscribeRunnable(ScheduledObserver<T> observer) {
            this.observer = observer;
        }

        @Override
        public void run() {
            ScheduledSubscribeObservable.this.source.subscribe(this.observer);
        }
    }

    /**
     * Extends AtomicReference so the scheduled-task disposable is stored in the object itself, and
     * isDisposed reports on that reference only, not on upstream.
     */
    public static final class ScheduledObserver<T> extends AtomicReference<DisposableResource> implements ReactiveObserver<T>, DisposableResource {
        public static final long serialVersionUID = 8094547886072529208L;
        public final ReactiveObserver<? super T> downstream;
        public final AtomicReference<DisposableResource> upstream;

        public ScheduledObserver(ReactiveObserver<? super T> downstream) {
            this.downstream = downstream;
            this.upstream = new AtomicReference<>();
        }

        public void setDisposable(DisposableResource d) {
            DisposeHelper.set(this, d);
        }

        @Override
        public void onSubscribe(DisposableResource d) {
            DisposeHelper.set(this.upstream, d);
        }

        @Override
        public void onNext(T t) {
            this.downstream.onNext(t);
        }

        @Override
        public void onError(Throwable t) {
            this.downstream.onError(t);
        }

        @Override
        public void onComplete() {
            this.downstream.onComplete();
        }

        @Override
        public void dispose() {
            // Upstream is disposed first, then the scheduled task.
            DisposeHelper.dispose(this.upstream);
            DisposeHelper.dispose(this);
        }

        @Override
        public boolean isDisposed() {
            return DisposeHelper.isDisposed((DisposableResource) get());
        }
    }
}
