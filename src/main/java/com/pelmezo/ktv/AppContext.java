package com.pelmezo.ktv;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;

import java.util.List;

/**
 * The running Application, reachable from any class without a Context being handed in.
 * <p>
 * Nothing sets it: it is read from the process's ActivityThread each time it is asked for.
 */
public class AppContext {

    @SuppressLint("PrivateApi")
    public static Application getApplication() {
        try {
            return (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            AppLogger.errorWithThrowable("AppContext", "currentApplication", e);
            return null;
        }
    }

    public static Application get() {
        return getApplication();
    }

    public static Application getInstance() {
        return getApplication();
    }

    public static Context getContext() {
        return getApplication();
    }

    /**
     * Name of the current process, looked up among the running processes by pid.
     */
    public static String getProcessName() {
        int pid = android.os.Process.myPid();
        ActivityManager am = (ActivityManager) getContext().getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
        if (processes != null) {
            for (ActivityManager.RunningAppProcessInfo info : processes) {
                if (info.pid == pid) {
                    return info.processName;
                }
            }
        }
        return getContext().getPackageName();
    }

    /**
     * The main process is the one named after the package.
     */
    public static boolean isMainProcess() {
        return getContext().getPackageName().equals(getProcessName());
    }
}
