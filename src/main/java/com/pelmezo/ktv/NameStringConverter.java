/*
 * Converts ASN.1 name values to escaped DN text and compares names by that text. toDnString
 * renders one value, and appendAttribute and appendRdn build type=value pieces joined by '+'.
 * attributeEquals and rdnEquals compare values after escaping them and then passing them through
 * normalizeName. normalizeName strips the text, decodes '#'-hex strings, removes escaped outer
 * spaces and collapses space runs.
 */
package com.pelmezo.ktv;

import java.io.IOException;
import java.util.Hashtable;

/**
 * Utility class for converting names into DN strings.
 */
public class NameStringConverter
{
    /**
     * Convert a name value to its escaped DN string form.
     *
     * @param value the value to convert.
     * @return the escaped string, or "#" followed by the hex encoding for non-string values.
     */
    public static String toDnString(AsnValue value)
    {

        StringBuffer hexBuffer;
        // Non-string values are written as '#' followed by the hex of their DER encoding. So is
        // EncodedNameValue, even though it is also a string. bytesToString turns each hex byte
        // into one char.
        if (!(value instanceof AsnString) || value instanceof EncodedNameValue)
        {
            String encoded;
            try
            {
                encoded = "#" + bytesToString(HexCodec2.encode(value.toAsn1Object().getEncoded("DER")));
            }
            catch (IOException e)
            {
                throw new IllegalArgumentException("Other value has no encoded form");
            }

            hexBuffer = new StringBuffer(encoded);
        }
        else
        {
            String content = ((AsnString)value).getString();
            // A string value that itself starts with '#' gets a leading backslash, so it cannot be
            // read back as the hex form.
            hexBuffer = content.length() > 0 && content.charAt(0) == '#'
                ?  new StringBuffer("\\" + content) : new StringBuffer(content);
        }

        int end = hexBuffer.length();
        // Starting at 2 skips an escaped leading '#' so its backslash is not escaped again. Hex
        // output starts with a bare '#' and is scanned from 0, and its hex digits are never
        // special chars.
        int index = hexBuffer.length() >= 2 && hexBuffer.charAt(0) == '\\'
            && (hexBuffer.charAt(1) == '#') ? 2 : 0;

        while (index != end)
        {
            if ((hexBuffer.charAt(index) == ',') || (hexBuffer.charAt(index) == '"')
                || (hexBuffer.charAt(index) == '\\') || (hexBuffer.charAt(index) == '+')
                || (hexBuffer.charAt(index) == '=') || (hexBuffer.charAt(index) == '<')
                || (hexBuffer.charAt(index) == '>') || (hexBuffer.charAt(index) == ';'))
            {
                // The backslash goes in before the special char, and both steps move past it while
                // end grows with the buffer. Example: a,b becomes a\,b.
                hexBuffer.insert(index, "\\");
                index++;
                end++;
            }
            index++;
        }

        if (hexBuffer.length() > 0)
        {
            // escape every leading space
            for (int start = 0; hexBuffer.length() > start && hexBuffer.charAt(start) == ' '; start += 2)
            {
                // start moves by two because each insert shifts the space one place right. Two
                // leading spaces become a backslash, a space, a backslash and a space.
                hexBuffer.insert(start, "\\");
            }
        }

        // Trailing spaces are escaped from the end backwards until a non-space is found. After an
        // insert, the next step lands on the char before the escaped space. Example: x followed by
        // two spaces becomes x, backslash, space, backslash, space.
        for (int lastChar = hexBuffer.length() - 1; lastChar >= 0; --lastChar)
        {
            if (hexBuffer.charAt(lastChar) == ' ')
            {
                hexBuffer.insert(lastChar, '\\');
            }
            else
            {
                break;
            }
        }

        return hexBuffer.toString();
    }

    /**
     * Normalize a string.
     *
     * @param nameValue Name string needs to normalize.
     * @return normalized name string.
     */
    public static String normalizeName(String nameValue)
    {
        String value = HexCodec.strip(nameValue);

        // A '#' prefix marks hex DER. A decoded string replaces the value, while any other decoded
        // type leaves the '#' text unchanged.
        if (value.length() > 0 && value.charAt(0) == '#')
        {
            Asn1Object objectToDecode = parseEncoded(value);
            if (objectToDecode instanceof AsnString)
            {
                value = HexCodec.strip(((AsnString)objectToDecode).getString());
            }
        }

        if (value.length() > 1)
        {
            int invertedDepth = 0;
            int lastIndex = value.length() - 1;
            int lastInverse = lastIndex;
            // Counts leading backslash-space pairs from the front and trailing pairs from the
            // back, then cuts both off. Example: the eight chars backslash, space, backslash,
            // space, a, b, backslash, space give invertedDepth 4 and lastInverse 5, so the result
            // is ab.
            while (invertedDepth + 1 < value.length() && value.charAt(invertedDepth) == '\\'
                && value.charAt(invertedDepth + 1) == ' ')
            {
                invertedDepth += 2;
            }
            while (lastInverse - 1 > 0 && value.charAt(lastInverse - 1) == '\\'
                && value.charAt(lastInverse) == ' ')
            {
                lastInverse -= 2;
            }
            if (invertedDepth > 0 || lastInverse < (value.length() - 1))
            {
                value = value.substring(invertedDepth, lastInverse + 1);
            }
        }

        return collapseSpaces(value);
    }

