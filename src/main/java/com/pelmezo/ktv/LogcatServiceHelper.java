/*
 * Sends logcat start and crash-report requests to a daemon service class found by name at
 * construction. Each request is an explicit service intent whose action is built by join.
 */
package com.pelmezo.ktv;

import android.content.Context;
import android.content.Intent;

public class LogcatServiceHelper implements EmptyTag {

    public Class daemonClass ;
    public final Context context;

    public LogcatServiceHelper(Context context) {
        this.context = context;
        try {
            // If the class cannot be found, the stack trace is printed and daemonClass stays null.
            daemonClass = Class.forName("com.syrilor.lib_common.global.dameon.DaemonService");
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
    }

    public void startLogcat(String dir) {
        Intent intent = new Intent(context, daemonClass);
        intent.setAction(join("logcat", "start"));
        intent.putExtra("dir", dir);
        context.startService(intent);
    }

    public void reportCrash(String crash) {
        Intent intent = new Intent(context, daemonClass);
        intent.setAction(join("logcat", "crash"));
        intent.putExtra("crash_msg", crash);
        context.startService(intent);
    }

    /**
     * Builds actions such as "logcat.start" and "logcat.crash".
     */
    public static String join(String first, String second) {
        return first + "." + second;
    }

}
