package com.pelmezo.ktv.basecleanarch.domain.executor;

import io.reactivex.Scheduler;


/**
 * PostExecutionThread interface defines a structure which will be used to abstract the execution
 * thread used for observeOn() portion of Schedulers from {@link UseCase}
 */
public interface PostExecutionThread {

    /**
     * Returns the scheduler for the post-subscription execution.
     *
     * @return Scheduler for this thread
     */
    Scheduler getScheduler();
}
