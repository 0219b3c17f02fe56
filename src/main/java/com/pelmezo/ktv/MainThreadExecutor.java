/*
 * Runs Runnables on the Android main thread through one shared Handler bound to the main Looper.
 * Every public entry point funnels into postDelayed, which wraps the task in a DelayedTask and
 * sends it as a delayed Message, so execute and post are zero-delay posts.
 */
package com.pelmezo.ktv;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

public class MainThreadExecutor implements TaskExecutor {

    private static MainThreadExecutor INSTANCE = new MainThreadExecutor();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static MainThreadExecutor getInstance() {
        return INSTANCE;
    }

    public static TaskExecutor getExecutor() {
        return getInstance();
    }

    @NonNull
    @Override
    public TaskHandle execute(Runnable task) {
        return postDelayed(task, 0);
    }

    @NonNull
    @Override
    public TaskHandle postDelayed(Runnable task, long delay) {
        new DelayedTask(mainHandler, task).schedule(delay);
        // Hands back the shared ExecutorProvider instance rather than a handle created for this
        // particular task.
        return ExecutorProvider.getInstance();
    }

    @NonNull
    @Override
    public TaskHandle post(Runnable task) {
        return postDelayed(task, 0);
    }

    static class DelayedTask implements RunnableTask {

        private final Handler handler;
        private Runnable task;

        DelayedTask(@NonNull Handler handler, @NonNull Runnable task) {
            this.handler = handler;
            this.task = task;
        }

        boolean schedule(long delay) {
            // Obtaining the Message with a Runnable makes this object its callback, so the Handler
            // calls run on the main looper instead of dispatching to handleMessage.
            Message message = Message.obtain(handler, this);
            message.obj = this;
            return handler.sendMessageDelayed(message, delay);
        }

        @Override
        public void run() {
            if (task != null) {
                task.run();
            }
        }
    }
}
