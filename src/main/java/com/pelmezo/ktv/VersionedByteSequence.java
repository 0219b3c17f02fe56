/*
 * Holds two byte arrays encoded as an ASN.1 sequence of a version integer 0 followed by two octet
 * strings. Arrays pass through ArrayUtils.cloneBytes on the way in and out. fromObject accepts an
 * existing instance, anything Asn1Sequence.getInstance can read, or null.
 */
package com.pelmezo.ktv;

import java.math.BigInteger;

public class VersionedByteSequence extends Asn1Encodable {
    public final byte[] first;
    public final byte[] second;

    public VersionedByteSequence(byte[] first, byte[] second) {
        this.first = ArrayUtils.cloneBytes(first);
        this.second = ArrayUtils.cloneBytes(second);
    }

    public VersionedByteSequence(Asn1Sequence sequence) {
        // Only version 0 is accepted; any other version throws before elements 1 and 2 are read.
        if (!Asn1Integer.getInstance(sequence.getObjectAt(0)).getValue().equals(BigInteger.valueOf(0L))) {
            throw new IllegalArgumentException("unknown version of sequence");
        }
        this.first = ArrayUtils.cloneBytes(OctetString2.getInstance(sequence.getObjectAt(1)).getOctets());
        this.second = ArrayUtils.cloneBytes(OctetString2.getInstance(sequence.getObjectAt(2)).getOctets());
    }

    public static VersionedByteSequence fromObject(Object obj) {
        if (obj instanceof VersionedByteSequence) {
            return (VersionedByteSequence) obj;
        }
        if (obj != null) {
            return new VersionedByteSequence(Asn1Sequence.getInstance(obj));
        }
        // Null input gives null.
        return null;
    }

    @Override
    public Asn1Object toPrimitive() {
        EncodableVector encodableVector = new EncodableVector();
        // Same order the parsing constructor expects: version 0 at index 0, then first and second.
        encodableVector.add(new Asn1Integer(0L));
        encodableVector.add(new ByteArrayValue(this.first));
        encodableVector.add(new ByteArrayValue(this.second));
        return new DerSequence2(encodableVector);
    }

    public byte[] getFirst() {
        return ArrayUtils.cloneBytes(this.first);
    }

    public byte[] getSecond() {
        return ArrayUtils.cloneBytes(this.second);
    }
}
