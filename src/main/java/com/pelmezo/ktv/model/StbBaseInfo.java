/*
 * Base class for records read from native byte buffers, with static helpers that turn byte arrays
 * into Strings and Strings back into bytes. The charset depends on the static useUTF8 switch and,
 * when that is off, on a language type kept in the high four bits of a media type byte. Decoding
 * goes through TDStringHelper, and encoding uses String.getBytes with GBK, UTF-8, SHIFT-JIS or
 * KSC5601. Instances also carry plain action, source type, offset, ad and time fields.
 */
package com.pelmezo.ktv.model;

import com.pelmezo.ktv.SongSource;
import com.pelmezo.ktv.thunderndk.thunderapi.TDStringHelper;

import java.io.Serializable;
import java.io.UnsupportedEncodingException;

public class StbBaseInfo implements Serializable {
    public static final int LanguageType_Chinese = 0;
    public static final int LanguageType_Japanese = 1;
    public static final int LanguageType_Korean = 2;

    public static final int LanguageType_UTF8 = 100;//自定义UTF8编码

    //是否使用UTF8编码如果使用的话会忽略掉字节中的语言类型
    public static boolean useUTF8;

    /**
     * useUTF8 is static, so one call switches decoding and encoding for every caller at once.
     */
    public static void setUseUTF8(boolean isUse) {
        useUTF8 = isUse;
    }

    public int action; //行为
    public SongSource type;                //类型
    public long offset;//偏移量
    public String media_special;//特殊标记

    public String order_id;
    public String ad_id;
    public long startTime;
    public long endTime;

    //直接转换成String
    public static String byteToString(byte[] byteValue) {
        // Decodes with the helper's default charset when useUTF8 is on, otherwise as GB18030; null
        // or empty input gives null either way.
        String result = null;
        if (useUTF8) {
            result = byteToStringNoSet(byteValue);
        } else {
            result = byteToStringGBK(byteValue);
        }
        return result;
    }

    //转换成String isContainInvisible为true时始终使用GBK转换
    public static String byteToString(byte[] byteValue, boolean isContainInvisible) {
        String result = null;
        // Passing true forces the GB18030 path even in UTF-8 mode.
        if (useUTF8 && isContainInvisible == false) {
            result = byteToStringNoSet(byteValue);
        } else {
            result = byteToStringGBK(byteValue);
        }
        return result;
    }

