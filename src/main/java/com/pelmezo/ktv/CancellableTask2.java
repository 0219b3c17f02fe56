/*
 * Runs a wrapped Runnable and records the running thread in the inherited runner field. On failure
 * it marks the task FINISHED and hands the error to ErrorPlugins.
 */
package com.pelmezo.ktv;

/**
 * 可取消的任务.
 */
public final class CancellableTask2 extends DirectTaskBase implements Runnable {

    public static final long serialVersionUID = 1811839108042568751L;

    /**
     * 创建一个 {@code CancellableTask2}.
     * @param runnable 可运行的
     */
    public CancellableTask2(Runnable runnable) {
        super(runnable);
    }

    /**
     * 执行任务; 出错时标记为完成并交给全局错误处理.
     */
    @Override
    public void run() {
        // thread assigned before running
        runner = Thread.currentThread();

        try {
            runnable.run();
            runner = null;
        } catch (Throwable ex) {
            // runner is cleared before the state changes, and the exception is not rethrown, so
            // the calling thread carries on.
            runner = null;
            lazySet(FINISHED);
            ErrorPlugins.onError(ex);
        }
    }
}
