package com.pelmezo.android.stb.arch;

import android.os.Build;

import java.util.Locale;

/**
 * Which kind of box this is, for the few paths that differ by chip or system.
 */
public class ArchManager {

    /** Android N (7.x) boxes. */
    public static boolean isArchTypeN() {
        return Build.VERSION.SDK_INT == Build.VERSION_CODES.N || Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1;
    }

    /** HiSilicon chips (hardware "bigfish" or "hi3xxx"). */
    public static boolean isHiSi() {
        String hardware = Build.HARDWARE == null ? "" : Build.HARDWARE.toLowerCase(Locale.ROOT);
        return hardware.startsWith("bigfish") || hardware.startsWith("hi3");
    }
}
