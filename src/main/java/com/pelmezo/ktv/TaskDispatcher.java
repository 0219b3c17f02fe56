/*
 * Runs submitted Runnables on thread pools, either at once or after a delay, through one shared
 * instance. Each call wraps the Runnable in a DispatchTask. The task either goes straight to its
 * executor or is first held by a single scheduler thread until the delay passes. Both executors
 * are built over the same taskQueue object, which holds at most 32767 waiting tasks.
 */
package com.pelmezo.ktv;

import androidx.annotation.NonNull;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class TaskDispatcher implements TaskExecutor {
    public static TaskDispatcher INSTANCE = new TaskDispatcher();

    /**
     * Both executors below share this queue, so queued work from either waits here.
     */
    public final LinkedBlockingQueue<Runnable> taskQueue = new LinkedBlockingQueue<>(32767);

    public ExecutorService serialExecutor = new LoggingThreadPoolExecutor(
            10,
            60,
            60,
            TimeUnit.SECONDS,
            taskQueue,
            new NamedThreadFactory("serialize")
    );
    public ExecutorService executor = new LoggingThreadPoolExecutor(
            10,
            60,
            60,
            TimeUnit.SECONDS,
            taskQueue,
            new NamedThreadFactory()
    );

    private final ScheduledExecutorService delayScheduler = Executors.newSingleThreadScheduledExecutor();

    public static TaskExecutor getDispatcher() {
        return TaskDispatcher.getInstance();
    }

    public static TaskDispatcher getInstance() {
        return INSTANCE;
    }

    @NonNull
    @Override
    public TaskHandle execute(Runnable runnable) {
        return this.postDelayed(runnable, 0);
    }

    @NonNull
    @Override
    public TaskHandle postDelayed(Runnable runnable, long delayMillis) {
        new DispatchTask(executor, runnable).submit(delayMillis);
        // The handle returned is the shared ExecutorProvider instance, not one tied to this task.
        return ExecutorProvider.getInstance();
    }

    @NonNull
    @Override
    public TaskHandle postSerial(Runnable runnable) {
        new DispatchTask(serialExecutor, runnable).submit(0);
        return ExecutorProvider.getInstance();
    }

    /**
     * Inner class, so each task reaches the outer dispatcher's delayScheduler.
     */
    public class DispatchTask implements RunnableTask {

        public final ExecutorService executorService;
        public Runnable runnable;

        public DispatchTask(@NonNull ExecutorService executorService, @NonNull Runnable runnable) {
            this.executorService = executorService;
            this.runnable = runnable;
        }

        /**
         * Submits this task to its executor, after delayMillis when positive, and always returns true.
         */
        public boolean submit(long delayMillis) {
            // Only a positive delay uses the scheduler: 500 waits 500 ms and then submits, while 0
            // or -5 submits at once.
            if (delayMillis > 0) {
                delayScheduler.schedule(new Runnable() {
                    @Override
                    public void run() {
                        executorService.submit(DispatchTask.this);
                    }
                }, delayMillis, TimeUnit.MILLISECONDS);
                return true;
            }
            executorService.submit(this);
            return true;
        }

        @Override
        public void run() {
            runnable.run();
        }
    }

}
