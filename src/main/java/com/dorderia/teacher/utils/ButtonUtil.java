/*
 * Keeps the last checked click's time and button id in static fields shared by every caller, and
 * compares each new check against them.
 */
package com.dorderia.teacher.utils;

import android.os.SystemClock;

/**
 * Guard against double taps: a click counts as too fast when it comes within 1 second of the
 * previous accepted check for the same button. Call from the main thread.
 */
public class ButtonUtil {

    private static final long INTERVAL = 1000;
    private static final int NO_ID = -1;

    private static long lastClickTime;
    private static int lastButtonId = NO_ID;
    private static boolean clicked;

    /**
     * True when any guarded click came less than a second ago.
     */
    public static boolean isFastDoubleClick() {
        return isFastDoubleClick(NO_ID);
    }

    /**
     * True when the previous click was on the same button id and less than a second ago; a click
     * on another button is never too fast. Every call records the click.
     */
    public static boolean isFastDoubleClick(int buttonId) {
        long now = SystemClock.elapsedRealtime();
        // clicked makes the first call never fast. Every call, refused or not, becomes the new
        // reference: taps on id 7 at 0, 800 and 1500 ms give false, true, true.
        boolean fast = clicked && lastButtonId == buttonId && now >= lastClickTime && now - lastClickTime < INTERVAL;
        clicked = true;
        lastClickTime = now;
        lastButtonId = buttonId;
        return fast;
    }
}
