package com.pelmezo.ktv;

/**
 * What an executor returns for a task it has taken.
 */
public interface TaskHandle {
}
