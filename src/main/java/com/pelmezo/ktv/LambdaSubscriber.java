package com.pelmezo.ktv;

import java.util.concurrent.atomic.AtomicReference;

/**
 * A Subscriber that forwards its signals to the given callbacks.
 * @param <T> the value type received
 */
public final class LambdaSubscriber<T> extends AtomicReference<Subscription> implements ResultObserver2<T>, Subscription, Disposable, ConsumerIntrospection {

    public static final long serialVersionUID = -7251123623727029452L;

    /** The invoked upon next item. */
    public final ThrowingConsumer2<? super T> onNextAction;

    /** The invoked upon errors signaled via onError. */
    public final ThrowingConsumer2<? super Throwable> onErrorAction;

    /** The invoked upon completion signaled via onComplete. */
    public final ThrowingRunnable onCompleteAction;

    /** The invoked upon subscription via onSubscribe. */
    public final ThrowingConsumer2<? super Subscription> onSubscribeAction;

    /**
     * Constructs a LambdaSubscriber with the given callbacks.
     * @param onNext the callback for onNext values
     * @param onError the callback for onError values
     * @param onComplete the callback invoked if onComplete was called
     * @param onSubscribe the callback invoked if onSubscribe was called
     */
    public LambdaSubscriber(ThrowingConsumer2<? super T> onNext, ThrowingConsumer2<? super Throwable> onError, ThrowingRunnable onComplete, ThrowingConsumer2<? super Subscription> onSubscribe) {
        this.onNextAction = onNext;
        this.onErrorAction = onError;
        this.onCompleteAction = onComplete;
        this.onSubscribeAction = onSubscribe;
    }

    @Override
    public void onSubscribe(Subscription s) {
        // Only the first subscription is accepted. The callback receives this wrapper, so its
        // requests and cancels go through it. If the callback throws, the upstream is cancelled
        // and the error goes to onError.
        if (SubscriptionHelper.setOnce(this, s)) {
            try {
                onSubscribeAction.accept(this);
            } catch (Throwable ex) {
                ErrorHandler.throwIfFatal(ex);
                s.cancel();
                onError(ex);
            }
        }
    }

    @Override
    public void request(long n) {
        get().request(n);
    }

    @Override
    public void cancel() {
        SubscriptionHelper.cancel(this);
    }

    @Override
    public void dispose() {
        cancel();
    }

    @Override
    public boolean isDisposed() {
        // True once CANCELLED is stored, which cancel, onError and onComplete all do.
        return get() == SubscriptionHelper.CANCELLED;
    }

    @Override
    public void onNext(T t) {
        // Items arriving after disposal are dropped. A throwing onNext cancels the upstream and is
        // reported through onError.
        if (!isDisposed()) {
            try {
                onNextAction.accept(t);
            } catch (Throwable e) {
                ErrorHandler.throwIfFatal(e);
                get().cancel();
                onError(e);
            }
        }
    }

    @Override
    public void onError(Throwable t) {
        // CANCELLED is stored before the callback runs, so a second terminal signal never reaches
        // the callbacks. A late error goes to ErrorPlugins instead. If the callback throws, both
        // errors are reported together.
        if (get() != SubscriptionHelper.CANCELLED) {
            lazySet(SubscriptionHelper.CANCELLED);
            try {
                onErrorAction.accept(t);
            } catch (Throwable e) {
                ErrorHandler.throwIfFatal(e);
                ErrorPlugins.onError(new CompositeException(t, e));
            }
        } else {
            ErrorPlugins.onError(t);
        }
    }

    @Override
    public void onComplete() {
        // A completion after cancel or error is ignored.
        if (get() != SubscriptionHelper.CANCELLED) {
            lazySet(SubscriptionHelper.CANCELLED);
            try {
                onCompleteAction.run();
            } catch (Throwable e) {
                ErrorHandler.throwIfFatal(e);
                ErrorPlugins.onError(e);
            }
        }
    }
}
