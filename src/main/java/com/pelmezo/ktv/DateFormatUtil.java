/*
 * Reformats a date string by parsing it with one SimpleDateFormat pattern and formatting the
 * parsed Date with a second pattern, both using the default locale and time zone.
 */
package com.pelmezo.ktv;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DateFormatUtil {
    /**
     * 来源格式转目标格式日期
     *
     * @param src 来源日期
     * @param source_format 来源格式
     * @param target_format 目标格式
     * @return 转换结果
     */
    public static String convertDate(String src, String source_format, String target_format) {
        SimpleDateFormat sdf = new SimpleDateFormat(source_format);
        Date dateFormat = null;
        try {
            dateFormat = sdf.parse(src);
        } catch (ParseException e) {
            e.printStackTrace();
            // A parse failure prints the stack trace and returns an empty string instead of
            // throwing; for example, source pattern yyyyMMdd and target yyyy-MM-dd only insert the
            // dashes.
            return "";
        }

        SimpleDateFormat sdf1 = new SimpleDateFormat(target_format);

        return sdf1.format(dateFormat);
    }
}
