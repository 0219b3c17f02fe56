/*
 * Linked stack frame: each gives its stack element and its caller, either possibly null.
 */
package com.pelmezo.ktv;

import org.jetbrains.annotations.Nullable;

public interface CallerFrame {
    @Nullable
    StackTraceElement getStackTraceElement();

    @Nullable
    CallerFrame getCallerFrame();
}
