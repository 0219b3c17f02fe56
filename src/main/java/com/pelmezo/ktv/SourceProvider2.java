/*
 * Declares a single accessor that hands out an RxJava Scheduler.
 */
package com.pelmezo.ktv;

import io.reactivex.Scheduler;

public interface SourceProvider2 {
    /**
     * @return the scheduler
     **/
    Scheduler getSource();
}
