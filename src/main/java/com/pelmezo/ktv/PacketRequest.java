/*
 * Holds a signed packet's fields and encodes them as a nested tree. The outer sequence holds the
 * integer 0 and an inner sequence of sequence, nonce, public key, signature and checksum. The
 * payload follows under context tag 0.
 */
package com.pelmezo.ktv;

public class PacketRequest extends Asn1Encodable {
    public final int sequence;
    public final byte[] payload;
    public final byte[] signature;
    public final byte[] publicKey;
    public final byte[] nonce;
    public final byte[] checksum;

    public PacketRequest(int sequence, byte[] nonce, byte[] publicKey, byte[] signature, byte[] checksum, byte[] payload) {
        this.sequence = sequence;
        this.nonce = ByteArrays.cloneBytes(nonce);
        this.publicKey = ByteArrays.cloneBytes(publicKey);
        this.signature = ByteArrays.cloneBytes(signature);
        this.checksum = ByteArrays.cloneBytes(checksum);
        this.payload = ByteArrays.cloneBytes(payload);
    }

    @Override
    public Asn1Object toTlvNode() {
        EncodableVector packetSeq = new EncodableVector();

        // The element order here defines the encoded layout, so moving any add call changes the
        // output.
        packetSeq.add(new Asn1Integer(0L));

        EncodableVector inner = new EncodableVector();

        inner.add(new Asn1Integer(sequence));
        inner.add(new ByteArrayValue(nonce));
        inner.add(new ByteArrayValue(publicKey));
        inner.add(new ByteArrayValue(signature));
        inner.add(new ByteArrayValue(checksum));
        packetSeq.add(new DerSequence2(inner));
        // The payload sits outside the inner sequence, wrapped in tag 0 with the flag true.
        packetSeq.add(new TlvTagged(true, 0, new ByteArrayValue(payload)));

        return new DerSequence2(packetSeq);
    }
}
