/*
 * ASN.1 structure of two ints, a key byte string and an algorithm identifier. It is built from
 * values or parsed from a sequence whose elements 0 to 3 hold them in that order, and
 * toASN1Primitive writes them back in that order as a DER sequence; getInstance routes arbitrary
 * objects to the parsing constructor.
 */
package com.pelmezo.ktv;

public class SequenceData
    extends Asn1Encodable
{
    public final int firstValue;
    public final int secondValue;
    public final KeyValue keyValue;
    public final AlgorithmId algorithmId;

    public SequenceData(
        int p,
        int q,
        KeyValue keyValue,
        AlgorithmId algorithmId)
    {
        this.firstValue = p;
        this.secondValue = q;
        // Wraps the key's bytes in a fresh KeyValue instead of keeping the caller's object.
        this.keyValue = new KeyValue(keyValue.getBytes());
        this.algorithmId = algorithmId;
    }

    public SequenceData(
        Asn1Sequence seq)
    {
        // Elements are cast by position, so a sequence with other types at indexes 0 to 2 throws
        // ClassCastException.
        this.firstValue =
            ((Asn1Integer) seq.getObjectAt(0)).getValue().intValue();
        this.secondValue =
            ((Asn1Integer) seq.getObjectAt(1)).getValue().intValue();
        this.keyValue = new KeyValue(
            ((OctetString2) seq.getObjectAt(2)).getOctets());
        this.algorithmId = AlgorithmId.getInstance(seq.getObjectAt(3));
    }

    public static SequenceData getInstance(
        Object obj)
    {
        // Returns an existing instance as it is, parses any other non-null object, and maps null
        // to null.
        if (obj instanceof SequenceData)
        {
            return (SequenceData)obj;
        }

        if (obj != null)
        {
            return new SequenceData(Asn1Sequence.getInstance(obj));
        }

        return null;
    }

    @Override
    public Asn1Object toASN1Primitive()
    {
        EncodableVector v = new EncodableVector();
        
        // The element order must match the parsing constructor's indexes 0 to 3.
        v.add(new Asn1Integer(firstValue));
        v.add(new Asn1Integer(secondValue));
        v.add(new ByteArrayValue(keyValue.getBytes()));
        v.add(algorithmId);

        return new DerSequence2(v);
    }

    public AlgorithmId getAlgorithmId()
    {
        return algorithmId;
    }

    public KeyValue getKeyValue()
    {        return keyValue;
    }

    public int getFirstValue()
    {
        return firstValue;
    }

    public int getSecondValue()
    {
        return secondValue;
    }
}
