/*
 * Parses a colour string into an Android colour int. Input starting with "rgb" is split on commas
 * between the parentheses; anything else goes to Color.parseColor, with a "#" added when missing.
 * Every parse error falls back to transparent instead of throwing.
 */
package com.dorderia.frame.utils;

import android.graphics.Color;
import android.text.TextUtils;

/**
 * Turns a color text from the server into a color int: "#RRGGBB", "#AARRGGBB", the same without
 * "#", or "rgb(r, g, b)" / "rgba(r, g, b, a)" with a from 0 to 1. Empty or unreadable text gives
 * transparent.
 */
public final class ColorUtils {

    private ColorUtils() {
    }

    public static int generateColor(String color) {
        if (TextUtils.isEmpty(color)) {
            return Color.TRANSPARENT;
        }
        // Trimmed so surrounding spaces do not break either parse path.
        String text = color.trim();
        try {
            String lower = text.toLowerCase();
            // Lower-cased only for this test and the split, so "RGB(…)" and "Rgba(…)" are accepted
            // too.
            if (lower.startsWith("rgb")) {
                String[] parts = lower.substring(lower.indexOf('(') + 1, lower.lastIndexOf(')')).split(",");
                int red = Integer.parseInt(parts[0].trim());
                int green = Integer.parseInt(parts[1].trim());
                int blue = Integer.parseInt(parts[2].trim());
                // Alpha from 0 to 1 is scaled to 0 to 255: "rgba(255, 0, 0, 0.5)" gives parts
                // "255", "0", "0", "0.5", alpha = round(127.5) = 128, so argb(128, 255, 0, 0);
                // plain rgb is opaque.
                int alpha = parts.length > 3 ? Math.round(Float.parseFloat(parts[3].trim()) * 255) : 255;
                return Color.argb(alpha, red, green, blue);
            }
            // "FF0000" becomes "#FF0000"; text that is already "#FF0000" is passed as is.
            return Color.parseColor(text.startsWith("#") ? text : "#" + text);
        } catch (RuntimeException e) {
            return Color.TRANSPARENT;
        }
    }
}
