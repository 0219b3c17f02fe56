/*
 * Static wrapper over android.util.Log. Each method checks global switches, then prints at debug,
 * info or error priority through printLog, which takes the tag and method name from a stack frame.
 */
package com.pelmezo.ktv;

import android.util.Log;

public class Logger2 {

    /**
     * 是否打印日志
     */
    public static boolean enabled = true;
    /**
     * 是否打印分级日志
     */
    public static boolean verboseEnabled = true;
    public static boolean infoEnabled = true;
    public static boolean errorEnabled = true;

    static {
        new ThreadLocal<StringBuilder>() {
            @Override
            public StringBuilder initialValue() {
                return new StringBuilder();
            }
        };
    }


    /**
     * 打印分级日志
     */
    @Deprecated
    public static void logDebugTagged(String simpleName, String msg) {
        if (enabled && verboseEnabled) {
            printLog(Log.DEBUG, msg);
        }
    }


    /**
     * 打印分级日志
     */
    @Deprecated
    public static void logInfo(String msg) {
        if (enabled && infoEnabled) {
            printLog(Log.INFO, msg);
        }
    }

    /**
     * 打印分级日志
     */
    @Deprecated
    public static void logInfoTagged(String simpleName, String msg) {
        if (enabled && infoEnabled) {
            printLog(Log.INFO, msg);
        }
    }

    /**
     * 打印分级日志
     */
    public static void logDebug(String msg) {
        if (enabled && verboseEnabled) {
            printLog(Log.DEBUG, msg);
        }
    }

    /**
     * 打印分级日志
     */
    @Deprecated
    public static void logError(String simpleName, String msg) {
        // Error output checks only errorEnabled, so it still prints when enabled is false.
        if (errorEnabled) {
            printLog(Log.ERROR, msg);
        }
    }


    public static void printLog(int type, String msg) {
        // The tag and method name come from frame 4 of the current stack, so which frame is named
        // depends on how many calls lie between the logging code and here. The class name is cut
        // after its last dot, so "a.b.Foo" gives tag "Foo". With five or fewer frames, the tag is
        // empty and msg prints without a prefix.
        StackTraceElement[] info = Thread.currentThread().getStackTrace();
        String tag = "";
        if (info.length > 4) {
            StackTraceElement ste = info[4];
            tag = ste.getClassName();
            tag = tag.substring(tag.lastIndexOf(".") + 1);
            Log.println(type, tag, ste.getMethodName() + "():" + msg);
        } else {
            Log.println(type, tag, msg);
        }
    }

}
