/*
 * Holds a permutation of 0 to count - 1 and converts it to and from bytes laid out as a 4-byte
 * count followed by count entries, each taking BitLength.bitLength(count - 1) slots of the array
 * at offset 4 plus i times that width. The constructor rejects input of 4 bytes or fewer, a length
 * that does not match this layout, and values that do not form a permutation; toBytes writes the
 * same layout back.
 */
package com.pelmezo.ktv;

import java.util.Arrays;

public class PermutationCodec {

    public int[] permutation;

    public PermutationCodec(byte[] encoding)
    {
        if (encoding.length <= 4)
        {
            throw new IllegalArgumentException("invalid encoding");
        }

        int count = IntByteCodec.readInt(encoding, 0);
        int bitLength = BitLength.bitLength(count - 1);

        // E.g. if bitLength(count - 1) is 2 for count 4, the array must be exactly 4 + 4 * 2 = 12
        // bytes.
        if (encoding.length != 4 + count * bitLength)
        {
            throw new IllegalArgumentException("invalid encoding");
        }

        permutation = new int[count];
        for (int i = 0; i < count; i++)
        {
            permutation[i] = IntByteCodec.readInt(encoding, 4 + i * bitLength, bitLength);
        }

        if (!isPermutation(permutation))
        {
            throw new IllegalArgumentException("invalid encoding");
        }
    }

    /**
     * Each value must lie in 0 to length - 1 and appear only once; [2, 0, 1] passes, while [0, 0,
     * 2] fails at the second 0.
     */
    public final boolean isPermutation(int[] permutation)
    {
        int count = permutation.length;

        boolean[] entriesFound = new boolean[count];

        for (int i = 0; i < count; i++)
        {
            if (permutation[i] < 0 || permutation[i] >= count || entriesFound[permutation[i]])
            {
                return false;
            }

            entriesFound[permutation[i]] = true;
        }

        return true;
    }

    public byte[] toBytes()
    {
        int count = permutation.length;
        int bitLength = BitLength.bitLength(count - 1);

        byte[] encoding = new byte[4 + bitLength * count];

        IntByteCodec.writeInt(count, encoding, 0);

        for (int i = 0; i < count; i++)
        {
            IntByteCodec.writeInt(permutation[i], encoding, 4 + bitLength * i, bitLength);
        }

        return encoding;
    }

    @Override
    public boolean equals(Object other)
    {
        if (!(other instanceof PermutationCodec))
        {
            return false;
        }

        PermutationCodec that = (PermutationCodec)other;

        return IntArrayUtils.arraysEqual(this.permutation, that.permutation);
    }

    @Override
    public int hashCode()
    {
        return Arrays.hashCode(this.permutation);
    }

    @Override
    public String toString()
    {
        // Formats the entries as, e.g., [2, 0, 1].
        String str = "[" + permutation[0];

        for (int i = 1; i < permutation.length; i++)
        {
            str += ", " + permutation[i];
        }

        return str + "]";
    }
}
