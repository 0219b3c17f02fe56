/*
 * An ASN.1 primitive string that holds raw bytes. The static getInstance methods convert tagged
 * objects, existing instances or encoded byte arrays into an OctetString. Equality and hashCode
 * both depend only on the byte contents, encodedLength gives the size that encodeTo writes, and
 * the string form is the bytes turned into text by HexCodec.
 */
package com.pelmezo.ktv;

import java.io.IOException;

public class OctetString extends Asn1Object implements AsnString {
    // 核心数据字段：存储原始字节内容
    public final byte[] value;
    public OctetString(byte[] value) {
        this.value = value;
    }
    /**
     * For an implicit tag whose inner object is not an OctetString, the inner object is cast to
     * OctetString2 and its octets are wrapped in a new instance; any other inner type fails that
     * cast with a ClassCastException.
     */
    public static OctetString getInstance(TaggedElement taggedElement, boolean isExplicit) {
        // 从 tagged 对象中获取底层对象
        Asn1Object taggedObject = taggedElement.getObject();
        // 情况1：显式标记 或 底层对象已是 OctetString 实例 → 直接调用基础方法转换
        if (isExplicit || taggedObject instanceof OctetString) {
            return getInstanceFromObject(taggedObject);
        } else {
            // 情况2：隐式标记 → 从底层 OctetString2 中提取字节数组，构建新实例
            return new OctetString(((OctetString2) taggedObject).getOctets());
        }
    }
    /**
     * Returns null for null and the same reference for an OctetString; a byte array is parsed;
     * anything else throws IllegalArgumentException.
     */
    public static OctetString getInstanceFromObject(Object obj) {
        // 空值直接返回 null
        if (obj == null || obj instanceof OctetString){//引用已满足，则直接反回引用
            return (OctetString) obj;
        }
        // 传入对象是 byte[] 类型 → 转换为 Asn1Object 再转 OctetString
        if(obj instanceof byte[]){
            try{
                // A parsed object of another ASN.1 type fails this cast inside the try, so it is
                // reported as an encoding error, the same as a parse failure.
                return (OctetString)Asn1Object.fromByteArray((byte[])obj);
            } catch (Exception ex){
                throw new IllegalArgumentException("encoding error in getInstance: " + ex.toString());
            }
        }
        //非法类型调用抛异常
        throw new IllegalArgumentException("illegal object in getInstance: " + obj.getClass().getName());
    }
    @Override
    public void encodeTo(EncodingWriter encodingWriter) throws IOException {
        /**
         *      ┌───────────┬──────────────┬───────┐
         *      │ Tag（标签） │ Length（长度） │ Value │
         *      └───────────┴──────────────┴───────┘
         */
        encodingWriter.writeEncoded(22,this.value);//以标签 22 写出长度和字节内容
    }
    /**
     * Two instances holding equal byte arrays are equal even when the arrays are different
     * objects, which matches hashBytes in hashCode.
     */
    @Override
    public boolean asn1Equals(Asn1Object src) {
        if(!(src instanceof OctetString))
            return false;
        OctetString octetString = (OctetString) src;
        //比较字节内容
        return ArrayUtils.areEqual(this.value, octetString.value);
    }

    @Override
    public String getString() {
        return HexCodec.bytesToString(value);
    }

    @Override
    public int encodedLength() {
        // Tag byte plus length field plus contents: a 5-byte value whose length field takes 1 byte
        // gives 1 + 1 + 5 = 7.
        return LengthCodec.lengthFieldSize(value.length)+1+value.length;
    }

    @Override
    public boolean isConstructed() {
        return false;
    }
    @Override
    public int hashCode() {
        return ArrayUtils.hashBytes(value);
    }
    @Override
    public String toString() {
        return getString();
    }
}
