package com.pelmezo.ktv;

import kotlin.internal.HidesMembers;

import org.jetbrains.annotations.NotNull;

public class ThrowablesKt {
    // Adds the exception as suppressed unless it is the same throwable.
    @HidesMembers
    public static final void addSuppressed(@NotNull Throwable $this$addSuppressed, @NotNull Throwable exception) {
        f10.c($this$addSuppressed, "$this$addSuppressed");
        f10.c(exception, "exception");
        // Throwable.addSuppressed throws IllegalArgumentException when a throwable is asked to
        // suppress itself.
        if ($this$addSuppressed != exception) {
            s00.a.a($this$addSuppressed, exception);
        }
    }
}
