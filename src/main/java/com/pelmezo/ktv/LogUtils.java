/*
 * Logging helpers that write non-empty messages to Android's info or error log, plus a routine
 * that masks every second matching character. The two log methods pass dispose=false, so their
 * text is written unmasked. formatForLog applies maskText only when dispose is true.
 */
package com.pelmezo.ktv;

import android.text.TextUtils;
import android.util.Log;

import java.util.regex.Pattern;

public class LogUtils {

    /**
     * maskText tests each character on its own against this pattern. Digits, ASCII letters and
     * characters in the U+4E00–U+9FA5 range match; spaces and a character such as '-' do not.
     */
    public static final Pattern pattern = Pattern.compile("[0-9]*[a-z|A-Z]*[\u4e00-\u9fa5]*");

    /**
     * 处理特殊信息（比如：手机号等）
     */
    public static String formatForLog(String string, boolean dispose) {
        // A null or empty input gives an empty string rather than null.
        StringBuilder newStr = new StringBuilder(512);
        if (!TextUtils.isEmpty(string)) {
            if (dispose) {
                newStr.append(maskText(string));
            } else {
                newStr.append(string);
            }
        }
        return newStr.toString();
    }

    public static void logInfo(String TAG, String msg) {
        if (TextUtils.isEmpty(msg))
            return;
        Log.i(TAG, formatForLog(msg, false));
    }

    public static void logError(String TAG, String msg) {
        if (TextUtils.isEmpty(msg))
            return;
        Log.e(TAG, formatForLog(msg, false));
    }

    public static String maskText(String sourceText) {
        if (TextUtils.isEmpty(sourceText)) {
            return sourceText;
        }

        int length = sourceText.length();
        // A one-character input is fully masked, whether or not that character matches the
        // pattern.
        if (1 == length) {
            return String.valueOf('*');
        }

        // step counts matching characters from 1, so the 2nd, 4th and 6th matching characters
        // become '*'. Non-matching characters are kept and do not advance the count. For example,
        // "138-1234" becomes "1*8-*2*4".
        int step = 1;
        StringBuilder newText = new StringBuilder(length);

        for (int i = 0; i < length; ++i) {
            char curChar = sourceText.charAt(i);
            if (pattern.matcher(String.valueOf(curChar)).matches()) {
                if (0 == (step % 2)) {
                    curChar = '*';
                }
                ++step;
            }
            newText.append(curChar);
        }

        return newText.toString();
    }

}
