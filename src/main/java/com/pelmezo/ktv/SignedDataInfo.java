/*
 * ASN.1 structure of three elements: algorithm, parameters and payload. It is parsed from a
 * sequence in that order and encoded back as a DER sequence in the same order.
 */
package com.pelmezo.ktv;

public class SignedDataInfo
        extends Asn1Encodable
{
    public Algorithm algorithm = null;
    public AlgorithmId parameters = null;
    public DataValue payload = null;

    public SignedDataInfo()
    {
    }

    public SignedDataInfo(Asn1Sequence seq)
    {
        this.algorithm = Algorithm.getInstance(seq.getObjectAt(0));
        this.parameters = AlgorithmId.getInstance(seq.getObjectAt(1));
        // The third element is cast, not converted, so it must already be a DataValue.
        this.payload = (DataValue) seq.getObjectAt(2);
    }

    public static SignedDataInfo getInstance(Object obj)
    {
        // getInstance returns existing instances as they are, parses anything else that is
        // non-null as a sequence, and maps null to null.
        if (obj instanceof SignedDataInfo)
        {
            return (SignedDataInfo)obj;
        }
        else if (obj != null)
        {
            return new SignedDataInfo(Asn1Sequence.getInstance(obj));
        }

        return null;
    }

    @Override
    public Asn1Object toASN1Primitive()
    {
        EncodableVector vector = new EncodableVector();
        vector.add(algorithm);
        vector.add(parameters);
        vector.add(payload);
        return new DerSequence2(vector);
    }
}
