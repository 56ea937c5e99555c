/*
 * Reads screen size, density and status bar height. Methods without a Context use
 * Resources.getSystem(); those with one use that context's resources.
 */
package com.dorderia.frame.utils;

import android.content.Context;
import android.content.res.Resources;

/**
 * Screen size, density and status bar height.
 */
public final class ScreenUtils {

    private ScreenUtils() {
    }

    public static int getScreenWidth() {
        // The system metrics, not a particular context's.
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    public static float getScreenDensity() {
        return Resources.getSystem().getDisplayMetrics().density;
    }

    public static int getStatusBarHeight(Context context) {
        Resources resources = context.getResources();
        // Looks up the framework dimension by name. When it is not found, the height is 0.
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }

    public static int dip2px(Context context, float dpValue) {
        // Same round-to-nearest as DensityUtils, but with the given context's density.
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
