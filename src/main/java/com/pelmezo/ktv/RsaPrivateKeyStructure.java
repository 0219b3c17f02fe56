/*
 * Holds an RSA private key in the PKCS#1 RSAPrivateKey layout: version, modulus, public and
 * private exponents, both primes, both CRT exponents and the coefficient, plus optional
 * other-prime info. The constructor reads these in that fixed order from a parsed ASN.1 sequence,
 * and toAsn1Object writes them back in the same order as a DER sequence, so a round trip keeps
 * every field's position. fromObject is the entry point for arbitrary input.
 */
package com.pelmezo.ktv;

import java.math.BigInteger;
import java.util.Enumeration;

public class RsaPrivateKeyStructure extends Asn1Encodable {
    public BigInteger coefficient;
    public BigInteger exponent1;
    public BigInteger exponent2;
    public BigInteger modulus;
    public Asn1Sequence otherPrimeInfos = null;
    public BigInteger prime1;
    public BigInteger prime2;
    public BigInteger privateExponent;
    public BigInteger publicExponent;
    public BigInteger version;

    /**
     * Elements are consumed strictly by position: fewer than nine entries make nextElement throw
     * NoSuchElementException, and a non-integer in any of the first nine slots throws
     * ClassCastException.
     */
    public RsaPrivateKeyStructure(Asn1Sequence seq) {
        Enumeration e = seq.getObjects();
        BigInteger v = ((Asn1Integer) e.nextElement()).getValue();
        // Only versions 0 and 1 pass, and any other value rejects the sequence before a single
        // field is set.
        if (!(v.intValue() == 0 || v.intValue() == 1)) {
            throw new IllegalArgumentException("wrong version for RSA private key");
        }
        this.version = v;
        this.modulus = ((Asn1Integer) e.nextElement()).getValue();
        this.publicExponent = ((Asn1Integer) e.nextElement()).getValue();
        this.privateExponent = ((Asn1Integer) e.nextElement()).getValue();
        this.prime1 = ((Asn1Integer) e.nextElement()).getValue();
        this.prime2 = ((Asn1Integer) e.nextElement()).getValue();
        this.exponent1 = ((Asn1Integer) e.nextElement()).getValue();
        this.exponent2 = ((Asn1Integer) e.nextElement()).getValue();
        this.coefficient = ((Asn1Integer) e.nextElement()).getValue();
        // A tenth element, if present, is taken as the other-prime sequence, and anything after it
        // is not read.
        if (e.hasMoreElements()) {
            this.otherPrimeInfos = (Asn1Sequence) e.nextElement();
        }
    }

    /**
     * Returns an existing instance unchanged, null for null, and otherwise parses obj through
     * Asn1Sequence.getInstance.
     */
    public static RsaPrivateKeyStructure fromObject(Object obj) {
        if (obj instanceof RsaPrivateKeyStructure) {
            return (RsaPrivateKeyStructure) obj;
        }
        if (obj != null) {
            return new RsaPrivateKeyStructure(Asn1Sequence.getInstance(obj));
        }
        return null;
    }

    @Override
    public Asn1Object toAsn1Object() {
        EncodableVector v = new EncodableVector();
        v.add(new Asn1Integer(this.version));
        v.add(new Asn1Integer(getModulus()));
        v.add(new Asn1Integer(getPublicExponent()));
        v.add(new Asn1Integer(getPrivateExponent()));
        v.add(new Asn1Integer(getPrime1()));
        v.add(new Asn1Integer(getPrime2()));
        v.add(new Asn1Integer(getExponent1()));
        v.add(new Asn1Integer(getExponent2()));
        v.add(new Asn1Integer(getCoefficient()));
        // The optional tail is written only when it was read or set, so the output holds nine or
        // ten elements.
        if (this.otherPrimeInfos != null) {
            v.add(this.otherPrimeInfos);
        }
        return new DerSequence2(v);
    }

    public BigInteger getCoefficient() {
        return this.coefficient;
    }

    public BigInteger getExponent1() {
        return this.exponent1;
    }

    public BigInteger getExponent2() {
        return this.exponent2;
    }

    public BigInteger getModulus() {
        return this.modulus;
    }

    public BigInteger getPrime1() {
        return this.prime1;
    }

    public BigInteger getPrime2() {
        return this.prime2;
    }

    public BigInteger getPrivateExponent() {
        return this.privateExponent;
    }

    public BigInteger getPublicExponent() {
        return this.publicExponent;
    }
}
