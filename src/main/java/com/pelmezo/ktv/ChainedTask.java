/*
 * Runs a chain of tasks linked through parent references and reports each outcome to one listener
 * shared by all tasks. execute2 calls handleTask with a callback that leads to onFinished.
 * onFinished reports success or failure, then continueChain runs the parent; when no parent
 * remains, the listener's onStart fires. The listener is static, so calling withListener on any
 * task replaces it for every chain.
 */
package com.pelmezo.ktv;

import androidx.annotation.CheckResult;

public class ChainedTask {
    public static final String TAG = "wt";
    /**
     * Shared by every instance; while it is null, onFinished reports nothing and the chain stops
     * after the current task.
     */
    public static TaskListener globalListener;
    public ChainedTask parent;
    public final int priority;

    public ChainedTask(ChainedTask chainedTask, int i) {
        this.parent = chainedTask;
        this.priority = i;
    }

    /**
     * Subclasses override this; the base version logs and reports a cancel but never invokes the
     * callback, so the chain ends here.
     */
    public void handleTask(ResultCallback2 resultCallback2) {
        AppLogger.debug(TAG, "handlerTask:" + getClass().getSimpleName());
        TaskListener taskListener = globalListener;
        if (taskListener != null) {
            taskListener.onCancel(this);
        }
    }

    public final void onFinished(boolean success, String message) {
        TaskListener taskListener = globalListener;
        if (taskListener != null) {
            if (success) {
                taskListener.onSuccess(this);
            } else {
                ToastUtils.showMessage(AppContext.getInstance(), message);
                globalListener.onFailure(this);
            }
            continueChain();
        }
    }

    public final void continueChain() {
        ChainedTask chainedTask = this.parent;
        if (chainedTask != null) {
            chainedTask.execute2();
            return;
        }
        TaskListener taskListener = globalListener;
        if (taskListener != null) {
            taskListener.onStart();
        }
    }

    public synchronized void execute2() {
        handleTask(new ResultCallback2() {
            @Override
            public void onResult(boolean success, String message) {
                onFinished(success, message);
            }
        });
    }

    @CheckResult
    public ChainedTask withListener(TaskListener taskListener) {
        globalListener = taskListener;
        return this;
    }

    public int getPriority() {
        return this.priority;
    }
}
