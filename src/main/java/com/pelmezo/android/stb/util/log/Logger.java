package com.pelmezo.android.stb.util.log;

import com.pelmezo.ktv.AppLogger;

/**
 * AppLogger for the player and download classes; the one-argument forms log under AppLogger's
 * default tag.
 */
public class Logger extends AppLogger {

    public static void d(String msg) {
        debug(msg);
    }

    public static void debug(String msg) {
        debug("com.syrilor.ktv", msg);
    }

    public static void warn(String msg) {
        warn("com.syrilor.ktv", msg);
    }

    public static void error(String tag, Throwable throwable) {
        errorWithThrowable(tag, String.valueOf(throwable), throwable);
    }
}
