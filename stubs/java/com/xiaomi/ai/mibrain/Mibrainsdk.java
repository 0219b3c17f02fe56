package com.xiaomi.ai.mibrain;

// Stand-in for the Xiaomi AI (XiaoAi) voice SDK (com.xiaomi.ai, served by no registry here): its
// global log switch.

public class Mibrainsdk {

    private static int logLevel;

    public static void setLogLevel(int level) {
        logLevel = level;
    }
}
