package com.pelmezo.ktv;

public class ExecutorProvider implements Marker3 {
    public static ExecutorProvider instance = new ExecutorProvider();

    public static Executor2 getIoExecutor(){
        return instance.createIoExecutor();
    }

    public static Executor2 getBackgroundExecutor(){
        return instance.createBackgroundExecutor();
    }

    public static ExecutorProvider getInstance(){
        return instance ;
    }

    @Override
    public Executor2 createIoExecutor(){
        return TaskDispatcher.getDispatcher();
    }


    @Override
    public Executor2 createBackgroundExecutor(){
        return MainThreadExecutor.getExecutor();
    }
}
