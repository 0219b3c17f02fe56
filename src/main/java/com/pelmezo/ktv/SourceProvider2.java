package com.pelmezo.ktv;

/**
 * Hands out a Scheduler through its single method, so a lambda can implement it.
 */
public interface SourceProvider2 {
    /**
     * @return the scheduler
     **/
    Scheduler getSource();
}
