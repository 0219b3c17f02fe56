/*
 * Holds a two-element sequence, an Algorithm read from element 0 and a Primitive from element 1,
 * and writes the pair back in the same order. getInstance returns an existing instance as is and
 * reads anything else through SequenceReader.
 */
package com.pelmezo.ktv;

public class PairSequence
    extends Asn1Encodable
    implements Asn1Convertible
{
    public Algorithm algorithm;
    public Primitive    parameters;

    public PairSequence(
        SequenceReader  seq)
    {
        this.algorithm = Algorithm.getInstance(seq.getObjectAt(0));
        this.parameters = seq.getObjectAt(1).toAsn1Object();
    }

    public static PairSequence getInstance(Object  obj)
    {
        if (obj instanceof PairSequence)
        {
            return (PairSequence)obj;
        }
        else if (obj != null)
        {
            return new PairSequence(SequenceReader.getInstance(obj));
        }

        // Null input gives null rather than an exception.
        return null;
    }

    @Override
    public Primitive toAsn1Object()
    {
        VectorBuilder v = new VectorBuilder();

        v.add(algorithm);
        v.add(parameters);

        return new DerSequence2(v);
    }

    public Algorithm getAlgorithm()
    {
        return algorithm;
    }

    public Primitive getParameters()
    {
        return parameters;
    }
}
