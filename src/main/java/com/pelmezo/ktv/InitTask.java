/*
 * Represents one step of a start-up chain in which each task points to the task that runs after
 * it. execute runs canRun and, on success, reports the task and then executes its parent, so a
 * chain runs from the task first executed up to the root. The root's success fires onFinished, and
 * the first failure reports onTaskFailed and stops the chain. The callback is a static field
 * shared by every task, so setCallback on any task replaces it for all of them.
 */
package com.pelmezo.ktv;

import android.text.TextUtils;

import androidx.annotation.CheckResult;

public abstract class InitTask {

    public interface TaskCallback {

        void onTaskSucceeded(InitTask initTask);

        void onTaskFailed(InitTask initTask);

        void onFinished();

        void onMessage(String msg);
    }

    /**
     * Static: a single listener serves every InitTask instance.
     */
    public static TaskCallback callback;

    public InitTask(InitTask parent) {
        this.parent = parent;
    }

    public final InitTask parent;
    public String name;

    /**
     * Runs the parent inside this call while still holding this task's lock, so a long chain nests
     * one stack frame and one monitor per step.
     */
    public synchronized void execute() {
        long l = System.currentTimeMillis();
        boolean result = canRun();
        Logger3.debug("thunderInit", "" + getClass().getSimpleName() + " handlerTask spend:" + (System.currentTimeMillis() - l));
        if (result) {
            if (null != callback) {
                callback.onTaskSucceeded(this);
            }
            if (null != parent) {
                parent.execute();
            } else {
                if (null != callback) {
                    callback.onFinished();
                }
            }
        } else {
            if (null != callback) {
                callback.onTaskFailed(this);
            }
        }
    }

    public abstract boolean canRun();

    public String getName2() {
        return name == null ? "" : name;
    }


    public void setName(String name) {
        this.name = name;
    }

    @CheckResult
    public InitTask setCallback(TaskCallback callback2) {
        callback = callback2;
        return this;
    }

    public void logMessage(String msg) {
        if (!TextUtils.isEmpty(msg)) {
            if (null != callback) {
                callback.onMessage(msg);
            }
        }
    }

}
