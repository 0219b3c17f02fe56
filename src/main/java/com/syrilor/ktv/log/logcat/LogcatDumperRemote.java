/*
 * Service handler registered under the name "logcat" that drives the shared LogcatDump and
 * UploadManager singletons. handleAction routes string sub-actions to start a dump into a
 * directory, stop it after a crash or for a restart, or toggle uploading. handleBroadcast saves
 * ANR traces when the system ANR broadcast arrives, and destroying the service stops the dump.
 */
package com.syrilor.ktv.log.logcat;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Keep;

import com.syrilor.lib_common.global.dameon.ServiceComponent;
import com.pelmezo.ktv.EmptyTag;
import com.pelmezo.ktv.LogcatDump;
import com.pelmezo.ktv.Logger3;
import com.pelmezo.ktv.ServiceHandler;
import com.pelmezo.ktv.UploadManager;

@ServiceComponent(
    name = "logcat",
    broadcastActions = LogcatDumperRemote.ACTION_ANR
)
@Keep
public class LogcatDumperRemote implements ServiceHandler, EmptyTag {

    public String TAG = "LogcatDumperRemote";
    public static final String ACTION_ANR = "android.intent.action.ANR";

    @Override
    public void onServiceCreate(Context context) {

    }

    @Override
    public void onServiceDestroy(Context context) {
        LogcatDump.getInstance().stop();
    }

    @Override
    public void handleAction(Context context, String module, String action, Bundle bundle) {
        Logger3.debug(TAG, "handleAction subAction:" + action);

        // A null action is ignored, and unrecognised actions fall through the switch and do
        // nothing.
        if (action == null)
            return;

        switch (action) {
            case "start":
                // The start and upload actions need their bundle and are skipped without one,
                // whereas crash still proceeds with an empty message.
                if (bundle == null)
                    return;

                String dir = bundle.getString("dir");
                start(dir);
                break;
            case "crash":
                String crashMessage = bundle != null ? bundle.getString("crash_msg", "") : "";
                onAppCrash(crashMessage);
                break;
            case "restart":
                onAppRestart();
                break;

            case "upload":
                if (bundle == null)
                    return;
                // getBoolean yields false when the key is missing, so an upload bundle without it
                // turns uploading off.
                boolean uploadEnabled = bundle.getBoolean("upload_enabled");
                setUploadEnabled(uploadEnabled);
                break;
        }
    }

    public void start(String dir) {
        LogcatDump.getInstance().startDump(dir);
    }

    public void setUploadEnabled(boolean enabled) {
        UploadManager.getInstance().setEnabled(enabled);
    }

    public void onAppCrash(String message) {
        LogcatDump.getInstance().stopWithMessage(message);
    }

    public void onAppRestart() {
        LogcatDump.getInstance().stopForRestart();
    }

    @Override
    public void handleBroadcast(Context context, Intent intent) {
        String action = intent.getAction();

        // Calling equals on the constant keeps a null intent action from throwing.
        if(ACTION_ANR.equals(action)) {
            LogcatDump.getInstance().saveAnrTraces();
        }
    }

}
