package com.pelmezo.ktv;

import androidx.annotation.NonNull;

/**
 * Runs tasks now, later, or one after another.
 */
public interface TaskExecutor {

    @NonNull
    TaskHandle execute(Runnable runnable);

    @NonNull
    TaskHandle postDelayed(Runnable runnable, long delayMillis);

    @NonNull
    default TaskHandle post(Runnable runnable) {
        return execute(runnable);
    }

    /**
     * Tasks posted here run in their order of posting where the executor keeps one.
     */
    @NonNull
    default TaskHandle postSerial(Runnable runnable) {
        return execute(runnable);
    }
}
