/*
 * Continuation that stands for one that has already finished: asking for its context or resuming
 * it throws IllegalStateException, and only toString answers, with the same message.
 */
package com.pelmezo.ktv;

import org.jetbrains.annotations.NotNull;

public final class CompletedContinuation implements Continuation<Object> {
    @NotNull
    public static final CompletedContinuation INSTANCE = new CompletedContinuation();

    @Override
    @NotNull
    public CoroutineContext getContext() {
        throw new IllegalStateException("This continuation is already complete".toString());
    }

    @Override
    public void resumeWith(@NotNull Object result) {
        throw new IllegalStateException("This continuation is already complete".toString());
    }

    @NotNull
    @Override
    public String toString() {
        return "This continuation is already complete";
    }
}
