/*
 * Wraps three big integers p, q and g as ASN.1 integers. They are encoded as a DER sequence in
 * that fixed order, p then q then g.
 */
package com.pelmezo.ktv;

import java.math.BigInteger;

public class IntegerTriple extends Asn1Encodable {

    public Asn1Integer p;
    public Asn1Integer q;
    public Asn1Integer g;

    public IntegerTriple(BigInteger p, BigInteger q, BigInteger g){
        this.p = new Asn1Integer(p);
        this.q = new Asn1Integer(q);
        this.g = new Asn1Integer(g);
    }
    @Override
    public Asn1Object toAsn1Object() {
        Asn1EncodableVector v = new Asn1EncodableVector();

        v.add(p);
        v.add(q);
        v.add(g);

        return new DerSequence2(v);
    }
}
