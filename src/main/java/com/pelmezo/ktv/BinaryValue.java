/*
 * Wraps a byte array as an Asn1Object string value: writeTo emits the bytes under tag value 20,
 * encodedLength gives the matching written size, and equality, hash and text all come from the
 * bytes alone.
 */
package com.pelmezo.ktv;

import java.io.IOException;

public class BinaryValue extends Asn1Object implements AsnString {
    public byte[] data;

    public BinaryValue(byte[] data) {
        this.data = ArrayUtils.cloneBytes(data);
    }

    @Override
    public void writeTo(EncodingWriter out) throws IOException {
        out.writeEncoded(20, data);
    }

    @Override
    public boolean isEqualTo(Asn1Object obj) {

        if (!(obj instanceof BinaryValue)) {
            return false;
        }

        BinaryValue other = (BinaryValue) obj;

        return ArrayUtils.areEqual(this.data, other.data);
    }

    @Override
    public String toText() {
        return HexCodec.encode(data);
    }

    @Override
    public int encodedLength() {
        // One byte for the tag, then LengthCodec's size for the length field, then the content
        // bytes; this must stay in step with what writeTo emits.
        return 1 + LengthCodec.lengthOf(data.length) + data.length;
    }

    @Override
    public boolean isNull() {
        return false;
    }

    @Override
    public int hashCode() {
        return ArrayUtils.hashBytes(data);
    }

    @Override
    public String toString() {
        return toText();
    }
}
