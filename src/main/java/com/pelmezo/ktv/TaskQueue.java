/*
 * Tracks a run of chained tasks and relays their progress to registered ServiceListeners. start
 * creates an inner TaskListener that turns task events into a state for onItemChanged: -1 on
 * failure, 1 on onCancel, 2 on success. onStart ends the run through complete. A failure clears
 * succeeded, so the final onFlagChanged reports false even when complete gets true. complete
 * clears the current task, the listener and the running flag so that start can begin a new run.
 */
package com.pelmezo.ktv;

import java.util.ArrayList;
import java.util.List;

/**
 * @description 任务队列
 */
public class TaskQueue {

    public static final String TAG = "xt";
    public final List<ServiceListener> listeners = new ArrayList<>();
    public TaskListener taskListener;
    public boolean running = false;
    public ChainedTask headTask;
    public ChainedTask currentTask;
    public boolean succeeded = true;

    public synchronized void start() {
        // A call made while a run is active is ignored, which keeps the existing listener and
        // succeeded flag.
        if (!this.running) {
            this.succeeded = true;
            this.running = true;
            this.taskListener = new TaskListener() {
                @Override
                public void onStart() {
                    Logger3.debug(TAG, "allCompleted ");
                    TaskQueue.this.complete(true);
                }

                @Override
                public void onFailure(ChainedTask task) {
                    dispatchTaskState(TaskQueue.this, task, -1);
                    succeeded = false;
                    Logger3.debug(TAG, "currentTaskFail: " + task.getClass().getSimpleName());
                }

                @Override
                public void onCancel(ChainedTask task) {
                    // Besides dispatching state 1, this records the task as current; complete
                    // later reports that task's priority.
                    currentTask = task;
                    dispatchTaskState(TaskQueue.this, task, 1);
                    Logger3.debug(TAG, "currentTaskRunning: " + task.getClass().getSimpleName());
                }

                @Override
                public void onSuccess(ChainedTask task) {
                    dispatchTaskState(TaskQueue.this, task, 2);
                    Logger3.debug(TAG, "currentTaskCompleted: " + task.getClass().getSimpleName());
                }
            };
        }
    }

    public static void dispatchTaskState(TaskQueue that, ChainedTask t, int state) {
        that.notifyListeners(t, state);
    }

    public boolean isRunning() {
        return this.running;
    }

    public void setRunning(boolean running) {
        this.running = running;
    }

    public void complete(boolean isSuccessful) {
        // The bitwise & combines the caller's result with the run's flag: true with a failed task
        // still gives false.
        this.notifyFinished(isSuccessful & this.succeeded, this.currentTask);
        this.currentTask = null;
        this.taskListener = null;
        if (this.headTask != null) {
            this.headTask.withListener(null);
        }
        this.running = false;
    }

    public final void notifyListeners(ChainedTask ktvTask, int state) {
        for (ServiceListener callback : listeners) {
            callback.onItemChanged(ktvTask, state);
        }
    }

    public final void notifyFinished(boolean succeeded, ChainedTask task) {
        for (ServiceListener callback : listeners) {
            // Listeners hear the final result only when a current task exists, and they receive
            // its priority.
            if (task != null) {
                callback.onFlagChanged(succeeded, task.getPriority());
            }
        }
    }

    /**
     * Static setter that lets code outside an instance set the current task; it returns the task
     * so calls can chain.
     */
    public static ChainedTask setCurrentTask(TaskQueue that, ChainedTask task) {
        that.currentTask = task;
        return task;
    }

    public void addListener(ServiceListener listener) {
        // A listener already present by equals is not added again, so it is notified once per
        // event.
        if (!this.listeners.contains(listener)) {
            this.listeners.add(listener);
        }
    }

    public void removeListener(ServiceListener listener) {
        this.listeners.remove(listener);
    }

}
