/*
 * Holds a two- or three-element ASN.1 sequence (a component, an integer and an optional
 * DataValue), read from a SequenceReader and written back as a DER sequence in the same order.
 */
package com.pelmezo.ktv;

public class ParameterizedSequence extends Asn1Encodable {
    public Asn1Component first;
    public Asn1Integer second;
    public DataValue third;

    public static ParameterizedSequence getInstance(TaggedElement obj, boolean explicit) {
        return getInstance(SequenceReader.getInstance(obj, explicit));
    }

    public static ParameterizedSequence getInstance(Object o) {
        // Returns an existing instance as is, null for null, and otherwise parses o through
        // SequenceReader.
        if (o instanceof ParameterizedSequence) {
            return (ParameterizedSequence) o;
        } else if (o != null) {
            return new ParameterizedSequence(SequenceReader.getInstance(o));
        }
        return null;
    }


    public ParameterizedSequence(SequenceReader seq) {
        int count = seq.size();

        if (count == 2 || count == 3) {
            this.first = Asn1Component.getInstance(seq.getObjectAt(0));
            this.second = Asn1Integer.getInstance(seq.getObjectAt(1));

            if (seq.size() == 3) {
                this.third = DataValue.getInstance(seq.getObjectAt(2));
            }
        } else {
            throw new IllegalArgumentException("Bad sequence size: " + seq.size());
        }
    }

    @Override
    public Asn1Object toAsn1Object() {
        VectorBuilder v = new VectorBuilder();

        v.add(this.first);
        v.add(this.second);
        // The optional third element is left out when null, so a parsed two-element sequence
        // encodes back to two elements.
        if (this.third != null) {
            v.add(third);
        }

        return new DerSequence2(v);
    }
}
