package com.pelmezo.ktv;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

public abstract class OctetString2
    extends Primitive
    implements InputStreamSource
{
    public byte[]  bytes;

    /**
     * return an octet string from a tagged object.
     *
     * @param obj tagged object holding octet string.
     * @param explicit true if the object is meant to be explicitly
     *              tagged false otherwise.
     * @exception IllegalArgumentException if tagged object cannot
     *               be converted.
     */
    public static OctetString2 getInstance(
        TaggedElement        obj,
        boolean       explicit)
    {
        // When the object is explicit or already an octet string, it is converted directly.
        // Otherwise it is treated as implicitly tagged: it is read as a sequence and joined by
        // ConstructedOctetString.fromSequence.
        Primitive o = obj.getObject();

        if (explicit || o instanceof OctetString2)
        {
            return getInstance(o);
        }
        else
        {
            return ConstructedOctetString.fromSequence(SequenceReader.getInstance((Object) o));
        }
    }

    /**
     * return an octet string from the given object.
     *
     * @param obj the object we want converted.
     * @exception IllegalArgumentException if the object cannot be converted.
     */
    public static OctetString2 getInstance(Object obj)
    {
        // A null argument returns null.
        if (obj == null || obj instanceof OctetString2)
        {
            return (OctetString2)obj;
        }
        else if (obj instanceof byte[])
        {
            try
            {
                // The byte array is parsed as one encoded ASN.1 object. If parsing fails, the
                // IOException is turned into an IllegalArgumentException carrying the parse
                // message.
                return getInstance(Primitive.parse(
                    (byte[])obj));
            }
            catch (IOException e)
            {
                throw new IllegalArgumentException("failed to construct OCTET STRING from byte[]: " + e.getMessage());
            }
        }
        else if (obj instanceof AsnValue)
        {
            // An AsnValue whose primitive is not an octet string falls through to the exception
            // below.
            Primitive primitive = ((AsnValue)obj).toPrimitive();
            if (primitive instanceof OctetString2)
            {
                return (OctetString2)primitive;
            }
        }

        throw new IllegalArgumentException("illegal object in getInstance: " + obj.getClass().getName());
    }

    /**
     * @param string the octets making up the octet string.
     */
    public OctetString2(
        byte[]   string)
    {
        // Null is rejected. The array is stored as given, so later writes to it show in getOctets,
        // equality and hashCode.
        if (string == null)
        {
            throw new NullPointerException("string cannot be null");
        }

        this.bytes = string;
    }

    /**
     * return the octets making up the octet string.
     *
     * @return the contents of the octet string
     */
    public byte[] getOctets()
    {
        return bytes;
    }

    @Override
    public Primitive getLoaded()
    {
        // The result of toPrimitive is discarded, and this instance is returned unchanged.
        toPrimitive();
        return this;
    }

    @Override
    public InputStream openStream()
    {
        return new ByteArrayInputStream(bytes);
    }

    @Override
    public Primitive toDERObject()
    {
        // The DER and DL forms both wrap the same byte array in a ByteArrayValue.
        return new ByteArrayValue(bytes);
    }

    @Override
    public Primitive toDLObject()
    {
        return new ByteArrayValue(bytes);
    }

    @Override
    public boolean asn1Equals(Primitive o)
    {
        // Equality compares contents only, so any two instances with the same bytes are equal,
        // consistent with hashCode.
        if (!(o instanceof OctetString2))
        {
            return false;
        }

        OctetString2 other = (OctetString2)o;

        return ArrayUtils.areEqual(bytes, other.bytes);
    }

    @Override
    public int hashCode()
    {
        return ArrayUtils.hashBytes(getOctets());
    }

    @Override
    public String toString() {
        // Renders as "#" followed by the hex form of the bytes.
        return "#" + HexCodec.asString(HexCodec2.encode(bytes));
    }
}
