/*
 * Attaches exception to cause through Throwable.addSuppressed, so both appear when cause is later
 * printed.
 */
package com.pelmezo.ktv;

import org.jetbrains.annotations.NotNull;

public class SuppressedExceptionHandler extends r00 {
    @Override
    public void a(@NotNull Throwable cause, @NotNull Throwable exception) {
        Intrinsics.c(cause, "cause");
        Intrinsics.c(exception, "exception");
        cause.addSuppressed(exception);
    }
}
