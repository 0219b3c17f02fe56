package com.pelmezo.ktv;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Dates as the update and report code writes them.
 */
public class DateUtils {

    public static long now() {
        return System.currentTimeMillis();
    }

    public static String format(long time, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(time));
    }

    /**
     * True when the date (text in the format's pattern) is today; false for empty or unreadable text.
     */
    public static boolean isToday(String date, SimpleDateFormat format) {
        if (date == null || date.isEmpty()) {
            return false;
        }
        try {
            Date parsed = format.parse(date);
            return parsed != null && format.format(parsed).equals(format.format(new Date()));
        } catch (ParseException e) {
            return false;
        }
    }
}
