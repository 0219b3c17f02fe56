/*
 * Holds a three-element ASN.1 sequence as the typed fields issuer, validity and extensions,
 * converting each element in position order. toAsn1Object writes the same three fields back as a
 * DER sequence in the same order.
 */
package com.pelmezo.ktv;

public class TripleSequence
    extends Asn1Encodable
{
    public TbsIssuer issuer;
    public AlgorithmId validity;
    public DataValue extensions;

    public TripleSequence(Asn1Sequence seq)
    {
        if (seq.size() != 3)
        {
            throw new IllegalArgumentException("Bad sequence size: " + seq.size());
        }

        int index = 0;

        this.issuer = TbsIssuer.of(seq.getObjectAt(index++));
        this.validity = AlgorithmId.of(seq.getObjectAt(index++));
        this.extensions = DataValue.of(seq.getObjectAt(index++));
    }

    /**
     * Returns the argument itself when it is already a TripleSequence, and null for null. Anything
     * else goes through Asn1Sequence.of and the size check.
     */
    public static TripleSequence of(Object obj)
    {
        if (obj instanceof TripleSequence)
        {
            return (TripleSequence)obj;
        }
        else if (obj != null)
        {
            return new TripleSequence(Asn1Sequence.of(obj));
        }

        return null;
    }

    @Override
    public Asn1Object toAsn1Object()
    {
        Asn1EncodableVector v = new Asn1EncodableVector();

        v.add(issuer);
        v.add(validity);
        v.add(extensions);

        return new DerSequence2(v);
    }

    public TbsIssuer getIssuer()
    {
        return issuer;
    }

}
