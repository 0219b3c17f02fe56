/*
 * Wraps Android Log behind static switches: a message is written only when debugEnabled and the
 * matching verbose or info flag are both true.
 */
package com.pelmezo.ktv;

import android.util.Log;

public class DebugLog2 {
    public static boolean verboseEnabled = true;
    public static boolean infoEnabled = true;

    /**
     * Defaults to false, so neither method logs anything until this flag is set.
     */
    public static boolean debugEnabled;

    public static void debug(String tag, String msg) {
        if (debugEnabled && verboseEnabled) {
            Log.d(tag, msg);
        }
    }

    public static void info(String tag, String msg) {
        if (debugEnabled && infoEnabled) {
            Log.i(tag, msg);
        }
    }
}
