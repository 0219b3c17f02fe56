package com.pelmezo.ktv;

/**
 * Listener of the resource-update pipeline (TaskQueue): each task's state, and the end of a run.
 */
public interface ServiceListener {
    /**
     * state -1 failed, 1 running, 2 completed; the task's priority is its row.
     */
    void onItemChanged(ChainedTask task, int state);

    /**
     * The run ended; succeeded is false when any task failed; priority is the last running task's.
     */
    void onFlagChanged(boolean succeeded, int priority);
}
