/*
 * Marks an error that reached an RxJava subscription with no error handler.
 */
package com.pelmezo.ktv;

import io.reactivex.annotations.NonNull;

public final class UnhandledSubscribeError extends RuntimeException {

    public static final long serialVersionUID = -6298857009889503852L;

    public UnhandledSubscribeError(String message, @NonNull Throwable cause) {
        // A null cause is replaced by a new NullPointerException, so getCause never returns null.
        super(message, cause ==null?new NullPointerException():cause);
    }

    public UnhandledSubscribeError(@NonNull Throwable cause) {
        // Appends the cause's message to a fixed explanation, or nothing if the cause is null.
        this("The exception was not handled due to missing onError handler in the subscribe() method call. Further reading: https://github.com/ReactiveX/RxJava/wiki/Error-Handling | " + ( cause!=null?cause.getMessage():""), cause);
    }
}
