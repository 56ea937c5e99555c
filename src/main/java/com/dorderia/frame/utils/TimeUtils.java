/*
 * Formats and parses dates with SimpleDateFormat in the device's default zone and locale. The
 * pattern constants give the shared text shapes, and DateUtils writes with them.
 */
package com.dorderia.frame.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Dates to and from text in a given pattern, in the device's time zone.
 */
public final class TimeUtils {

    /** A day, e.g. "2021-03-08". */
    public static final String DATE_YEAR_DAY = "yyyy-MM-dd";
    /** A day and minute, e.g. "2021/03/08 14:05"; the moment editor's publish time. */
    public static final String YEAR_MONTH_DAY_HOUR_MI = "yyyy/MM/dd HH:mm";

    private TimeUtils() {
    }

    public static String date2String(Date date, String pattern) {
        // A new format per call, because SimpleDateFormat is not thread-safe.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    /**
     * The date the text gives in the pattern, or null when it does not match.
     */
    public static Date string2Date(String time, String pattern) {
        if (time == null) {
            return null;
        }
        try {
            // Lenient by default, unlike DateUtils.parse. "2021-13-01" in "yyyy-MM-dd" rolls over
            // to January 1, 2022 instead of returning null. Only text that cannot be parsed at all
            // gives null.
            return new SimpleDateFormat(pattern, Locale.getDefault()).parse(time);
        } catch (ParseException e) {
            return null;
        }
    }
}
