/*
 * Models a three-element sequence of a version integer, an int stored as count and an AlgorithmId,
 * built from parts or parsed from a sequence, and encoded back as a DER sequence in the same
 * order.
 */
package com.pelmezo.ktv;

public class TaggedValue
    extends BaseNode
{
    public final Asn1Integer version;
    public final int count;
    public final AlgorithmId body;

    public TaggedValue(int type, AlgorithmId value)
    {
        // Version is always 0 when built from parts.
        version = new Asn1Integer(0L);
        this.count = type;
        this.body = value;
    }

    public TaggedValue(Asn1Sequence seq)
    {
        // Expects the elements at positions 0, 1 and 2 in this order.
        this.version = Asn1Integer.fromObject(seq.getObjectAt(0));

        this.count = Asn1Integer.fromObject(seq.getObjectAt(1)).getValue().intValue();

        this.body =  AlgorithmId.fromObject(seq.getObjectAt(2));
    }

    /**
     * Null yields null; any other non-instance is parsed as a sequence.
     */
    public static TaggedValue getInstance(Object o)
    {
        if (o instanceof TaggedValue)
        {
            return (TaggedValue)o;
        }
        else if (o != null)
        {
            return new TaggedValue(Asn1Sequence.fromObject(o));
        }

        return null;
    }

    @Override
    public Primitive toASN1Primitive()
    {
        EncodableVector v = new EncodableVector();

        v.add(version);
        v.add(new Asn1Integer(count));
        v.add(body);

        return new DerSequence2(v);
    }

    public int getType()
    {
        return count;
    }

    public AlgorithmId getValue()
    {
        return body;
    }
}
