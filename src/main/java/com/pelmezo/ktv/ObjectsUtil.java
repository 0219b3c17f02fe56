/*
 * Static helpers for null checks, null-tolerant equality, positive-argument checks and three-way
 * comparison of ints and longs. Loading the class also builds one EmptyHolder instance, which is
 * not kept.
 */
package com.pelmezo.ktv;

public final class ObjectsUtil {
    static {
        new EmptyHolder();
    }

    public static final class EmptyHolder implements TypePair<Object, Object> {
    }

    public static <T> T requireNonNull(T obj, String message) {
            if (obj == null) {
                    throw new NullPointerException(message);
                }

            return obj;
        }

    public static boolean equalsSafe(Object obj, Object another) {
            // Identical references, including two nulls, count as equal. A null first argument
            // with a non-null second gives false without calling equals.
            return obj == another || obj != null && obj.equals(another);
        }

    public static int requirePositive(int i, String paramName) {
            if (i <= 0) {
                    throw new IllegalArgumentException(paramName + " > 0 required but it was " + i);
                }

            return i;
        }

    public static int compareInts(int x, int y) {
            return x < y ? -1 : (x > y ? 1 : 0);
        }

    public static int compareLongs(long x, long y) {
            return x < y ? -1 : (x > y ? 1 : 0);
        }
}
