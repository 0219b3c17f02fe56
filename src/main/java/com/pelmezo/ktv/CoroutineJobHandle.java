/*
 * Handle reporting whether a job is active and its parent JobNode, which may be null.
 */
package com.pelmezo.ktv;

import org.jetbrains.annotations.Nullable;

public interface CoroutineJobHandle {
    boolean isActive();

    @Nullable
    JobNode getParentJob();
}
