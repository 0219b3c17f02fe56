package com.pelmezo.ktv;

/**
 * A binary field GF(2^degree) given by an irreducible polynomial packed into an int, where bit i
 * is the coefficient of x^i. Field elements use the same bit form.
 */
public class FiniteField
{
    //binary string for the polynomial
    public int polynomial;
    public int degree = 0;

    /**
     * Creates a finite field from a polynomial defined in byte format
     * @param data a byte array containing the polynomial
     */
    public FiniteField(byte[] data)
    {
        //check for length: the maximum degree is 31 which means 32 coeficients
        //2^31 .. 2^0
        //which requires 4 bytes
        if(data.length != 4)
        {
            throw new IllegalArgumentException("byte array is not an encoded finite field");
        }
        polynomial = IntByteCodec.toInt(data);
        // Reducible polynomials are rejected, since only an irreducible one gives every non-zero
        // element an inverse.
        if(! GfMath.isIrreducible(polynomial))
        {
            throw new IllegalArgumentException("byte array is not an encoded finite field");
        }
        degree = GfMath.degree(polynomial);
    }

    public int add(int p, int q) {
        // Coefficients live in GF(2), so addition is XOR and also serves as subtraction.
        return p ^q;
    }

    
    public int multiply(int p, int q) {
       return GfMath.modMultiply(p, q, polynomial);
    }

    /**
     * Returns the multiplicative inverse of p
     */
    public int inverse(int p) {
        // The non-zero elements form a group of order 2^degree - 1, so p^(2^degree - 2) is the
        // inverse of p. For degree 8 the exponent is 254. For degree above 1, zero comes back as
        // 0.
        return pow(p, (1 << degree) - 2);
    }

    /**
     * Raises p to the power e; a negative e uses the inverse of p
     */
    public int pow(int p, int e)
    {
        if(e == 0)
            return 1;
        else if(p == 0)
            return 0;
        else if(p == 1)
            return 1;
        else
        {
            int val = p;
            if(e < 0)
            {
                val = inverse(val);
                e = -e;
            }
            int result = 1;
            //square-and-multiply
            while(e != 0)
            {
                if((e & 0x01) == 0x01)
                {
                    result = multiply(result, val);
                }
                val = multiply(val, val);
                e = e >>> 1;
            }
            return result;
        }
    }

    public byte[] toBytes()
    {
        return IntByteCodec.toBytes(polynomial);
    }

    public boolean isValid(int value)
    {
        // 1 << 31 overflows to a negative int, so degree 31 only needs a non-negative check.
        if(degree == 31)
            return (value >= 0);
        return (value >= 0 && value < (1 << degree));
    }

    /**
     * Lists terms from the lowest exponent up, e.g. 0b1011 gives "1+x^1+x^3".
     */
    public static String polyToString(int p)
    {
        String str = "";
        if(p == 0x00)
            str = "0";
        else
        {
            byte currByte;
            //First value
            currByte = (byte)(p & 0x01);
            if(currByte == 0x01)
                str = "1";
            int temp = p >>> 0x01;
            int currExp = 1;
            while(temp != 0)
            {

                currByte = (byte)(temp & 0x01);
                if(currByte == 0x01)
                    str = str + (str.isEmpty() ? "" : "+") + "x^" + currExp;
                temp = temp >>> 0x01;
                currExp += 0x01;
            }
        }
        return str;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null || !(obj instanceof FiniteField)) {
            return false;
        }
        FiniteField fc = (FiniteField) obj;
        return degree == fc.degree && polynomial == fc.polynomial;
    }

    @Override
    public int hashCode() {
        // Hashing the polynomial alone agrees with equals, because degree is derived from it.
        return polynomial;
    }

    @Override
    public String toString() {
        return "Finite Field GF(2^" + degree + ") = GF(2)[X]/<" + polyToString(polynomial) + "> ";
    }

    /**
     * Returns a binary string
     */
    public String toBitString(int value) {
        String result = "";
        int currValue = value;
        // Emits exactly degree digits, most significant first, and drops any higher bits. Degree 4
        // with value 5 gives "0101".
        for (int i = 0; i < degree; i++) {
            result = ((byte) currValue & 0x01) == 0x00 ? "0" + result : "1" + result;
            currValue = currValue >>> 0x01;
        }
        return result;
    }

    /**
     * The degree of the finite field. The field has 2^getDegree() elements
     */
    public int getDegree() {
        return degree;
    }
}
