/*
 * Source that feeds values of T into a ValueCollector, with collection driven through the given
 * SuspendContinuation.
 */
package com.pelmezo.ktv;

import kotlinx.coroutines.InternalCoroutinesApi;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface SuspendSource<T> {
    @InternalCoroutinesApi
    @Nullable
    Object collectSuspend(@NotNull ValueCollector<? super T> collector, @NotNull SuspendContinuation<? super UnitValue> cancellableContinuation);
}
