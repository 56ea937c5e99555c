/*
 * Converts between density-independent units and pixels using the device's display metrics, so no
 * Context is needed.
 */
package com.dorderia.frame.utils;

import android.content.res.Resources;

/**
 * dp to px and px to sp with the screen's density, rounded to the nearest pixel.
 */
public final class DensityUtils {

    private DensityUtils() {
    }

    public static int dp2px(int dpValue) {
        // Adding 0.5 before the cast rounds to nearest. For example, 10 dp at density 2.75 gives
        // 27.5 + 0.5, cast to 28.
        return (int) (dpValue * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int px2sp(float pxValue) {
        return (int) (pxValue / Resources.getSystem().getDisplayMetrics().scaledDensity + 0.5f);
    }
}
