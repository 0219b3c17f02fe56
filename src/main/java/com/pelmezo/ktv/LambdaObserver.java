/*
 * Adapts four callbacks into an observer that is also the atomic holder of its upstream
 * Disposable. Once a terminal event arrives, the reference is replaced with DISPOSED, so later
 * events are dropped. Exceptions thrown by callbacks go to ErrorHandler and ErrorPlugins instead
 * of escaping to the source.
 */
package com.pelmezo.ktv;

import java.util.concurrent.atomic.AtomicReference;

/**
 * @param <T> the value type
 */
public final class LambdaObserver<T> extends AtomicReference<Disposable> implements ReactiveObserver<T>, Disposable, ConsumerIntrospection {

    public static final long serialVersionUID = -7251123623727029452L;

    public final ThrowingConsumer2<? super T> onNextAction;
    public final ThrowingConsumer2<? super Throwable> onErrorAction;
    public final ThrowingRunnable onCompleteAction;
    public final ThrowingConsumer2<? super Disposable> onSubscribeAction;
    

    public LambdaObserver(ThrowingConsumer2<? super T> onNextAction, ThrowingConsumer2<? super Throwable> onErrorAction, ThrowingRunnable onCompleteAction, ThrowingConsumer2<? super Disposable> subscribe) {
        super();
        this.onNextAction = onNextAction;
        this.onErrorAction = onErrorAction;
        this.onCompleteAction = onCompleteAction;
        this.onSubscribeAction = subscribe;
    }

    @Override
    public void dispose() {
        // SubscriptionUtil swaps this reference to DISPOSED and disposes of the upstream it held.
        SubscriptionUtil.dispose(this);
    }

    @Override
    public boolean isDisposed() {
        return get() == SubscriptionUtil.DISPOSED;
    }

    @Override
    public void onComplete() {
        if (!isDisposed()) {
            // The reference is marked disposed before the callback runs, so a re-entrant event
            // raised from inside the callback is ignored.
            lazySet(SubscriptionUtil.DISPOSED);
            try {
            	this.onCompleteAction.run();
            } catch (Throwable ex) {
                ErrorHandler.handle(ex);
                ErrorPlugins.report(ex);
            }
        }
    }

    @Override
    public void onError(Throwable t) {
        if (!isDisposed()) {
            lazySet(SubscriptionUtil.DISPOSED);
            try {
            	this.onErrorAction.accept(t);
            } catch (Throwable ex2) {
                ErrorHandler.handle(ex2);
                ErrorPlugins.report(new CompositeException(t, ex2));
            }
        } else {
            // An error that arrives after termination is still reported to ErrorPlugins, not
            // silently lost.
            ErrorPlugins.report(t);
        }
    }

    @Override
    public void onNext(T t) {
        if (!isDisposed()) {
            try {
            	this.onNextAction.accept(t);
            } catch (Throwable e) {
                // A failing onNext callback cancels the upstream, then reports through onError,
                // which marks this observer disposed.
                ErrorHandler.handle(e);
                get().dispose();
                onError(e);
            }
        }
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Only the first Disposable is accepted. The subscribe callback receives this observer,
        // not d.
        if (SubscriptionUtil.setOnce(this, d)) {
            try {
                this.onSubscribeAction.accept(this);
            } catch (Throwable ex) {
                ErrorHandler.handle(ex);
                d.dispose();
                onError(ex);
            }
        }
    }
}
