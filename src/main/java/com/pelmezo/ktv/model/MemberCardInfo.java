/*
 * Member card record laid out as a fixed struct: a 64-byte serial number buffer, a float fee and
 * an int discount, ordered 0 to 2 for the struct mapping. Its unit size comes from the native
 * database by struct type, and the String copy of the serial is not part of the struct.
 */
package com.pelmezo.ktv.model;

import com.pelmezo.ktv.Logger2;
import com.pelmezo.ktv.thunderndk.thunderapi.TDDatabaseEx;
import com.pelmezo.ktv.thunderjni.thunderapi.TDStructInfo$StructType;

import java.io.UnsupportedEncodingException;

import struct.StbStructClass;
import struct.StbStructField;

/**
 * 会员卡信息
 **/
@StbStructClass
public class MemberCardInfo extends StbBaseInfo {

    //：char[]
    @StbStructField(order = 0)
    public byte szMemberCardSerialNo[] = new byte[64];


    //会员卡费用
    @StbStructField(order = 1)
    public float ftMemberCardFee;

    //会员卡折扣
    @StbStructField(order = 2)
    public int dwMemberCardDiscount;

    //会员卡号字符串
    public String szMemberCardSerialNoStr;

    //获取结构体大小
    public int getUnitSize() {
        // Asks the native layer for the byte size of this struct type instead of summing the Java
        // fields.
        return TDDatabaseEx.getUnitSizeByType(TDStructInfo$StructType.MemberCardInfo);
    }

    @Override
    public String toString() {
        try {
            // Decodes the serial as GBK and trims it; trim drops the trailing zero bytes of the
            // 64-byte buffer, since it removes every char at or below U+0020.
            Logger2.logDebug("MemberCardInfo:{\n MemberCardInfo \n" + "szMemberCardSerialNo " + (new String(this.szMemberCardSerialNo, "GBK")).trim() + "}");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // The logging is a side effect; the returned text is the inherited Object.toString, not
        // the serial.
        return super.toString();
    }
}
