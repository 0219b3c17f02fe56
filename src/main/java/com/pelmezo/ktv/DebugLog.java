package com.pelmezo.ktv;

/**
 * AppLogger with the short Android-style names (d, e, w) some callers use.
 */
public class DebugLog extends AppLogger {

    public static void d(String tag, String msg) {
        debug(tag, msg);
    }

    public static void e(String tag, String msg) {
        error(tag, msg);
    }

    public static void w(String tag, String msg) {
        warn(tag, msg);
    }

    public static void trace(String tag, String msg) {
        verbose(tag, msg);
    }

    public static void log(String msg) {
        info(msg);
    }

    public static void log(String tag, String msg) {
        info(tag, msg);
    }
}
