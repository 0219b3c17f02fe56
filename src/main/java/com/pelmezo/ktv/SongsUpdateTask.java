/*
 * Runs one chained step for the ELECTRIC_RES resource type. After the parent's handleTask, it logs
 * on a background thread and reports success with "ok", doing no other work.
 */
package com.pelmezo.ktv;

public class SongsUpdateTask extends ChainedTask {
    public final String tag = SongsUpdateTask.class.getSimpleName();

    public SongsUpdateTask(ChainedTask parent) {
        super(parent,ResourceType.ELECTRIC_RES.getValue());
    }

    @Override
    public void handleTask(ResultCallback2 callback) {
        super.handleTask(callback);
        BackgroundTaskRunner.execute(new Runnable() {
            @Override
            public void run() {
                Logger3.debug(tag, "SongsUpdateTask start");
                callback.onResult(true, "ok");
            }
        });
    }
}
