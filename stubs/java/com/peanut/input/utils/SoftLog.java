package com.peanut.input.utils;

// Stand-in for the pinyin input engine's log switch (com.peanut.input, a device input engine
// served by no registry here).

public class SoftLog {

    private static boolean debug;

    public static void setDebug(boolean enabled) {
        debug = enabled;
    }
}
