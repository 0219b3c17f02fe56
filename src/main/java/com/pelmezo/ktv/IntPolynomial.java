/*
 * Value object around an int coefficient array, compared and hashed by the array's contents rather
 * than by identity.
 */
package com.pelmezo.ktv;

/**
 * Holds a copy of an int coefficient array.
 */
public class IntPolynomial implements Measurable
{
    public final int[] coefficients;

    public IntPolynomial(int[] coeffs)
    {
        this.coefficients = ArrayUtils.cloneInts(coeffs);
    }

    /**
     * @return the last coefficient
     */
    @Override
    public int size()
    {
        // This is not the array length: {3, 5, 7} gives 7, and an empty array throws
        // ArrayIndexOutOfBoundsException.
        return coefficients[coefficients.length - 1];
    }

    @Override
    public boolean equals(final Object obj)
    {
        if (this == obj)
        {
            return true;
        }

        // Instances of subclasses also pass this check.
        if (!(obj instanceof IntPolynomial))
        {
            return false;
        }

        final IntPolynomial other = (IntPolynomial)obj;

        return ArrayUtils.areEqual(coefficients, other.coefficients);
    }

    @Override
    public int hashCode()
    {
        return ArrayUtils.hashInts(coefficients);
    }
}
