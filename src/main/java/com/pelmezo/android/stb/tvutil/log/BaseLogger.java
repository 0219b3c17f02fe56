package com.pelmezo.android.stb.tvutil.log;

import com.pelmezo.ktv.AppLogger;

/**
 * AppLogger for the TV-output classes; the one-argument forms log under AppLogger's default tag.
 */
public class BaseLogger extends AppLogger {

    public static void d(String msg) {
        debug(msg);
    }

    public static void debug(String msg) {
        debug("com.syrilor.ktv", msg);
    }

    public static void warn(String msg) {
        warn("com.syrilor.ktv", msg);
    }
}
