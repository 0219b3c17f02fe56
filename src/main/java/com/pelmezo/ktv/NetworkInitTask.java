/*
 * An InitializeItem step, titled from the init_network string, that runs a TaskChain holding one
 * NetworkTask and then records success. The chain callbacks log, forward messages through
 * reportMessage, and set cancelled on completion. The status message, the success flag and the
 * true return are set after execute() whatever the callbacks report.
 */
package com.pelmezo.ktv;

import android.content.Context;

public class NetworkInitTask extends InitializeItem {
    public final Context context;

    public NetworkInitTask(int total, Context context) {
        super(total);
        this.context = context;
        getInfo().setTitle(context.getResources().getString(com.pelmezo.biz_launcher.R.string.init_network));
    }

    @Override
    public boolean initialize() {

        InitTask dispatcher = new TaskChain(new NetworkTask(null));
        dispatcher.setCallback(new InitTask.TaskCallback() {
            @Override
            public void onFinished() {
                Logger3.error("thunderInit", "TaskChain all tasks completed");
                // The inherited cancelled flag is set only here, when the chain reports that all
                // tasks have finished.
                cancelled = true;
            }

            @Override
            public void onTaskFailed(InitTask InitTask) {
                Logger3.error("thunderInit", "TaskChain failed ：" + InitTask.getName2());
            }

            @Override
            public void onTaskSucceeded(InitTask InitTask) {
                Logger3.error("thunderInit", "TaskChain success ：" + InitTask.toString());
            }

            @Override
            public void onMessage(String message) {
                reportMessage(message);
            }
        });
        dispatcher.execute();

        // Points the MediaPaths root at StoragePaths2.rootDir. This runs right after execute()
        // returns and before the status is marked successful.
        MediaPaths.getInstance().setRootDir(StoragePaths2.rootDir.getAbsolutePath());
        getStatus().setMessage(context.getResources().getString(com.pelmezo.biz_launcher.R.string.init_network_success));
        getStatus().setSuccess(true);
        return true;
    }
}
