/*
 * Wraps a two-element ASN.1 sequence and writes it back as DER in the same order it was read.
 */
package com.pelmezo.ktv;

import java.util.Enumeration;

/**
 * ASN.1 sequence of an {@link AlgorithmId} followed by an {@link OctetString2}.
 */
public class SignedPairSequence
        extends Asn1Encodable {
    public AlgorithmId version;

    public OctetString2 payload;

    /**
     * Expects at least two elements; any after the second are ignored.
     */
    public SignedPairSequence(Asn1Sequence seq) {
        Enumeration e = seq.getObjects();
        this.version = AlgorithmId.getInstance(e.nextElement());
        this.payload = OctetString2.getInstance(e.nextElement());
    }

    /**
     * Returns an existing instance as is, parses any other non-null object as a sequence, and maps
     * null to null.
     */
    public static SignedPairSequence getInstance(Object o) {
        if (o instanceof SignedPairSequence) {
            return (SignedPairSequence) o;
        } else if (o != null) {
            return new SignedPairSequence(Asn1Sequence.getInstance(o));
        }

        return null;
    }

    @Override
    public Asn1Object toASN1Primitive() {
        ASN1EncodableVector v = new ASN1EncodableVector();

        // Encodes in the order the constructor reads, so a decode and re-encode keeps the pair in
        // place.
        v.add(version);
        v.add(payload);

        return new DerSequence2(v);
    }
}
