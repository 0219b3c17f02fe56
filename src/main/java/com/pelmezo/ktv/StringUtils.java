package com.pelmezo.ktv;

public final class StringUtils {
    /**
     * Joins a string
     *
     * @param strings value to join
     * @param delim   delimiter
     * @return joined string that was given.
     */
    public static String join(String[] strings, String delim) {
        if (strings == null) {
            // A null array gives null, and an empty array gives "".
            return null;
        }
        int length = strings.length;
        int separatorLength = (null != delim) && !delim.equals("") ? delim.length() : 0;
        // This only sizes the buffer: the first element's length plus the delimiter, times the
        // count. For {"ab","cde"} with "," that is (2+1)*2 = 6. A null first element is guessed as
        // 16.
        int bufferSize = length == 0 ? 0 : ((strings[0] == null ? 16 : strings[0].length()) + separatorLength) * length;
        StringBuilder buffer = new StringBuilder(bufferSize);

        for (int i = 0; i < length; i++) {
            if (i > 0) {
                // A null delim adds nothing, as in the size calculation.
                if (delim != null) {
                    buffer.append(delim);
                }
            }
            // Null elements add nothing but keep their delimiters, so {"a",null,"b"} joined with
            // "," gives "a,,b".
            if (strings[i] != null) {
                buffer.append(strings[i]);
            }
        }
        return buffer.toString();
    }


    /**
     * 移除字符串中的控制字符
     *
     * @param str 待去除控制符的目标字符串
     * @return 返回移除字符串中的控制字符
     */
    public static String removeControlChars(String str) {
        StringBuilder des = new StringBuilder();
        int len = str.length();
        for (int i = 0; i < len; i++) {
            char c = str.charAt(i);
            // Keeps only printable ASCII 0x20 to 0x7E. Tabs, newlines, DEL and every non-ASCII
            // character, including Chinese, are dropped. A null str throws NullPointerException.
            if (c > 0x1F && c < 0x7F) {
                des.append(c);
            }
        }
        return des.toString();
    }

    /**
     * 判断字符串是否为空
     *
     * @param src 源字符串
     */
    public static boolean isEmpty(String src) {
        // Whitespace-only strings are not treated as empty.
        return src == null || "".equals(src);
    }
}
