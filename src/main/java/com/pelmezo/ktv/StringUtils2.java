package com.pelmezo.ktv;

import java.util.Random;
import java.util.regex.Pattern;

/**
 * StringUtils4 with the number and address checks some callers use.
 */
public class StringUtils2 extends StringUtils4 {
    public static final Pattern IPV4 = Pattern.compile(
            "^((25[0-5]|2[0-4]\\d|1\\d\\d|[1-9]?\\d)\\.){3}(25[0-5]|2[0-4]\\d|1\\d\\d|[1-9]?\\d)$");

    public static boolean isValidIp(String ip) {
        return ip != null && IPV4.matcher(ip.trim()).matches();
    }

    public static int toInt(String str) {
        return parseIntOrDefault(str, 0);
    }

    public static int toIntOrDefault(String str, int defaultValue) {
        return parseIntOrDefault(str, defaultValue);
    }

    public static String removeSpaces(String str) {
        return str == null ? "" : str.replaceAll("\\s", "");
    }

    /**
     * Six random digits.
     */
    public static String getRandomSuffix() {
        return String.valueOf(100000 + new Random().nextInt(900000));
    }
}
