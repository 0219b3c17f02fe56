/*
 * Atomic holder of a throwable whose add and terminate operations are delegated to
 * ExceptionHelper.
 */
package com.pelmezo.ktv;

import java.util.concurrent.atomic.AtomicReference;

public final class ThrowableHolder extends AtomicReference<Throwable> {
    public static final long serialVersionUID = 3949248817947090603L;

    public boolean addThrowable(Throwable e) {
        return ExceptionHelper.addThrowable(this, e);
    }

    public Throwable terminateAndGet() {
        return ExceptionHelper.terminateAndGet(this);
    }
}
