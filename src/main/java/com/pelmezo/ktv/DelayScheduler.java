package com.pelmezo.ktv;

import kotlinx.coroutines.InternalCoroutinesApi;

import org.jetbrains.annotations.NotNull;

/**
 * Carries kotlinx InternalCoroutinesApi, so implementing or calling it requires opting in.
 */
@InternalCoroutinesApi
public interface DelayScheduler {
    /**
     * Schedules resuming the given continuation after the given delay in milliseconds.
     */
    void scheduleResumeAfterDelay(long time, @NotNull ResumableContinuation<? super UnitValue> continuation);
}
