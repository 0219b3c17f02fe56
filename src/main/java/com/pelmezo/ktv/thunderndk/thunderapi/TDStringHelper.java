/*
 * Converts byte arrays from native code into Java strings. Two overloads decode only the bytes
 * before the first zero byte, and a third method decodes GBK and turns full-width characters into
 * half-width ones. The native methods pass C-string length and Unicode conversion to the native
 * library.
 */
package com.pelmezo.ktv.thunderndk.thunderapi;

import java.io.UnsupportedEncodingException;

public class TDStringHelper {

	public TDStringHelper(byte[] cString){
		this.TDGetCStringLength(cString);
	}
	public static native int TDGetCStringLength(byte[] cString);

	public static native String TDGetVisibleUnicodeString(byte[] cUnicode, int nInputLength);
    
    public static String  getStringWithByteArray(byte[] aValue){
    	if (aValue == null)	    	{
    		return null;
    	}else{
    		try{
    			// If no zero byte exists, the whole array is decoded. For {0x41, 0x42, 0, 0x43}
    			// the loop stops at i = 2 and only "AB" is decoded. A leading zero gives an empty
    			// string.
    			int iLengthGBKCode = aValue.length;
    	    
    			for(int i=0; i<aValue.length; i++){
    				if(aValue[i] == 0){
    					iLengthGBKCode = i;
    					break;
    				}
    			} 	    			        	  
    			// Uses the platform default charset. trim then removes leading and trailing
    			// characters at or below a space, which the charset overload below does not do.
    			return new String(aValue, 0, iLengthGBKCode).trim();
    		}catch (Exception e) {
    			e.printStackTrace();
    			return null;
    		}
    	}
    }

    public static String getVisibleUnicodeString(byte[] cUnicode, int nInputLength) {
        return TDGetVisibleUnicodeString(cUnicode, nInputLength);
    }

    /**
     * 将传入的字符串转换为半角
     */
    public static String transcodeToHalfWidthString(byte[] srt) {
        char[] output = null;
        try {
            output = new String(srt, "GBK").toCharArray();
            for (int i = 0; i < output.length; i++) {
                // Code 12288 becomes an ASCII space. Characters from 65281 to 65374 shift down by
                // 65248, so 65313 becomes 65 ('A').
                if (output[i] == 12288) {
                    output[i] = ' ';
                    continue;
                }
                if (output[i] > 65280 && output[i] < 65375) {
                    output[i] = (char)(output[i] - 65248);
                }
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return null;
        }
        return new String(output);
    }

    public static String getStringWithByteArray(byte[] aValue, String type) throws UnsupportedEncodingException {
        if (aValue == null) {
            return null;
        } else {
            try {
                int iLengthGBKCode = aValue.length;

                for (int i = 0; i < aValue.length; i++) {
                    if (aValue[i] == 0) {
                        iLengthGBKCode = i;
                        break;
                    }
                }
                // An unknown charset name is caught below and yields null rather than propagating.
                return new String(aValue, 0, iLengthGBKCode, type);
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }
    }

}
