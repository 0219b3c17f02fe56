/*
 * Wraps android.util.Log so that formatTag prefixes every tag with a fixed component label and a
 * colon. The error, exception, info and warning calls forward at the matching level.
 */
package com.pelmezo.ktv;

import android.util.Log;

public class SecurityLog {
    public static String formatTag(String tag) {
        return "SecurityComp10200300" + ": " + tag;
    }

    public static void logDebug(String tag, String msg) {
    }

    public static void logException(String tag, String msg, Throwable e) {
        Log.e(formatTag(tag), msg, e);
    }

    public static void logError(String tag, String msg) {
        Log.e(formatTag(tag), msg);
    }

    public static void logInfo(String tag, String msg) {
        Log.i(formatTag(tag), msg);
    }

    public static void logWarning(String tag, String msg) {
        Log.w(formatTag(tag), msg);
    }
}
