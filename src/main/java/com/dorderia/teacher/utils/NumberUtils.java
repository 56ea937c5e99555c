/*
 * Formats with Locale.US so the separator stays a dot whatever the device's language.
 */
package com.dorderia.teacher.utils;

import java.util.Locale;

/**
 * Number formatting for display.
 */
public class NumberUtils {

    private NumberUtils() {
    }

    /**
     * The value with exactly two decimals, rounded half up, always with a dot: 33.333f gives
     * "33.33", 50f gives "50.00".
     */
    public static String format2(float value) {
        return String.format(Locale.US, "%.2f", value);
    }
}
