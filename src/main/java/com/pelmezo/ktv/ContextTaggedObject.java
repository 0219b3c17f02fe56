/*
 * Writes a context-specific tagged ASN.1 value in indefinite-length form: tag, the 0x80 length
 * marker, contents, then two zero end-of-contents bytes. Explicit tagging writes the inner value
 * whole, while implicit tagging writes only the inner value's elements. getEncodedLength and
 * isConstructed give their figures for the same three cases: empty, explicit and implicit.
 */
package com.pelmezo.ktv;

import java.io.IOException;
import java.util.Enumeration;

public class ContextTaggedObject extends TaggedElement {
    /**
     * Uses explicit tagging by default.
     */
    public ContextTaggedObject(int tagNo, AsnValue obj) {
        super(true, tagNo, obj);
    }

    public ContextTaggedObject(boolean explicit, int tagNo, AsnValue obj) {
        super(explicit, tagNo, obj);
    }

    @Override
    public void encode(EncodingWriter out) throws IOException {
        // context-specific, constructed tag
        out.writeIdentifier(160, tagNumber);
        out.writeByte(0x80);
        Enumeration e;
        if (!empty) {
            if (!explicit) {
                // For implicit tagging the inner object's own tag is dropped and its parts are
                // written directly. A plain octet string is first rebuilt as a constructed one to
                // obtain parts, and any type other than an octet string, sequence or set throws.
                if (obj instanceof OctetString2) {
                    if (obj instanceof ConstructedOctetString)
                        e = ((ConstructedOctetString) obj).elements();
                    else {

                        ConstructedOctetString str = new ConstructedOctetString(
                                ((OctetString2) obj).getOctets());

                        e = str.elements();
                    }
                } else if (obj instanceof Asn1Sequence) {
                    e = ((Asn1Sequence) obj).elements();
                } else if (obj instanceof Asn1Set) {
                    e = ((Asn1Set) obj).elements();
                } else {
                    throw new AsnException("not implemented: " + obj.getClass().getName());
                }

                while (e.hasMoreElements()) {
                    out.writeObject((AsnValue) e.nextElement());
                }
            } else {
                out.writeObject(obj);
            }
        }

        out.writeByte(0x00);
        out.writeByte(0x00);
    }

    /**
     * Returns the encodedLength attribute of the ContextTaggedObject object.
     *
     * @return The encodedLength value
     */
    @Override
    public int getEncodedLength() throws IOException {
        if (!empty) {
            int length = obj.toPrimitive().getEncodedLength();

            // Explicit: tag bytes, one length byte, the inner encoding and two end-of-contents
            // bytes; with a one-byte tag and an inner length of 10 that is 1 + 1 + 10 + 2 = 14.
            if (explicit) {
                return LengthCodec.tagLength(tagNumber) + 1 + length + 2;
            } else {
                return length - 1 + LengthCodec.tagLength(tagNumber);
            }
        } else {
            // An empty element is the tag bytes, one length byte and the two end-of-contents bytes.
            return LengthCodec.tagLength(tagNumber) + 1 + 2;
        }
    }

    @Override
    public boolean isConstructed() {
        if (!empty) {
            if (explicit) {
                return true;
            } else {
                return obj.toPrimitive().toDERObject().isConstructed();
            }
        }
        return true;
    }
}