    //根据指定字符集转换成String
    public static String byteToString(byte[] byteValue, String charsetName) {
        String strValue = null;
        try {
            // An unsupported charset name is caught and gives null.
            strValue = TDStringHelper.getStringWithByteArray(byteValue, charsetName);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return strValue;
    }

    //转换成字符串根据语言类型
    public static String byteToString(byte[] byteValue, int languageType) {
        // In UTF-8 mode the language type is ignored.
        if (useUTF8) {
            return byteToString(byteValue);
        }
        switch (languageType) {
            case LanguageType_Chinese:
                return byteToStringGBK(byteValue);
            case LanguageType_Japanese:
            case LanguageType_Korean:
                return TDStringHelper.getVisibleUnicodeString(byteValue, languageType);
            default:
                // Outside UTF-8 mode, any other language value decodes to null, LanguageType_UTF8
                // included.
                return null;
        }
    }


    //直接转换成String
    public static String byteToStringNoSet(byte[] byteValue) {
        // Null and zero-length arrays give null, not an empty String.
        if (byteValue == null || byteValue.length == 0)
            return null;
        String strValue = null;
        strValue = TDStringHelper.getStringWithByteArray(byteValue);
        return strValue;
    }

    public static String byteToStringGBK(byte[] byteValue) {
        if (byteValue == null || byteValue.length == 0)
            return null;
        String strValue = null;
        try {
            // Decodes as GB18030, a superset of GBK; an unsupported charset or an index error
            // inside the helper gives null.
            strValue = TDStringHelper.getStringWithByteArray(byteValue, "GB18030");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (StringIndexOutOfBoundsException e) {
            e.printStackTrace();
        }
        return strValue;
    }

    //语言类型存在于媒体类型字节的高四位中
    public static String byteToStringByMediaType(byte[] byteValue, byte mediaType) {
        // For example, media type 0x12 gives language 1, so the bytes decode as Japanese unless
        // useUTF8 is on.
        int languageType = getLanguageTypeByMediaType(mediaType);
        String strValue = null;
        strValue = byteToString(byteValue, languageType);
        return strValue;
    }


    public static byte getLanguageTypeByMediaType(byte mediaType) {
        // -1 (0xFF) would shift to -1, so it is mapped to 0, Chinese.
        if (mediaType == -1) return 0;
        // The shift keeps the sign: 0x25 gives 2, Korean, while any other negative byte gives a
        // negative value, which byteToString decodes to null outside UTF-8 mode.
        return (byte) (mediaType >> 4);
    }

    //获取得到媒体类型
    public static int getMediaType(int mediaType) {
        // Keeps the low four bits: 0x12 gives media type 2.
        return mediaType & 0xF;
    }

    //将语言类型放入MediaType高四位
    public static byte getMediaTypeByLanguageType(int languageType) {
        // Inverse of getLanguageTypeByMediaType for small values: 1 gives 0x10 and 2 gives 0x20,
        // with the media type bits left at zero.
        return (byte) (languageType << 4);
    }

    //转换手写输入字段
    public static String bytesToStringForHandInput(byte[] byteValue) {
        // Always GB18030, whatever useUTF8 says; the drink helper below does the same.
        return StbBaseInfo.byteToStringGBK(byteValue);
    }

    //转换酒水字段
    public static String bytesToStringForDrink(byte[] byteValue) {
        return StbBaseInfo.byteToStringGBK(byteValue);
    }


    //得到带编码的字符串
    public static byte[] getBytes(String str) throws UnsupportedEncodingException {
        // Picks UTF-8 or GBK by the global switch only; a null str throws NullPointerException.
        return str.getBytes(useUTF8 ? "UTF-8" : "GBK");
    }


    //将字符串根据自己的配置字符集获取到字节数组
    public static byte[] getBytesBySelfCharSet(String str, int languageType) throws UnsupportedEncodingException {
        // Japanese and Korean override the charset even in UTF-8 mode, unlike
        // getBytesWithLanguageType, where UTF-8 wins.
        String encodingType = useUTF8 ? "UTF-8" : "GBK";
        switch (languageType) {
            case LanguageType_Japanese:
                encodingType = "SHIFT-JIS";
                break;
            case LanguageType_Korean:
                encodingType = "KSC5601";
                break;
        }

        return str.getBytes(encodingType);
    }


    //得到带编码的字符串 根据媒体类型转换
    public static byte[] getBytesWithMediaType(String str, byte mediaType) throws UnsupportedEncodingException {
        int languageType = getLanguageTypeByMediaType(mediaType);
        return getBytesWithLanguageType(str, languageType);
    }

    //根据语言类型获取到字符串的字节数组
    public static byte[] getBytesWithLanguageType(String str, int languageType) throws UnsupportedEncodingException {
        String encodingType = "GBK";
        // In UTF-8 mode the language type has no effect.
        if (useUTF8) {
            encodingType = "UTF-8";
        } else {
            switch (languageType) {
                case LanguageType_Japanese:
                    encodingType = "SHIFT-JIS";
                    break;
                case LanguageType_Korean:
                    encodingType = "KSC5601";
                    break;
            }
        }

        return str.getBytes(encodingType);
    }

    //根据媒体类型编码将错误的GBK编码的字符串转换为正确的字符串
    public static String getStringByMediaTypeFromGbkErrorString(String str, byte mediaType) {
        // Null or empty input comes back unchanged, as does any string in UTF-8 mode.
        if (str == null || str.length() <= 0) return str;
        if (useUTF8) return str;
        byte[] gbkBytes = null;
        try {
            // Re-encoding as GBK recovers the raw bytes that were wrongly decoded, and they are
            // then decoded again by the media type's language; if GBK is unsupported, the null
            // array decodes to null.
            gbkBytes = str.getBytes("GBK");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        String realString = byteToStringByMediaType(gbkBytes, mediaType);
        return realString;
    }

    //从offset开始的四个字节按小端转换为int
    public static int byteArrayToInt(byte[] byteArray, int offset) {
        // Each byte is masked because Java bytes are signed and would sign-extend; bytes 78 56 34
        // 12 give 0x12345678. offset+3 must lie within the array, or an index exception is thrown.
        int result = (byteArray[offset] & 0xFF) |
                ((byteArray[offset + 1] << 8) & 0xFF00) |
                ((byteArray[offset + 2] << 16) & 0xFF0000) |
                ((byteArray[offset + 3] << 24) & 0xFF000000);
        return result;
    }
}
