/*
 * Runs tasks like a plain ThreadPoolExecutor and, after each one, logs any failure with the thread
 * name and a formatted stack trace. This includes failures that submit() stores inside a Future
 * instead of throwing.
 */
package com.pelmezo.ktv;

import android.util.Log;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class LoggingThreadPoolExecutor extends ThreadPoolExecutor {
    public LoggingThreadPoolExecutor(int corePoolSize, int maxPoolSize, long keepAliveTime, TimeUnit unit, BlockingQueue<Runnable> workQueue, ThreadFactory threadFactory) {
        super(corePoolSize, maxPoolSize, keepAliveTime, unit, workQueue, threadFactory);
    }

    /**
     * Puts each frame on its own indented line, in the style of a Java stack trace; an empty array
     * gives an empty string.
     */
    public static String stackTraceToString(StackTraceElement[] elements) {
        StringBuilder sb = new StringBuilder();
        for (StackTraceElement element : elements) {
            sb.append("    at ").append(element.toString()).append("\n");
        }
        return sb.toString();
    }

    @Override
    public void afterExecute(Runnable r, Throwable t) {
        super.afterExecute(r, t);
        Throwable error = t;

        // Tasks from submit() are Futures that catch their own exceptions, so t is null here.
        // Because the task has already run, get() either returns or throws: ExecutionException
        // wraps the real error, or CancellationException is thrown. If the thread is interrupted,
        // the flag is restored and nothing is logged.
        if (error == null && r instanceof Future<?>) {
            try {
                Future<?> future = (Future<?>) r;
                future.get();
            } catch (CancellationException e) {
                error = e;
            } catch (ExecutionException e) {
                error = e.getCause();
            } catch (InterruptedException e) {
                // ignore/reset
                Thread.currentThread().interrupt();
            }
        }

        // Logged at error level under the pool thread's name, with the failing task's own stack
        // trace.
        if (error != null) {
            Log.e("ThunderPoolExecutor", "Running task appeared exception! Thread [" + Thread.currentThread().getName() + "]," +
                    " because [" + error.toString() + " " + error.getMessage() + "]\n" + stackTraceToString(error.getStackTrace()));
        }

    }

}
