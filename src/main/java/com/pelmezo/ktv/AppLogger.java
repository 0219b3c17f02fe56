/*
 * Filters and writes Android log output by priority. setLevel stores a threshold and recomputes
 * one boolean per priority, and each level method checks its boolean before calling println.
 * println writes every line under one fixed log tag and moves the caller's tag into a bracketed
 * prefix. The one-argument overloads pass that same fixed string as their tag.
 */
package com.pelmezo.ktv;

import android.util.Log;

/**
 * 日志输出工具
 * <p>
 * 
 */
public class AppLogger {
    public static int level = Log.VERBOSE;

    /**
     * The enabled flags start false whatever level holds, so no level method logs anything until
     * setLevel has been called at least once.
     */
    public static boolean debugEnabled;

    public static boolean verboseEnabled;

    public static boolean infoEnabled;

    public static boolean warnEnabled;

    public static boolean errorEnabled;

    /**
     * A priority is enabled when the threshold is at or below it; e.g. setLevel(Log.INFO) turns on
     * info, warn and error and turns off verbose and debug.
     */
    public static void setLevel(int level) {
        AppLogger.level = level;

        verboseEnabled = AppLogger.level <= Log.VERBOSE;
        debugEnabled = AppLogger.level <= Log.DEBUG;
        infoEnabled = AppLogger.level <= Log.INFO;
        warnEnabled = AppLogger.level <= Log.WARN;
        errorEnabled = AppLogger.level <= Log.ERROR;
        int currentLevel = AppLogger.level;
    }

    public static void info(String msg) {
        info("com.syrilor.ktv", msg);
    }

    public static void debug(String msg) {
        debug("com.syrilor.ktv", msg);
    }

    public static void info(String tag, String msg) {

        if (infoEnabled){
            println(Log.INFO, tag, msg);
        }
    }

    public static void verbose(String tag, String msg) {
        if (verboseEnabled){
            println(Log.VERBOSE, tag, msg);
        }
    }

    public static void warn(String tag, String msg) {
        if (warnEnabled){
            println(Log.WARN, tag, msg);
        }
    }

    public static void error(String tag, String msg) {
        if (errorEnabled){
            println(Log.ERROR, tag, msg);
        }
    }


    public static void debug(String tag, String msg) {
        if (debugEnabled){
            println(Log.DEBUG, tag, msg);
        }
    }

    public static void error(String msg) {
        error("com.syrilor.ktv", msg);
    }

    public static void errorWithThrowable(String tag, String msg, Throwable throwable) {
        if (errorEnabled) {
            println(Log.ERROR, tag,
                    msg + '\n' + Log.getStackTraceString(throwable));
        }
    }

    /**
     * Writes without checking any enabled flag; e.g. tag "Net" and msg "ok" are logged as "[Net]
     * ok".
     */
    public static void println(int prio, String tag, String msg) {
        Log.println(prio, "com.syrilor.ktv", '[' + tag + "] " + msg);
    }

}
