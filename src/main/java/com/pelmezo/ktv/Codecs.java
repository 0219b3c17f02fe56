/*
 * Builds ASN.1 sequence and set objects from an EncodableVector, handing back one shared empty
 * instance of each whenever the vector has no elements.
 */
package com.pelmezo.ktv;

public class Codecs {
    public static final Asn1Sequence EMPTY_NULL_CODEC;
    public static final Asn1Set EMPTY_BYTE_CODEC;
    static {
        EMPTY_NULL_CODEC = new DerSequence2();
        EMPTY_BYTE_CODEC = new ByteArrayInput();
    }
    public static Asn1Sequence createEncoder(EncodableVector v){
        return (v.size()<1)?EMPTY_NULL_CODEC:new DerSequence(v);
    }
    public static Asn1Set createDecoder(EncodableVector v){
        return (v.size()<1)?EMPTY_BYTE_CODEC:new DerSet(v);
    }
}
