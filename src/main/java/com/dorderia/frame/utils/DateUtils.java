/*
 * Turns the server's UTC time text into display text. utc2Local and utc2utc both read the input
 * through parse, which tries UTC_PATTERNS in order under a strict UTC reader. utc2Local then
 * writes the time in the device's time zone. utc2utc writes it back in UTC in a new pattern, so
 * the day never moves. When the text cannot be read, it is returned as it came.
 */
package com.dorderia.frame.utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * The server's UTC times shown as text: in local time, or re-patterned as they are.
 */
public final class DateUtils {

    /** The server's UTC time patterns, with and without milliseconds. */
    private static final String[] UTC_PATTERNS = {"yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "yyyy-MM-dd'T'HH:mm:ss'Z'",
            "yyyy-MM-dd'T'HH:mm:ss"};
    /**
     * Used both to read and to write in utc2utc. With UTC on both ends, "2021-03-08T23:30:00Z"
     * turned into "yyyy-MM-dd" stays "2021-03-08", where a UTC+8 device would show "2021-03-09".
     */
    private static final TimeZone UTC = TimeZone.getTimeZone("UTC");

    private DateUtils() {
    }

    /**
     * A server UTC time, e.g. "2021-03-08T06:05:00.000Z", as local time in
     * TimeUtils.YEAR_MONTH_DAY_HOUR_MI, e.g. "2021/03/08 14:05" in UTC+8. Empty or unreadable text is
     * returned as it is.
     */
    public static String utc2Local(String utcTime) {
        if (TextUtils.isEmpty(utcTime)) {
            return utcTime;
        }
        // The most specific pattern comes first. DateFormat.parse(String) need not use the whole
        // text, so the last pattern would also accept a millisecond string's prefix and drop its
        // milliseconds.
        for (String pattern : UTC_PATTERNS) {
            Date date = parse(utcTime, pattern);
            if (date != null) {
                // A SimpleDateFormat with no zone set uses the device's default zone, which is
                // what makes the output local.
                return new SimpleDateFormat(TimeUtils.YEAR_MONTH_DAY_HOUR_MI, Locale.getDefault()).format(date);
            }
        }
        return utcTime;
    }

    /**
     * A UTC time read in one pattern and written in another, both in UTC, so the day does not
     * shift. Null gives ""; text not in fromPattern is returned as it is.
     */
    public static String utc2utc(String time, String fromPattern, String toPattern) {
        if (time == null) {
            return "";
        }
        Date date = parse(time, fromPattern);
        if (date == null) {
            return time;
        }
        SimpleDateFormat format = new SimpleDateFormat(toPattern, Locale.getDefault());
        format.setTimeZone(UTC);
        return format.format(date);
    }

    /**
     * The day of an evaluation record in TimeUtils.DATE_YEAR_DAY, e.g. "2021-03-08", the same
     * text the evaluation's date picker gives.
     */
    public static String evlDate(Date date) {
        // Uses the device's time zone and locale, unlike the UTC readers above.
        return TimeUtils.date2String(date, TimeUtils.DATE_YEAR_DAY);
    }

    /**
     * A new format on every call, because SimpleDateFormat is not thread-safe. Locale.US keeps
     * digit parsing the same on any device language.
     */
    private static Date parse(String time, String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
        format.setTimeZone(UTC);
        // Strict: "2021-02-30T06:05:00Z" fails here, so the callers return it as it came, instead
        // of it rolling over to March 2.
        format.setLenient(false);
        try {
            return format.parse(time);
        } catch (ParseException e) {
            return null;
        }
    }
}
