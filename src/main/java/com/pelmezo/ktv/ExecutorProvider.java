/*
 * Gives static access to two TaskExecutors through a shared instance: io work goes to
 * TaskDispatcher's dispatcher and background work to MainThreadExecutor's executor, each looked up
 * again on every call.
 */
package com.pelmezo.ktv;

public class ExecutorProvider implements Marker3 {
    public static ExecutorProvider instance = new ExecutorProvider();

    public static TaskExecutor getIoExecutor(){
        return instance.createIoExecutor();
    }

    public static TaskExecutor getBackgroundExecutor(){
        return instance.createBackgroundExecutor();
    }

    public static ExecutorProvider getInstance(){
        return instance ;
    }

    public TaskExecutor createIoExecutor(){
        return TaskDispatcher.getDispatcher();
    }


    public TaskExecutor createBackgroundExecutor(){
        return MainThreadExecutor.getExecutor();
    }
}
