/*
 * Process-wide single-slot int flag that callers set and compare against, holding 0 until the
 * first setFlag because Java zero-fills new arrays.
 */
package com.pelmezo.ktv;

public class IntFlagHolder2 {

    public static int[] flags = new int[1];

    public IntFlagHolder2() {
    }


    public static void setFlag(int flag) {
        flags[0] = flag;
    }

    public static boolean isFlag(int flag) {
        return flags[0] == flag;
    }
}
