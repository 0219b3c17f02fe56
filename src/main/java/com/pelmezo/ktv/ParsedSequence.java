/*
 * Reads a sequence of 3 to 7 elements into fields by position: an optional leading integer, three
 * required fields, then an optional element after them, an optional untagged sequence and an
 * optional tagged extensions element, and writes them back in the same order. getInstance returns
 * an existing instance unchanged, parses anything SequenceReader accepts, and returns null for
 * null.
 */
package com.pelmezo.ktv;

public class ParsedSequence
        extends Asn1Encodable {
    public Asn1Integer version;
    public AlgorithmId serialNumber;
    public ElementSequence issuer;
    public TimeValue validity;
    public TimeValue subject;

    public SequenceReader issuerUniqueId;
    public Extensions extensions;

    public ParsedSequence(SequenceReader seq) {
        int p = 0;
        int seqSize = seq.size();
        // Bounds the count before reading: at least the three required fields, at most one leading
        // integer plus three required plus three optional ones.
        if (seqSize < 3 || seqSize > 7) {
            throw new IllegalArgumentException("Bad sequence size: " + seq.size());
        }
        // The version is present only when the first element is an Asn1Integer; otherwise p stays
        // 0 and the first element becomes serialNumber.
        if (seq.getObjectAt(p) instanceof Asn1Integer) {
            version = Asn1Integer.getInstance(seq.getObjectAt(p++));
        } else {
            version = null;
        }
        serialNumber = AlgorithmId.getInstance(seq.getObjectAt(p++));
        issuer = ElementSequence.fromObject(seq.getObjectAt(p++));
        validity = TimeValue.fromObject(seq.getObjectAt(p++));
        // Example: [Integer, A, B, C, Tagged] leaves p at 4 after validity; the tagged element
        // fails this test and the untagged test below, so it becomes extensions.
        if (p < seqSize) {
            if (seq.getObjectAt(p) instanceof AsnBoolean ||
                    seq.getObjectAt(p) instanceof AsnBitString ||
                    seq.getObjectAt(p) instanceof TimeValue) {
                subject = TimeValue.fromObject(seq.getObjectAt(p++));
            }
        }
        if (p < seqSize) {
            if (!(seq.getObjectAt(p) instanceof TaggedElement)) {
                issuerUniqueId = SequenceReader.getInstance(seq.getObjectAt(p++));
            }
        }
        if (p < seqSize) {
            if (seq.getObjectAt(p) instanceof TaggedElement) {
                extensions = Extensions.getInstance(SequenceReader.getInstance((TaggedElement) seq.getObjectAt(p), true));
            }
        }
    }


    public static ParsedSequence getInstance(Object obj) {
        if (obj instanceof ParsedSequence) {
            return (ParsedSequence) obj;
        }
        if (obj != null) {
            return new ParsedSequence(SequenceReader.getInstance(obj));
        }
        return null;
    }

    @Override
    public Primitive toAsn1Object() {
        VectorBuilder v = new VectorBuilder();
        if (this.version != null) {
            v.add(this.version);
        }
        v.add(this.serialNumber);
        v.add(this.issuer);
        v.add(this.validity);
        if (this.subject != null) {
            v.add(this.subject);
        }
        if (this.issuerUniqueId != null) {
            v.add(this.issuerUniqueId);
        }
        if (this.extensions != null) {
            v.add(new TlvTagged(0, this.extensions));
        }
        return new DerSequence2(v);
    }


    public Extensions getExtensions() {
        return this.extensions;
    }

    public ElementSequence getIssuer() {
        return this.issuer;
    }
}
