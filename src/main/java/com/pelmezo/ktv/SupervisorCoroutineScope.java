/*
 * A coroutine with a UnitValue result whose job failures go to
 * CoroutineExceptions.handleCoroutineException together with its context.
 */
package com.pelmezo.ktv;

import org.jetbrains.annotations.NotNull;

public class SupervisorCoroutineScope extends BaseCoroutine<UnitValue> {
    public SupervisorCoroutineScope(@NotNull CoroutineContext coroutineContext, boolean active) {
        super(coroutineContext, active);
        Intrinsics.checkNotNullParameter(coroutineContext, "parentContext");
    }

    @Override
    public boolean handleJobException(@NotNull Throwable exception) {
        Intrinsics.checkNotNullParameter(exception, "exception");
        CoroutineExceptions.handleCoroutineException(getContext(), exception);
        // Returning true reports the exception as handled.
        return true;
    }
}
