/*
 * Holds an RSA public key as a modulus and a public exponent. It decodes from, and encodes to, an
 * ASN.1 sequence of exactly two integers in that order.
 */
package com.pelmezo.ktv;

import java.math.BigInteger;
import java.util.Enumeration;

public class RsaPublicKeyStruct extends Asn1Encodable
{
    public BigInteger modulus;

    public BigInteger publicExponent;

    public RsaPublicKeyStruct(Asn1Sequence seq)
    {
        // Any sequence whose size is not 2 is rejected before reading, so both nextElement calls
        // find an element.
        if (seq.size() != 2)
        {
            throw new IllegalArgumentException("Bad sequence size: "
                    + seq.size());
        }

        Enumeration it = seq.objects();

        this.modulus = Asn1Integer.fromObject(it.nextElement()).getValue();
        this.publicExponent = Asn1Integer.fromObject(it.nextElement()).getValue();
    }


    public RsaPublicKeyStruct(BigInteger modulus, BigInteger publicExponent)
    {
        this.modulus = modulus;
        this.publicExponent = publicExponent;
    }
    public static RsaPublicKeyStruct getInstance(Object o)
    {
        // Returns an existing instance unchanged and null for null; anything else is parsed as a
        // sequence.
        if (o instanceof RsaPublicKeyStruct)
        {
            return (RsaPublicKeyStruct)o;
        }

        if (o != null)
        {
            return new RsaPublicKeyStruct(Asn1Sequence.fromObject(o));
        }

        return null;
    }

    @Override
    public Asn1Object toPrimitive()
    {
        // Encodes the two integers in the order the sequence constructor reads them, modulus
        // first.
        EncodableVector v = new EncodableVector();
        v.add(new Asn1Integer(this.getModulus()));
        v.add(new Asn1Integer(this.getPublicExponent()));
        return new DerSequence2(v);
    }


    public BigInteger getModulus()
    {
        return modulus;
    }

    public BigInteger getPublicExponent()
    {
        return publicExponent;
    }
}
