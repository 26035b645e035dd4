/*
 * Gives the current time in epoch milliseconds and formats such a timestamp with a
 * SimpleDateFormat pattern.
 */
package com.prilania.vtbwallpaperfour.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class VTBTimeUtils {

    /** 当前时间（毫秒） */
    public static long currentDateParserLong() {
        return System.currentTimeMillis();
    }

    /** 按格式显示时间，如 yyyy-MM-dd */
    public static String formatDateTime(long time, String pattern) {
        // Formats in the default locale and time zone, with a new formatter for each call.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(time));
    }
}
