/*
 * Describes a field as a BaseField paired with a Polynomial: the size is the product of the two
 * sizes, the order comes from the base field alone, and equality needs both parts to be equal.
 */
package com.pelmezo.ktv;

import java.math.BigInteger;

public class ScalarPair implements FieldDescriptor {
    public final BaseField baseField;

    public final Polynomial polynomial;

    public ScalarPair(BaseField baseField, Polynomial polynomial) {
        this.baseField = baseField;
        this.polynomial = polynomial;
    }

    @Override
    public int size() {
        // For example, a base size of 3 and a polynomial size of 4 give 12.
        return baseField.size() * polynomial.size();
    }

    @Override
    public BigInteger getOrder() {
        return baseField.getOrder();
    }


    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ScalarPair)) return false;

        ScalarPair re = (ScalarPair) obj;
        if (!baseField.equals(re.baseField)) return false;
        if (!polynomial.equals(re.polynomial)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return baseField.hashCode() ^ Ints.rotateLeft(polynomial.hashCode(), 16);
    }
}
