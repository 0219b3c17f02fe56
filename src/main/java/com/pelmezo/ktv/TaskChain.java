package com.pelmezo.ktv;

/**
 * Head of a chain of init tasks: it has no work of its own and hands on to the task it was built
 * with (InitTask.execute runs the parent after a task succeeds).
 */
public class TaskChain extends InitTask {

    public TaskChain(InitTask next) {
        super(next);
        setName("TaskChain");
    }

    @Override
    public boolean canRun() {
        return true;
    }
}
