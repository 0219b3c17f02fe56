package com.pelmezo.ktv;

/**
 * The app's logger under the name most of its callers use; the levels and switches are
 * AppLogger's.
 */
public class Logger3 extends AppLogger {

    public static void d(String tag, String msg) {
        debug(tag, msg);
    }

    public static void err(String tag, String msg) {
        error(tag, msg);
    }

    public static void log(String msg) {
        info(msg);
    }
}
