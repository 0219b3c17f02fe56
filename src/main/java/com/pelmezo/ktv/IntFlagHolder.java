/*
 * Keeps one process-wide int flag in a static one-element array; isFlag tests exact equality
 * against it.
 */
package com.pelmezo.ktv;

public class IntFlagHolder {
    public static int[] flagSlot = new int[1];

    public static boolean isFlag(int expectFlag) {
        int flag = flagSlot[0];
        return flag == expectFlag;
    }

    public static void setFlag(int newFlag) {
        flagSlot[0] = newFlag;
    }
}
