/*
 * Formats epoch milliseconds as date, month-day or hour-minute text, and parses full timestamps
 * back. Each call builds a new SimpleDateFormat with Locale.CHINA and the default time zone, so no
 * formatter is shared between calls.
 */
package com.teldalio.warehouse.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Times are epoch milliseconds.
 */
public class DateUtils {

    public static String cangbeiTime(long time) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(time));
    }

    public static String cangbeiTimeMOnth(long time) {
        return new SimpleDateFormat("MM-dd", Locale.CHINA).format(new Date(time));
    }

    public static String cangbeiTimeHour(long time) {
        return new SimpleDateFormat("HH:mm", Locale.CHINA).format(new Date(time));
    }

    /** "yyyy-MM-dd HH:mm:ss" text as epoch milliseconds; 0 when it does not parse. */
    public static long dateToLong(String text) {
        try {
            // Null text raises a NullPointerException, which is caught the same way as a parse
            // error.
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(text).getTime();
        } catch (ParseException | NullPointerException e) {
            return 0;
        }
    }
}
