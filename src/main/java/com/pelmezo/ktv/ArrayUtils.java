/*
 * Static helpers for primitive arrays: copying that accepts null, element-wise equality,
 * order-sensitive hashing and byte concatenation, plus an iterator over object arrays. Copies and
 * equality treat null as a value of its own: null in gives null out, and two nulls are equal. Each
 * flat hash maps null to 0. Otherwise it seeds with the length plus one, so an empty array hashes
 * to 1 and stays apart from null. The matrix and cube hashes fold the per-row hashes with the same
 * multiplier.
 */
package com.pelmezo.ktv;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class ArrayUtils
{

    /**
     * Overwrites every slot in place, and an empty array is left unchanged.
     */
    public static void fill(
            byte[]  array,
            byte    value)
    {
        for (int i = 0; i < array.length; i++)
        {
            array[i] = value;
        }
    }

    /**
     * Returns a new array of the same length and contents, so later writes to either array do not
     * reach the other.
     */
    public static byte[] cloneBytes(
            byte[]  bytes)
    {
        if (bytes == null)
        {
            return null;
        }

        byte[]  clone = new byte[bytes.length];

        System.arraycopy(bytes, 0, clone, 0, bytes.length);

        return clone;
    }

    public static int[] cloneInts(
            int[]  ints)
    {
        if (ints == null)
        {
            return null;
        }

        int[]  clone = new int[ints.length];

        System.arraycopy(ints, 0, clone, 0, ints.length);

        return clone;
    }

    public static long[] cloneLongs(
            long[]  longs)
    {
        if (longs == null)
        {
            return null;
        }

        long[]  clone = new long[longs.length];

        System.arraycopy(longs, 0, clone, 0, longs.length);

        return clone;
    }

    /**
     * Equal when both are the same reference (including both null), or both are non-null with
     * equal length and matching elements at every index; a single null gives false.
     */
    public static boolean areEqual(
            byte[] a,
            byte[] b)
    {
        if (a == b)
        {
            return true;
        }
        if (a == null || b == null)
        {
            return false;
        }
        if (a.length != b.length)
        {
            return false;
        }

        for (int i = 0; i != a.length; i++)
        {
            if (a[i] != b[i])
            {
                return false;
            }
        }

        return true;
    }

    public static boolean areEqual(
            char[] a,
            char[] b)
    {
        if (a == b)
        {
            return true;
        }
        if (a == null || b == null)
        {
            return false;
        }
        if (a.length != b.length)
        {
            return false;
        }

        for (int i = 0; i != a.length; i++)
        {
            if (a[i] != b[i])
            {
                return false;
            }
        }

        return true;
    }

    public static boolean areEqual(
            int[] a,
            int[] b)
    {
        if (a == b)
        {
            return true;
        }
        if (a == null || b == null)
        {
            return false;
        }
        if (a.length != b.length)
        {
            return false;
        }

        for (int i = 0; i != a.length; i++)
        {
            if (a[i] != b[i])
            {
                return false;
            }
        }

        return true;
    }

    public static boolean areEqual(
            short[] a,
            short[] b)
    {
        if (a == b)
        {
            return true;
        }
        if (a == null || b == null)
        {
            return false;
        }
        if (a.length != b.length)
        {
            return false;
        }

        for (int i = 0; i != a.length; i++)
        {
            if (a[i] != b[i])
            {
                return false;
            }
        }

        return true;
    }

    /**
     * Walks from the last element to the first, multiplying by 257 and then XOR-ing in the
     * sign-extended element; int overflow simply wraps. For example, {1, 2} starts at 3, index 1
     * gives 3*257=771 and 771^2=769, and index 0 gives 769*257=197633 and 197633^1=197632.
     */
    public static int hashBytes(
            byte[]  bytes)
    {
        if (bytes == null)
        {
            return 0;
        }

        int hc = bytes.length + 1;
        for (int i = bytes.length-1; i >= 0; --i)
        {
            hc *= 257;
            hc ^= bytes[i];
        }

        return hc;
    }

    public static int hashInts(
            int[]  ints)
    {
        if (ints == null)
        {
            return 0;
        }

        int hc = ints.length + 1;
        for (int i = ints.length-1; i >= 0; --i)
        {
            hc *= 257;
            hc ^= ints[i];
        }

        return hc;
    }

    public static int hashShorts(
            short[]  shorts)
    {
        if (shorts == null)
        {
            return 0;
        }

        int hc = shorts.length + 1;
        for (int i = shorts.length-1; i >= 0; --i)
        {
            hc *= 257;
            hc ^= shorts[i] & 0xFF;
        }

        return hc;
    }

    public static short[] cloneShorts(
            short[]  shorts)
    {
        if (shorts == null)
        {
            return null;
        }

        short[]  clone = new short[shorts.length];

        System.arraycopy(shorts, 0, clone, 0, shorts.length);

        return clone;
    }

    public static int hashChars(
            char[]  chars)
    {
        if (chars == null)
        {
            return 0;
        }

        int hc = chars.length + 1;
        for (int i = chars.length-1; i >= 0; --i)
        {
            hc *= 257;
            hc ^= chars[i];
        }

        return hc;
    }

    /**
     * When either side is null, this returns a copy of the other side, or null if both are null.
     * Otherwise it returns a new array holding a and then b, so {1,2} and {3} give {1,2,3}.
     */
    public static byte[] concatenate(
            byte[] a,
            byte[] b)
    {
        if (a == null || b == null)
        {
            return (b != null) ? cloneBytes(b) : cloneBytes(a);
        }

        byte[] rv = new byte[a.length + b.length];

        System.arraycopy(a, 0, rv, 0, a.length);
        System.arraycopy(b, 0, rv, a.length, b.length);

        return rv;
    }

    /**
     * Starts at 0 and, for each row in order, multiplies by 257 and adds that row's hashShorts
     * value, so row order matters and a null row adds 0.
     */
    public static int hashShortMatrix(short[][] matrix) {
        int hc = 0;
        for (int i = 0; i != matrix.length; i++) {
            hc *= 257;
            hc += hashShorts(matrix[i]);
        }
        return hc;
    }

    /**
     * Same folding one level up, over each slice's hashShortMatrix value.
     */
    public static int hashShortCube(short[][][] cube) {
        int hc = 0;
        for (int i = 0; i != cube.length; i++) {
            hc *= 257;
            hc += hashShortMatrix(cube[i]);
        }
        return hc;
    }

    /**
     * Walks the held array reference from index 0 using the public cursor i.
     */
    public static class ArrayIterator<T> implements Iterator<T>
    {
        public int i;
        public final T[] array;

        public ArrayIterator(T[] array)
        {
            this.array = array;
        }

        public boolean hasNext()
        {
            return i < array.length;
        }

        public T next()
        {
            // Raises NoSuchElementException at the end rather than letting the array read fail
            // with an index error.
            if (i == array.length)
            {
                throw new NoSuchElementException("Out of elements: " + i);
            }
            return array[i++];
        }

        /**
         * Removal is refused because an array's length is fixed.
         */
        public void remove()
        {
            throw new UnsupportedOperationException("Cannot remove element from an Array.");
        }
    }

}
