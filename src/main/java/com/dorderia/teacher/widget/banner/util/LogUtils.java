/*
 * Wraps android.util.Log so that the banner package's info and error lines all use one tag.
 */
package com.dorderia.teacher.widget.banner.util;

import android.util.Log;

/**
 * Log lines under the tag "banner".
 */
public class LogUtils {
    private static final String TAG = "banner";

    public static void i(String msg) {
        Log.i(TAG, msg);
    }

    public static void e(String msg) {
        Log.e(TAG, msg);
    }
}
