package com.pelmezo.ktv;

/**
 * Debug log calls of the native-SDK wrappers.
 */
public class LogHelper {
    public static final String TAG = "LogHelper";

    public static void d(String msg) {
        AppLogger.debug(TAG, msg);
    }

    public static void d(String tag, String msg) {
        AppLogger.debug(tag, msg);
    }
}
