/*
 * Builds a tagged object from the concatenated "BER" encodings of its elements and writes it in
 * indefinite-length form.
 */
package com.pelmezo.ktv;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class DerSequence2
    extends TaggedObject
{
    public DerSequence2(int number, VectorBuilder elements)
    {
        super(true, number, encodeElements(elements));
    }

    public static byte[] encodeElements(VectorBuilder elements)
    {
        ByteArrayOutputStream bOut = new ByteArrayOutputStream();

        for (int i = 0; i != elements.size(); i++)
        {
            try
            {
                // An empty vector gives empty contents; any IOException from an element aborts
                // encoding as a CauseException.
                bOut.write(((Asn1Encodable)elements.get(i)).encode("BER"));
            }
            catch (IOException e)
            {
                throw new CauseException("malformed object: " + e, e);
            }
        }

        return bOut.toByteArray();
    }

    @Override
    public void writeTo(EncodingWriter tf) throws IOException
    {
        // 96 and 64 differ only in the 0x20 bit, which is set when constructed.
        tf.writeTag(constructed ? 96 : 64, tagNumber);
        // 0x80 marks an indefinite length, so the contents are closed by the two 0x00
        // end-of-contents octets.
        tf.write(0x80);
        tf.write(contents);
        tf.write(0x00);
        tf.write(0x00);
    }
}
