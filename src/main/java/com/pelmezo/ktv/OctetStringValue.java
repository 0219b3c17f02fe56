/*
 * ASN.1 primitive holding raw bytes: it encodes them under tag 26 with a length prefix, compares
 * and hashes by byte content, and prints as hex.
 */
package com.pelmezo.ktv;

import java.io.IOException;

public class OctetStringValue
    extends Asn1Object
    implements AsnString
{
    /**
     * Stored as passed, not copied, so later changes to the caller's array show through.
     */
    public final byte[] data;

    /**
     * @param data the octets making up the string.
     */
    public OctetStringValue(byte[] data)
    {
        this.data = data;
    }

    @Override
    public void encode(EncodingWriter out)
        throws IOException
    {
        out.writeEncoded(26, data);
    }

    @Override
    public boolean asn1Equals(Asn1Object o)
    {
        if (!(o instanceof OctetStringValue))
        {
            return false;
        }

        OctetStringValue other = (OctetStringValue)o;

        return ArrayUtils.areEqual(this.data, other.data);
    }

    @Override
    public String getHexString()
    {
        return HexCodec.encode(data);
    }

    @Override
    public int encodedLength()
    {
        // One tag byte, plus the size of the length field, plus the data; with a one-byte length
        // field, 5 data bytes encode to 7.
        return 1 + LengthCodec.lengthOf(data.length) + data.length;
    }

    @Override
    public boolean isConstructed()
    {
        return false;
    }

    @Override
    public int hashCode()
    {
        return ArrayUtils.hashBytes(data);
    }

    @Override
    public String toString()
    {
        return getHexString();
    }
}
