/*
 * Compares int arrays element by element and makes shallow copies.
 */
package com.pelmezo.ktv;

public final class IntArrayUtils {
    public static boolean arraysEqual(int[] first, int[] second) {
        if (first.length != second.length) {
            return false;
        }

        boolean result = true;

        // Scans every element from the last index down without stopping early. Arrays of different
        // length return false before the loop starts.
        for (int i = first.length - 1; i >= 0; --i) {
            result &= (first[i] == second[i]);
        }

        return result;
    }

    public static int[] copyArray(int[] from) {
        int[] to = new int[from.length];

        System.arraycopy(from, 0, to, 0, from.length);

        return to;
    }
}
