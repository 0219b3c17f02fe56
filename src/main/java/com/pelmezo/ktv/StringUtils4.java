package com.pelmezo.ktv;

import android.os.Build;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;

/**
 * 字符串工具
 */
public class StringUtils4 {

    public static boolean isEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }

    public static boolean isNotEmpty(CharSequence str) {
        return !isEmpty(str);
    }

    public static boolean hasContent(CharSequence str) {
        return !isEmpty(str);
    }

    /**
     * Null, empty and whitespace-only strings are blank.
     */
    public static boolean isBlank(CharSequence str) {
        if (str == null) {
            return true;
        }
        for (int i = 0; i < str.length(); i++) {
            if (!Character.isWhitespace(str.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    public static boolean isBlankString(CharSequence str) {
        return isBlank(str);
    }

    public static boolean isNotBlank(CharSequence str) {
        return !isBlank(str);
    }

    public static boolean hasText(CharSequence str) {
        return !isBlank(str);
    }

    /**
     * True for a non-empty string of decimal digits only.
     */
    public static boolean isNumeric(String str) {
        if (isEmpty(str)) {
            return false;
        }
        for (int i = 0; i < str.length(); i++) {
            if (!Character.isDigit(str.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    public static int parseInt(String str) {
        return parseInt(str, 0);
    }

    public static int parseInt(String str, int defaultValue) {
        return parseIntOrDefault(str, defaultValue);
    }

    public static int parseIntOrDefault(String str, int defaultValue) {
        if (isBlank(str)) {
            return defaultValue;
        }
        try {
            return Integer.parseInt(str.trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    /**
     * The part after the last '/', the whole string when it has none.
     */
    public static String getFileName(String path) {
        if (path == null) {
            return "";
        }
        return path.substring(path.lastIndexOf('/') + 1);
    }

    public static String getPathFileName(String path) {
        return getFileName(path);
    }

    /**
     * The file name of a URL's path, without its query or fragment.
     */
    public static String getUrlFileName(String url) {
        if (url == null) {
            return "";
        }
        int end = url.length();
        int query = url.indexOf('?');
        if (query >= 0) {
            end = query;
        }
        int fragment = url.indexOf('#');
        if (fragment >= 0 && fragment < end) {
            end = fragment;
        }
        return getFileName(url.substring(0, end));
    }

    public static String toFileName(String url) {
        return getUrlFileName(url);
    }

    public static String format(String str) {
        return str == null ? "" : str.trim();
    }

    /**
     * Drops the "'" syllable separators of a pinyin label.
     */
    public static String formatPinyin(String pinyin) {
        return pinyin == null ? "" : pinyin.replace("'", "");
    }

    public static String normalize(String str) {
        return str == null ? "" : str.trim();
    }

    public static String formatTime(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date(millis));
    }

    /**
     * Milliseconds of a "yyyy-MM-dd HH:mm:ss" or "yyyy-MM-dd" date, 0 when it cannot be read.
     */
    public static long toMillis(String date) {
        if (isBlank(date)) {
            return 0;
        }
        String[] patterns = {"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"};
        for (String pattern : patterns) {
            try {
                return new SimpleDateFormat(pattern, Locale.getDefault()).parse(date.trim()).getTime();
            } catch (ParseException e) {
                // next pattern
            }
        }
        return 0;
    }

    /**
     * A time tag for file names, "yyyyMMddHHmmss".
     */
    public static String getFileTag() {
        return new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault()).format(new Date());
    }

    public static String generateId() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    public static String getDeviceSerial() {
        return Build.SERIAL;
    }

    /**
     * The id resource named by tag, 0 when there is none.
     */
    public static int getResId(String tag) {
        if (isEmpty(tag)) {
            return 0;
        }
        return AppContext.getContext().getResources().getIdentifier(tag, "id", AppContext.getContext().getPackageName());
    }

    /**
     * True for text that holds a JSON object.
     */
    public static boolean isValid(String json) {
        if (isBlank(json)) {
            return false;
        }
        String text = json.trim();
        return text.startsWith("{") && text.endsWith("}");
    }

    /** The text in GBK, the encoding the native SDK reads; null stays null. */
    public static byte[] getBytes(String str) throws java.io.UnsupportedEncodingException {
        return str == null ? null : str.getBytes("GBK");
    }
}
