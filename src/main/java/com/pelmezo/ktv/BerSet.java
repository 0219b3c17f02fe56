package com.pelmezo.ktv;

import java.io.IOException;
import java.util.Enumeration;

/**
 * BER SET object (difference to just SET is that ordering is not imposed).
 */

public class BerSet extends AsnSet {
    /**
     * Create an empty object.
     */
    public BerSet() {
    }

    /**
     * Create an object with one initial element.
     */
    public BerSet(final AsnValue first) {
        super(first);
    }

    /**
     * Create an object from a vector of elements.
     */
    public BerSet(final EncodableVector v) {
        super(v, false);
    }

    /**
     * Create an object from an array of elements.
     */
    public BerSet(final AsnValue[] a) {
        super(a, false);
    }

    /**
     * Write my encoded representation to the given output stream.
     */
    @Override
    public void writeTo(final EncodingWriter out) throws IOException {
        // Constructed SET tag with indefinite length
        out.write(49);
        out.write(128);
        // Children are written in getObjects order. The 2-byte header and 2-byte trailer must stay
        // in step with encodedLength.
        for (Enumeration en = getObjects(); en.hasMoreElements(); )
            out.writeObject(((AsnValue) en.nextElement()));
        // Add the end of indefinite length marker
        out.write(0);
        out.write(0);
    }

    /**
     * Answers the encoded length of my subtree.
     *
     * @exception IOException
     * If a problem occurs determining the encoded length.
     */
    @Override
    public int encodedLength() throws IOException {
        int l = 0;
        for (Enumeration en = getObjects(); en.hasMoreElements(); )
            l += ((AsnValue) en.nextElement()).toPrimitive().encodedLength();
        // One child of 5 encoded bytes gives 5 + 2 + 2 = 9.
        return l + 2 + 2; // SET and end-of-contents overhead.
    }
}
