/*
 * Rounds v up to a power of two; for example, 5 gives 8.
 */
package com.pelmezo.ktv;

public final class MathUtils {


    public static int nextPowerOfTwo(int v) {
        return 1 << (32 - Integer.numberOfLeadingZeros(v - 1));
    }
}