    public static String bytesToString(byte[] bytes)
    {
        char[] chars = new char[bytes.length];

        for (int i = 0; i != chars.length; i++)
        {
            // Each byte is taken as unsigned 0 to 255 and used directly as the char code, so no
            // charset decoding happens.
            chars[i] = (char)(bytes[i] & 0xff);
        }

        return new String(chars);
    }

    public static void appendRdn(StringBuffer buffer, RelativeDistinguishedName rdn, Hashtable oidSymbols)
    {
        // A multi-valued RDN is written as type=value pairs joined by '+' in stored order. A
        // single-valued RDN with no first attribute appends nothing.
        if (rdn.isMultiValued())
        {

            AttributeTypeValue[] atv = rdn.getTypesAndValues();
            boolean firstAtv = true;

            for (int j = 0; j != atv.length; j++)
            {
                if (firstAtv)
                {
                    firstAtv = false;
                }
                else
                {
                    buffer.append('+');
                }

                appendAttribute(buffer, atv[j], oidSymbols);
            }
        }
        else
        {
            if (rdn.getFirst() != null)
            {
                appendAttribute(buffer, rdn.getFirst(), oidSymbols);
            }
        }
    }

    public static void appendAttribute(
        StringBuffer buffer, AttributeTypeValue attributeTypeValue, Hashtable oidSymbols)
    {
        // A type found in oidSymbols is written as its symbol; any other type falls back to its
        // getId text.
        String sym = (String)oidSymbols.get(attributeTypeValue.getType());

        if (sym != null)
        {
            buffer.append(sym);
        }
        else
        {
            buffer.append(attributeTypeValue.getType().getId());
        }

        buffer.append('=');

        buffer.append(NameStringConverter.toDnString(attributeTypeValue.getValue()));
    }

    public static boolean rdnEquals(RelativeDistinguishedName rdn1, RelativeDistinguishedName rdn2)
    {
        // Both RDNs must have the same shape. Multi-valued ones match only with equal counts and
        // pairwise equal attributes in the same order, so a reordered set compares unequal.
        if (rdn1.isMultiValued())
        {
            if (rdn2.isMultiValued())
            {
                AttributeTypeValue[] atvs1 = rdn1.getTypesAndValues();
                AttributeTypeValue[] atvs2 = rdn2.getTypesAndValues();

                if (atvs1.length != atvs2.length)
                {
                    return false;
                }

                for (int i = 0; i != atvs1.length; i++)
                {
                    if (!attributeEquals(atvs1[i], atvs2[i]))
                    {
                        return false;
                    }
                }

                return true;
            }

            return false;
        }
        else
        {
            if (!rdn2.isMultiValued())
            {
                return attributeEquals((rdn1.getFirst()), (rdn2.getFirst()));
            }

            return false;
        }
    }

    public static boolean attributeEquals(AttributeTypeValue atv1, AttributeTypeValue atv2)
    {
        if (atv1 == atv2)
        {
            return true;
        }

        if (atv1 == null)
        {
            return false;
        }

        if (atv2 == null)
        {
            return false;
        }

        if (!atv1.getType().equals(atv2.getType()))
        {
            return false;
        }

        // Values are compared by their escaped and then normalized text, so different encodings
        // that render to the same string compare equal.
        String v1 = NameStringConverter.normalizeName((NameStringConverter.toDnString(atv1.getValue())));
        String v2 = NameStringConverter.normalizeName((NameStringConverter.toDnString(atv2.getValue())));

        return v1.equals(v2);
    }


    public static Asn1Object parseEncoded(String value)
    {
        try
        {
            // The first char is dropped before hex decoding, and a decoding IOException becomes an
            // IllegalStateException.
            return Asn1Object.fromByteArray(HexCodec2.decode(value.substring(1)));
        }
        catch (IOException e)
        {
            throw new IllegalStateException("unknown encoding in name: " + e);
        }
    }

    public static String collapseSpaces(String value)
    {
        StringBuffer buf = new StringBuffer();
        if (value.length() != 0)
        {
            char p = value.charAt(0);
            buf.append(p);

            for (int i = 1; i < value.length(); i++)
            {
                char c = value.charAt(i);
                // Keeps the first char, then drops any space that directly follows a space.
                // Example: a, two spaces, b becomes a b; empty input returns an empty string.
                if (!(p == ' ' && c == ' '))
                {
                    buf.append(c);
                }
                p = c;
            }
        }

        return buf.toString();
    }
}
