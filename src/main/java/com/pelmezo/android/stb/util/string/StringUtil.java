package com.pelmezo.android.stb.util.string;

/**
 * String helpers of the STB utility modules.
 */
public class StringUtil {

    public static boolean isNull(String s) {
        return !isNotNull(s);
    }

    public static boolean isNotNull(String s) {
        return s != null && s.length() > 0;
    }

    /** The last path segment of a URL, without its query. */
    public static String getUrlFileName(String url) {
        return com.pelmezo.android.stb.tvutil.string.StringUtil.getUrlFileName(url);
    }
}
