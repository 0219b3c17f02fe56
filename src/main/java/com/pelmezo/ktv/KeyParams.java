/*
 * Holds a parameter set made of input and output lengths, a finite field, a curve stored as
 * publicKey, derived KeyValue parameters and a PermutationCodec, and passes the license string to
 * its superclass. The shorter constructor computes the parameters with CurveUtil.deriveParameters
 * from the field and curve and delegates to the full constructor, which sets every field and then
 * runs a ParamInitializer over the field and curve.
 */
package com.pelmezo.ktv;

public class KeyParams extends NamedStringValue
{
    public FiniteField spec;
    public Curve publicKey;
    public KeyValue parameters;
    public int inputLength;
    public int outputLength;

    public PermutationCodec encoding;

    public KeyParams(int inputLength, int outputLength, FiniteField spec, Curve publicKey, PermutationCodec encoding, String ktvLicense)
    {
        this(inputLength, outputLength, spec, publicKey, CurveUtil.deriveParameters(spec, publicKey), encoding, ktvLicense);
    }

    public KeyParams(int inputLength, int outputLength, FiniteField spec, Curve publicKey,KeyValue keyValue, PermutationCodec encoding, String ktvLicense)
    {
        super(true, ktvLicense);
        this.inputLength = inputLength;
        this.outputLength = outputLength;
        this.spec = spec;
        this.publicKey = publicKey;
        this.parameters = keyValue;
        this.encoding = encoding;
             // Runs only after all fields are assigned; anything it throws fails the construction.
             new ParamInitializer(spec, publicKey).initialize();
    }

    public FiniteField getSpec()
    {
        return spec;
    }

    public Curve getPublicKey()
    {
        return publicKey;
    }

    public KeyValue getParameters()
    {
        return parameters;
    }

    public int getOutputLength()
    {
        return outputLength;
    }
    public int getInputLength()
    {
        return inputLength;
    }
    public PermutationCodec getEncoding()
    {
        return encoding;
    }
}
