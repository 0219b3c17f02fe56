package com.pelmezo.ktv;

import android.content.Context;
import android.content.Intent;
import android.os.Environment;

import com.pelmezo.biz_launcher.R;

/**
 * Start step: the storage. When the sdcard is mounted it tells the app so ("ACTION_SDCARD_OK"):
 * BaseApplication then runs the storage-dependent start once (its folders, the log service) and
 * releases the steps that wait for the sdcard (ListenerRegistry2). An unmounted sdcard fails the
 * step; the system's mount broadcast starts the same part later.
 */
public class ResourceInitializeItem extends InitializeItem {
    public static final String ACTION_SDCARD_OK = "ACTION_SDCARD_OK";

    public final Context context;

    public ResourceInitializeItem(int order, Context context) {
        super(order);
        this.context = context;
        getInfo().setTitle(context.getResources().getString(R.string.init_native_config_resource));
    }

    @Override
    public boolean initialize() {
        if (!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            Logger3.warn("ResourceInitializeItem", "sdcard is not mounted");
            getStatus().setMessage(context.getResources().getString(R.string.init_native_config_resource_fail));
            getStatus().setSuccess(false);
            return false;
        }
        context.sendBroadcast(new Intent(ACTION_SDCARD_OK).setPackage(context.getPackageName()));
        getStatus().setMessage(context.getResources().getString(R.string.init_native_config_resource_success));
        getStatus().setSuccess(true);
        return true;
    }
}
