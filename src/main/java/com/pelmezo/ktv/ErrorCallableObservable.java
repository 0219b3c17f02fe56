/*
 * An observable source that, on each subscription, calls the supplier for a Throwable and delivers
 * it to the observer as an error. If the call or the null check throws, the caught throwable goes
 * to ErrorHandler.handleCaught and is delivered in its place.
 */
package com.pelmezo.ktv;

import java.util.concurrent.Callable;

public final class ErrorCallableObservable<T> extends ReactiveSource<T> {

    public final Callable<? extends Throwable> errorSupplier;

    public ErrorCallableObservable(Callable<? extends Throwable> errorSupplier) {
        this.errorSupplier = errorSupplier;
    }

    @Override
    public void subscribeActual(ReactiveObserver<? super T> observer) {
        Throwable error;

        try {
            Throwable supplied = errorSupplier.call();
            NullChecks.requireNonNull(supplied, "Callable returned null throwable. Null values are generally not allowed in 2.x operators and sources.");
            error = supplied;
        } catch (Throwable t) {
            ErrorHandler.handleCaught(t);
            error = t;
        }

        ErrorEmitter.emitError(error, observer);
    }
}
