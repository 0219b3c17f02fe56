/*
 * Represents a choice value made of a small integer tag and an encodable value. getInstance builds
 * one from an existing instance, a tagged element or encoded bytes, choosing the value's parser by
 * tag number; toASN1Primitive wraps the value back in a tagged object, explicit for tag 4 and
 * implicit otherwise, and toString prints the tag followed by a readable form of the value.
 */
package com.pelmezo.ktv;

import java.io.IOException;

public class GeneralName
    extends BaseNode
    implements Choice
{
    public Encodable value;
    public int tag;

    public static GeneralName getInstance(
        Object  obj)
    {
        // A null argument comes back as null rather than raising an error.
        if (obj == null || obj instanceof GeneralName)
        {
            return (GeneralName)obj;
        }
        else if (obj instanceof TaggedElement)
        {
            TaggedElement t = (TaggedElement)obj;
            int tagNo = t.getTagNumber();

            // Tag numbers outside 0 to 8 match no case and reach the final exception, since a
            // tagged element is not a byte array.
            switch (tagNo)
            {
                case 0:
                    return new GeneralName(tagNo, Asn1Sequence.getInstance(t, false));
                case 1:
                    return new GeneralName(tagNo, OctetString.getInstance(t, false));
                case 2:
                    return new GeneralName(tagNo, OctetString.getInstance(t, false));
                case 3:
                    throw new IllegalArgumentException("unknown tag: " + tagNo);
                case 4:
                    // Only tag 4 is parsed as explicitly tagged, matching how toASN1Primitive
                    // encodes it.
                    return new GeneralName(tagNo, ElementSequence.getInstance(t, true));
                case 5:
                    return new GeneralName(tagNo, Asn1Sequence.getInstance(t, false));
                case 6:
                    return new GeneralName(tagNo, OctetString.getInstance(t, false));
                case 7:
                    return new GeneralName(tagNo, OctetString2.getInstance(t, false));
                case 8:
                    return new GeneralName(tagNo, ObjectIdentifier.getInstance(t, false));
            }
        }

        if (obj instanceof byte[])
        {
            try
            {
                // Parses the bytes into a primitive and recurses, so the tagged-element branch
                // does the decoding.
                return GeneralName.getInstance(Primitive.fromByteArray((byte[])obj));
            }
            catch (IOException e)
            {
                throw new IllegalArgumentException("unable to parse encoded general name");
            }
        }

        throw new IllegalArgumentException("unknown object in getInstance: " + obj.getClass().getName());
    }

    public GeneralName(
        ElementSequence  name)
    {
        this.value = name;
        this.tag = 4;
    }

    /**
     * The tag is not checked against the value's type; callers must pair them consistently.
     */
    public GeneralName(
        int                 tag,
        Encodable    name)
    {
        this.value = name;
        this.tag = tag;
    }

    @Override
    public Primitive toASN1Primitive()
    {
        // tag 4 is encoded explicitly, all others implicitly
        if (tag == 4)
        {
            return new TlvTagged(true, tag, value);
        }

        return new TlvTagged(false, tag, value);
    }

    @Override
    public String toString()
    {
        StringBuffer buf = new StringBuffer();
        buf.append(tag);
        buf.append(": ");
        String part = null;
        // For example tag 6 prints as "6: " followed by the octet content, while tags such as 0 or
        // 8 fall back to the value's own toString.
        switch (tag)
        {
            case 1:
            case 2:
                part = OctetString.getInstanceFromObject(value).getOctets();
                break;
            case 4:
                part = ElementSequence.fromObject(value).toString();
                break;
            case 6:
                part = OctetString.getInstanceFromObject(value).getOctets();
                break;
            default:
                part = value.toString();
        }
        buf.append(part);
        return buf.toString();
    }
}
