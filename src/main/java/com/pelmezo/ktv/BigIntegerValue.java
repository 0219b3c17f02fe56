/*
 * Wraps a BigInteger as an IntegerValue; equality and hash code come from the wrapped number
 * alone.
 */
package com.pelmezo.ktv;

import java.math.BigInteger;

/**
 * Integer value backed by a {@link BigInteger}.
 */
public class BigIntegerValue implements IntegerValue {
    public final BigInteger value;
    
    public BigIntegerValue(BigInteger value) {
        this.value = value;
    }

    @Override
    public int getIntValue() {
        return 1;
    }

    @Override
    public BigInteger getBigInteger() {
        return value;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if ((obj == null) || !(obj instanceof BigIntegerValue)) {
            return false;
        }

        BigIntegerValue other = (BigIntegerValue)obj;

        return value.equals(other.value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }
}
